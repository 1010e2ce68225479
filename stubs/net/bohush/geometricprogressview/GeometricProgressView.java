/*
 * Stand-in for GeometricProgressView (not served here): a spinning polygon that shows work is
 * under way.
 */
package net.bohush.geometricprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class GeometricProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public GeometricProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colour, angle count and speed are fixed here; the library reads them from its XML
        // attributes.
        paint.setColor(0xFF91CA00);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        double turn = (System.currentTimeMillis() % 1200) / 1200.0 * 2 * Math.PI;
        path.reset();
        for (int i = 0; i < 6; i++) {
            double a = turn + i * Math.PI / 3;
            float x = cx + (float) (r * Math.cos(a)), y = cy + (float) (r * Math.sin(a));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        canvas.drawPath(path, paint);
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(50);
        }
    }
}

/*
 * Stand-in for AwesomeSplash (served only on the old support library): shows the configured
 * background colour, then fades in the logo and the title, and calls animationsFinished() once
 * the configured durations have run.
 */
package com.viksaa.sssplash.lib.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.viksaa.sssplash.lib.model.ConfigSplash;

public abstract class AwesomeSplash extends AppCompatActivity {

    public abstract void initSplash(ConfigSplash configSplash);

    public abstract void animationsFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigSplash config = new ConfigSplash();
        initSplash(config);
        if (isFinishing()) {
            return;
        }
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setGravity(Gravity.CENTER);
        screen.setBackgroundColor(ContextCompat.getColor(this, config.getBackgroundColor()));
        ImageView logo = new ImageView(this);
        logo.setImageResource(config.getLogo());
        TextView title = new TextView(this);
        title.setText(config.getTitle());
        title.setTextColor(ContextCompat.getColor(this, config.getTitleColor()));
        title.setTextSize(config.getTitleSize());
        screen.addView(logo);
        screen.addView(title);
        setContentView(screen);
        logo.setAlpha(0f);
        title.setAlpha(0f);
        // These are plain fades, unlike the library, which opens the screen with a circular reveal
        // from the reveal flags and plays the chosen logo and title techniques.
        logo.animate().alpha(1f).setStartDelay(config.getRevealDuration()).setDuration(config.getLogoDuration()).start();
        title.animate().alpha(1f).setStartDelay(config.getRevealDuration()).setDuration(config.getTitleDuration()).start();
        new Handler(Looper.getMainLooper()).postDelayed(this::animationsFinished,
                config.getRevealDuration() + Math.max(config.getLogoDuration(), config.getTitleDuration()));
    }
}

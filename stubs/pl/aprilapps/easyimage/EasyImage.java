/*
 * Stand-in for EasyImage (served only on the old support library): opens the system picker, and
 * hands the picked image back to the caller as a file of its own.
 */
package pl.aprilapps.easyimage;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class EasyImage {

    public enum ImageSource { GALLERY, DOCUMENTS, CAMERA }

    public static final int REQ_PICK_PICTURE_FROM_GALLERY = 0x1d0e;
    private static int lastType;

    public static void openChooserWithGallery(Activity activity, String chooserTitle, int type) {
        lastType = type;
        // Only image pickers are offered here; the library's chooser also offers the camera.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(Intent.createChooser(pick, chooserTitle), REQ_PICK_PICTURE_FROM_GALLERY);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callbacks) {
        if (requestCode != REQ_PICK_PICTURE_FROM_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            callbacks.onCanceled(ImageSource.GALLERY, lastType);
            return;
        }
        try {
            File file = File.createTempFile("picked", ".jpg", activity.getCacheDir());
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            }
            callbacks.onImagePicked(file, ImageSource.GALLERY, lastType);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, ImageSource.GALLERY, lastType);
        }
    }
}

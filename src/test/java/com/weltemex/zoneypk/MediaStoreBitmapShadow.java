/*
 * When the shadow is registered, getBitmap opens the uri through the given resolver and decodes
 * the stream with BitmapFactory. It returns that bitmap, which is null when the bytes are not an
 * image.
 */
package com.weltemex.zoneypk;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Test host: Robolectric's MediaStore.Images.Media.getBitmap returns a blank 100x100 bitmap and
 * never reads the file; this decodes the bytes that the content resolver opens for the uri.
 */
@Implements(MediaStore.Images.Media.class)
public class MediaStoreBitmapShadow {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // try-with-resources closes the stream after decoding. A uri that cannot be opened throws
        // from openInputStream.
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}

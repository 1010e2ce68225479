/*
 * When the shadow is registered for a test, Robolectric runs this method in place of
 * ImageDecoder's file-descriptor constructor. It reads the bytes from the descriptor and passes
 * them to the shadow's byte-array nCreate, so decoding takes a path Robolectric already supports.
 */
package com.weltemex.zoneypk;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Test host: Robolectric's image decoder lacks the file-descriptor entry of SDK 35, which
 * ImageView.setImageURI takes for a file; this reads the file and decodes its bytes.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class FileImageDecoderShadow extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
            throws IOException {
        // Reads from the descriptor's current position to its end, whatever the length argument
        // says.
        byte[] data = new FileInputStream(fd).readAllBytes();
        return nCreate(data, 0, data.length, preferAnimation, src);
    }
}

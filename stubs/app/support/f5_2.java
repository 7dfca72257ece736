// Stand-in for CameraX's ImageUtil.createBitmapFromImageProxy: JPEG is decoded, RGBA copied, other formats refused.
package app.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.nio.ByteBuffer;

import C.d0_2;

public class f5_2 {
    public static Bitmap a(d0_2 image) {
        if (image.format == 256) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(image.data, 0, image.data.length);
            if (bitmap == null) throw new UnsupportedOperationException("Decode jpeg failed");
            return bitmap;
        }
        if (image.format == 1) {
            Bitmap bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(image.data));
            return bitmap;
        }
        // YUV_420_888 also lands here, unlike CameraX, which converts it.
        throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + image.format);
    }
}

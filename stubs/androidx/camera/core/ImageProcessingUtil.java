// Stand-in for CameraX's ImageProcessingUtil.convertYUVToRGB: NV21 to RGBA, rotated; null for other formats or rotations.
package androidx.camera.core;

import java.nio.ByteBuffer;

import A3.k;
import C.d0_2;

public class ImageProcessingUtil {
    /**
     * The reader and onePixelShift are ignored here; CameraX draws the converted image into the
     * reader's surface and applies the one-pixel shift.
     */
    public static d0_2 d(d0_2 image, k reader, ByteBuffer out, int rotation, boolean onePixelShift) {
        if (image.format != 35 || rotation % 90 != 0 || rotation < 0 || rotation > 270) return null;
        int w = image.width, h = image.height;
        boolean swap = rotation % 180 != 0;
        int ow = swap ? h : w, oh = swap ? w : h;
        byte[] in = image.data;
        out.clear();
        for (int oy = 0; oy < oh; oy++) {
            for (int ox = 0; ox < ow; ox++) {
                int x = rotation == 0 ? ox : rotation == 90 ? oy : rotation == 180 ? w - 1 - ox : w - 1 - oy;
                int y = rotation == 0 ? oy : rotation == 90 ? h - 1 - ox : rotation == 180 ? h - 1 - oy : ox;
                int luma = in[y * w + x] & 0xff;
                int uv = w * h + (y / 2) * w + (x / 2) * 2;
                int v = (in[uv] & 0xff) - 128, u = (in[uv + 1] & 0xff) - 128;
                out.put(clamp(luma + 1.402 * v)).put(clamp(luma - 0.344 * u - 0.714 * v)).put(clamp(luma + 1.772 * u)).put((byte) 255);
            }
        }
        byte[] rgba = new byte[ow * oh * 4];
        out.flip();
        out.get(rgba);
        return new d0_2(1, ow, oh, rgba);
    }

    private static byte clamp(double value) {
        return (byte) Math.max(0, Math.min(255, Math.round(value)));
    }
}

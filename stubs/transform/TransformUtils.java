// Stand-in for CameraX's TransformUtils.
package transform;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public class TransformUtils {
    private static final RectF NORMALIZED = new RectF(-1, -1, 1, 1);

    public static Matrix getRectToRect(RectF source, RectF target, int rotationDegrees, boolean mirroring) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(source, NORMALIZED, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirroring) matrix.postScale(-1, 1);
        Matrix toTarget = new Matrix();
        toTarget.setRectToRect(NORMALIZED, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toTarget);
        return matrix;
    }

    // Sizes that are not accurate may be off by one pixel on each side from rounding.
    public static boolean isAspectRatioMatching(Size size1, boolean isAccurate1, Size size2) {
        float d1 = isAccurate1 ? 0 : 1;
        float low1 = (size1.getWidth() - d1) / (size1.getHeight() + d1), high1 = (size1.getWidth() + d1) / (size1.getHeight() - d1);
        float low2 = (size2.getWidth() - 1f) / (size2.getHeight() + 1f), high2 = (size2.getWidth() + 1f) / (size2.getHeight() - 1f);
        return high1 >= low2 && high2 >= low1;
    }

    /**
     * Any angle that is not a multiple of 180 swaps here, such as 45; CameraX throws for angles
     * other than 0, 90, 180 and 270.
     */
    public static Size getRotatedSize(Size size, int rotationDegrees) {
        return rotationDegrees % 180 == 0 ? size : new Size(size.getHeight(), size.getWidth());
    }

    public static Size rectToSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}

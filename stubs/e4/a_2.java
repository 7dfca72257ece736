// Stand-in for Glide's BitmapPool.
package e4;

import android.graphics.Bitmap;

public interface a_2 {
    Bitmap f(int width, int height, Bitmap.Config config);

    Bitmap b(int width, int height, Bitmap.Config config);

    void c(Bitmap bitmap);

    void g(int level);

    void h();
}

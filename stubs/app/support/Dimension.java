// Stand-in for Coil's Dimension: a pixel count, or Undefined.
package app.support;

public class Dimension {
    public static final Dimension Undefined = new Dimension();

    public static final class Pixels extends Dimension {
        public final int px;

        public Pixels(int px) {
            this.px = px;
        }
    }
}

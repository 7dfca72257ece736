// Stand-in for ML Kit's logged scanner options builder.
package app.options;

public class OptionsBuilder {
    public final int kind;
    public int formats;

    public OptionsBuilder(int kind) {
        this.kind = kind;
    }
}

// Stand-in for ML Kit's logged scanner options.
package app.support;

import app.options.OptionsBuilder;

public class OptionsInfo {
    public final int formats;

    public OptionsInfo(OptionsBuilder builder) {
        formats = builder.formats;
    }
}

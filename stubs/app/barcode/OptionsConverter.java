// Stand-in for ML Kit's conversion of scanner options to their logged formats.
package app.barcode;

import app.support.ScannerOptions;

public class OptionsConverter {
    public static int convert(ScannerOptions options) {
        return options.formats;
    }
}

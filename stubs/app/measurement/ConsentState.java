// Stand-in for Measurement's consent settings with their source.
package app.measurement;

import android.os.Bundle;
import java.util.EnumMap;

public class ConsentState {
    public final EnumMap<ConsentType, Boolean> values = new EnumMap<>(ConsentType.class);
    public final int source;

    public ConsentState(Boolean adStorage, Boolean analyticsStorage, int source) {
        values.put(ConsentType.AD_STORAGE, adStorage);
        values.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
        this.source = source;
    }

    public static ConsentState fromBundle(int source, Bundle bundle) {
        return new ConsentState(read(bundle, ConsentType.AD_STORAGE), read(bundle, ConsentType.ANALYTICS_STORAGE), source);
    }

    private static Boolean read(Bundle bundle, ConsentType type) {
        String value = bundle.getString(type.key);
        return "granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null;
    }

    public boolean isGranted(ConsentType type) {
        Boolean value = values.get(type);
        return value == null || value;
    }
}

// Stand-in for CameraX's Quirks: the device quirks, looked up by class.
package cameraimpl;

import java.util.ArrayList;
import java.util.List;

public class Quirks {
    public final List<?> quirks;

    public Quirks(List<?> quirks) {
        this.quirks = quirks;
    }

    public <T> List<T> getAll(Class<T> quirkClass) {
        List<T> found = new ArrayList<>();
        for (Object quirk : quirks) if (quirkClass.isInstance(quirk)) found.add(quirkClass.cast(quirk));
        return found;
    }
}

// Stand-in for DataStore's CorruptionException.
package W0;

import java.io.IOException;

public class b_2 extends IOException {
}

// Stand-in for an emitter of int values.
package sonar;

import java.util.ArrayList;
import java.util.List;

public class SonarEmitter {
    public final List<Integer> emitted = new ArrayList<>();

    public void emit(int value) {
        emitted.add(value);
    }
}

// Stand-in for a multi-kind lambda, by kind: a Media3 listener event and react-native-gesture-handler's view manager providers.
package B1;

import javax.inject.Provider;

public class r_2 implements Provider<Object> {
    public final int a;

    public r_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("no product held for kind " + a);
    }
}

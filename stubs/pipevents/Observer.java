// Stand-in for react-native-video's VideoEventEmitter.
package pipevents;

import kotlin.jvm.functions.Function1;

public class Observer {
    public Function1<Boolean, Object> onFocusChanged;
}

// Stand-in for Measurement's log channel of one level.
package app.logs;

import java.util.ArrayList;
import java.util.List;

public class LogChannel {
    public final List<String> messages = new ArrayList<>();

    public void message(String message) {
        messages.add(message);
    }

    public void messageWithArg(String message, Object arg) {
        messages.add(message + ": " + arg);
    }

    public void messageWithArgs(Object arg1, Object arg2, String message) {
        messages.add(message + ": " + arg1 + ", " + arg2);
    }
}

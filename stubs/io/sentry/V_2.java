// Stand-in for Sentry's Scope: session, replay id, screen and transaction callbacks.
package io.sentry;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class V_2 {
    public Session session;
    public Object replayId;
    public String screen;
    public final List<Object> transactionCallbacks = new ArrayList<>();

    public void K(Object callback) {
        transactionCallbacks.add(callback);
    }

    public Session s() {
        return session;
    }

    public void e(Object replayId) {
        this.replayId = replayId;
    }

    public String J() {
        return screen;
    }

    // Stand-in for Sentry's Session: its start date.
    public static class Session {
        public Date X;
    }
}

// Stand-in for Firebase Performance's SessionManager: the context and session it was set up with.
package com.google.firebase.perf.session;
import android.content.Context;
import perfsession.SessionContext;

public class SessionManager {
    public Context context;
    public SessionContext session;

    public static void e(SessionManager manager, Context context, SessionContext session) {
        manager.context = context;
        manager.session = session;
    }
}

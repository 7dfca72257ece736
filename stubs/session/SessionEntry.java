// Stand-in for Firebase Performance's PerfSession.
package session;
import java.util.List;

public class SessionEntry {
    // The sessions as records, or null when there are none.
    public static SessionEntry[] buildRecords(List<SessionEntry> sessions) {
        // Keeps list order; Firebase's buildAndSort moves a verbose session first.
        return sessions.isEmpty() ? null : sessions.toArray(new SessionEntry[0]);
    }
}

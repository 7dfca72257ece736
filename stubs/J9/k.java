// Stand-in for Firebase's HeartBeatInfoStorage: the heartbeat count key and the UTC date of a time.
package J9;

import java.time.Instant;
import java.time.ZoneOffset;

public class k {
    public static final a1.e_2 c = new a1.e_2("fire-count");

    public String b(long millis) {
        return Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate().toString();
    }
}

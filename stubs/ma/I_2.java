// Stand-in for Firebase Sessions' data serializer and its session generator (a: itself): a new session id each call.
package ma;

import java.util.UUID;

public class I_2 {
    public final I_2 a = this;

    public String a(Object currentSession) {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

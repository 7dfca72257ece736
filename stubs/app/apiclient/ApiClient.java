// Stand-in for Play Services' Api.Client: sign-in needs, scopes and the remote service request.
package app.apiclient;

import app.common.AccountAccessor;
import java.util.Set;

public class ApiClient {
    public boolean signInRequired;
    public Set scopes, requestedScopes;
    public AccountAccessor accessor;
    public String disconnectReason;

    public boolean requiresSignIn() {
        return signInRequired;
    }

    /**
     * Only records its arguments here; Play Services starts the remote service request.
     */
    public void getRemoteService(AccountAccessor accessor, Set scopes) {
        this.accessor = accessor;
        requestedScopes = scopes;
    }

    public Set getScopes() {
        return scopes;
    }

    public void disconnect(String reason) {
        disconnectReason = reason;
    }
}

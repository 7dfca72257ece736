// Stand-in for a minified resolver lambda; kind 24 updates the camera controller's session options.
package io.sentry.cache;

import cameraimpl.CameraController;
import concurrent.CompletionCallback;
import concurrent.CompletionResolver;

public class a_2 implements CompletionResolver {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object describeAction(CompletionCallback completer) {
        ((CameraController) target).updateSessionConfig(completer);
        return "updateSessionConfigAsync";
    }
}

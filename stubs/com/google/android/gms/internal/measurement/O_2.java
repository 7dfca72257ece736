// Stand-in for Measurement's InitializationParams.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class O_2 {
    public Bundle t0;
}

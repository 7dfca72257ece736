// Stand-in for Measurement's flags object.
package com.google.android.gms.internal.measurement;

public class f3_2 {
}

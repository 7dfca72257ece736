// Stand-in for Play Services' GoogleApiActivity.
package com.google.android.gms.common.api;

public class GoogleApiActivity extends android.app.Activity {
}

// Stand-in for React Native's ReactActivity: its launch loads the main component into the content
// view (camera.MultiTask kind 18) and its resume hands the activity to the instance manager.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import camera.MultiTask;
import launch.LaunchDelegate;

public abstract class ReactActivity extends Activity {
    public LaunchDelegate delegate;

    protected String getMainComponentName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = new LaunchDelegate(this, getMainComponentName());
        new MultiTask(18, delegate).run();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager().onHostResume(this);
    }
}

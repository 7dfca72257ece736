// Stand-in for a React Native package from outside the app; its modules are not part of this build.
package com.swmansion.worklets;

import com.facebook.react.ReactPackage;

public class WorkletsPackage implements ReactPackage {
}

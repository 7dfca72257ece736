// Stand-in for a React Native package from outside the app; its modules are not part of this build.
package app.core;

import com.facebook.react.ReactPackage;

public class CorePackage implements ReactPackage {
}

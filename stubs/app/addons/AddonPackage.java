// Stand-in for a React Native package from outside the app; its modules are not part of this build.
package app.addons;

import com.facebook.react.ReactPackage;

public class AddonPackage implements ReactPackage {
}

// Stand-in for a React Native package from outside the app; its modules are not part of this build.
package io.invertase.notifee;

import com.facebook.react.ReactPackage;

public class NotifeePackage implements ReactPackage {
}

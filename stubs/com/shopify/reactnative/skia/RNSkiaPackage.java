// Stand-in for a React Native package from outside the app; its modules are not part of this build.
package com.shopify.reactnative.skia;

import com.facebook.react.ReactPackage;

public class RNSkiaPackage implements ReactPackage {
}

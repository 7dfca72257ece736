// Stand-in for Yoga's JNI config calls: handles to configs kept in Java.
package com.facebook.yoga;

import java.util.HashMap;
import java.util.Map;

public class YogaNative {
    public static final Map<Long, Float> pointScaleFactors = new HashMap<>();
    public static final Map<Long, Integer> errata = new HashMap<>();
    static long lastHandle;

    /**
     * Hands out counted handles from 1, not Yoga's native config pointers.
     */
    public static synchronized long jni_YGConfigNewJNI() {
        return ++lastHandle;
    }

    public static void jni_YGConfigSetPointScaleFactorJNI(long config, float pixelsInPoint) {
        pointScaleFactors.put(config, pixelsInPoint);
    }

    public static void jni_YGConfigSetErrataJNI(long config, int value) {
        errata.put(config, value);
    }
}

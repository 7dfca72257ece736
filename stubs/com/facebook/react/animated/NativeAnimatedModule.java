// Stand-in for React Native's NativeAnimatedModule: its lambda that adds each tag of a set to an array builder.
package com.facebook.react.animated;

import com.facebook.react.bridge.ReadableArrayBuilder;

import java.util.HashSet;

import kotlin.Unit;

public class NativeAnimatedModule {
    public static Unit d(HashSet<?> tags, ReadableArrayBuilder builder) {
        for (Object tag : tags) builder.add(((Number) tag).intValue());
        return Unit.INSTANCE;
    }
}

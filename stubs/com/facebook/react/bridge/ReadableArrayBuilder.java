// Stand-in for React Native's ReadableArrayBuilder: pushes what is added to its array.
package com.facebook.react.bridge;

public class ReadableArrayBuilder {
    public final WritableArray array;

    public ReadableArrayBuilder(WritableArray array) {
        this.array = array;
    }

    public void add(int value) {
        array.pushInt(value);
    }
}

// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: build() gives its message.
package com.google.protobuf;

public class n_2 {
    public Object instance;

    public Object g() {
        return instance;
    }
}

// Stand-in for React Native's StackFrame: file, method, line, column.
package com.facebook.react.devsupport;

public class N_2 {
    public final String a;
    public final String c;
    public final int d;
    public final int e;

    public N_2(String file, String method, int line, int column) {
        this.a = file;
        this.c = method;
        this.d = line;
        this.e = column;
    }
}

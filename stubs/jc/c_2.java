// Stand-in for Kotlin's ContinuationImpl: a suspend function's frame; k is invokeSuspend.
package jc;

public abstract class c_2 implements hc.c_2 {
    public final hc.c_2 completion;

    public c_2(hc.c_2 completion) {
        this.completion = completion;
    }

    public abstract Object k(Object result);
}

/*
 * Holds the saved fields for the static p_2.c call. Its k stores the incoming value, sets the sign
 * bit of labelBits and calls p_2.c with four nulls and itself. Because that target is static, it
 * keeps no owner reference.
 */
package app.coroutine;

import H.p_2;

import I3.n_2;

import java.util.List;

public final class PipelineContinuation extends jc.c_2 {
    public Stage stage;
    public I3.g_2 flowCollector;
    public n_2 sharedFlow;
    public w3.f_2 channelState;
    public List items;
    public int stepIndex;
    public int resultCount;
    public Object inputValue;
    public int labelBits;

    @Override
    public final Object k(Object input) {
        this.inputValue = input;
        this.labelBits |= Integer.MIN_VALUE;
        return p_2.c(null, null, null, null, this);
    }

    public PipelineContinuation(hc.c_2 continuation) {
        super(continuation);
    }
}

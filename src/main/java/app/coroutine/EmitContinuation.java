/*
 * Holds the saved fields for Machine.emit. Its k records the incoming value, marks labelBits and
 * calls emit on owner with five nulls and itself.
 */
package app.coroutine;

import I3.n_2;

public final class EmitContinuation extends jc.c_2 {
    public Machine stateHolder;
    public w3.d_2 dispatcher;
    public I3.g_2 flowCollector;
    public Object resultValue;
    public n_2 sharedFlow;
    public w3.f_2 channelState;
    public int stepIndex;
    public Object inputValue;
    public int labelBits;
    public final Machine owner;

    public EmitContinuation(Machine machine, jc.c_2 continuation) {
        super(continuation);
        this.owner = machine;
    }

    @Override
    public final Object k(Object input) {
        this.inputValue = input;
        // OR with Integer.MIN_VALUE sets only bit 31 and leaves the lower bits as they were, so 2
        // becomes 0x80000002.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, null, null, null, null, this);
    }
}

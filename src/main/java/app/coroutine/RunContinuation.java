/*
 * Holds the saved fields for Machine.run. Its k records the incoming value, sets bit 31 of
 * labelBits and calls the static run with owner, six nulls and itself.
 */
package app.coroutine;

import I3.n_2;

public final class RunContinuation extends jc.c_2 {
    public Machine stateHolder;
    public z3.i_2 layoutSource;
    public w3.d_2 dispatcher;
    public I3.g_2 flowCollector;
    public Object resultValue;
    public n_2 sharedFlow;
    public w3.f_2 channelState;
    public int stepIndex;
    public Object inputValue;
    public int labelBits;
    /**
     * Passed explicitly as run's first argument because run is static and has no instance of its
     * own.
     */
    public final Machine owner;

    public RunContinuation(Machine machine, jc.c_2 continuation) {
        super(continuation);
        this.owner = machine;
    }

    @Override
    public final Object k(Object input) {
        this.inputValue = input;
        this.labelBits |= Integer.MIN_VALUE;
        return Machine.run(this.owner, null, null, null, null, null, null, this);
    }
}

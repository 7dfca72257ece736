/*
 * Holds the saved fields for Machine.dispatch. Its k stores the incoming value, sets the sign bit
 * of labelBits and calls dispatch on owner with a null first argument and itself.
 */
package app.coroutine;

public final class DispatchContinuation extends jc.c_2 {
    public StateMachine stateMachine;
    public Object inputValue;
    public int labelBits;
    public final Machine owner;

    public DispatchContinuation(Machine machine, jc.c_2 continuation) {
        super(continuation);
        this.owner = machine;
    }

    @Override
    public final Object k(Object input) {
        this.inputValue = input;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}

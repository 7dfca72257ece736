/*
 * Holds the saved fields for StateMachine.chain. When k is called it stores the incoming value,
 * sets the sign bit of labelBits and calls chain again on owner, passing itself.
 */
package app.coroutine;

public final class ChainContinuation extends jc.c_2 {
    public StateMachine stateMachine;
    public Machine stateHolder;
    public Object inputValue;
    public int labelBits;
    public final StateMachine owner;

    public ChainContinuation(StateMachine stateMachine, jc.c_2 continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object k(Object input) {
        this.inputValue = input;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.chain(this);
    }
}

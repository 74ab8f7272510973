/*
 * Holds the state for calling the static EventCallsKt.fetchPairEta again, with the client first,
 * then two nulls, then this object as the last argument.
 */
package app.repository;

public final class RepositorySaveContinuation extends aa.c_2 {
    public Object result;
    public int label;
    public final EdgeFunctionClient ec;

    public RepositorySaveContinuation(EdgeFunctionClient ec , Y9.c_2 completion) {
        super(completion);
        this.ec = ec;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit goes on while the low bits stay, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        Object value =  app.roster.EventCallsKt.fetchPairEta(ec, null, null, this);
        if (value == Z9.a.COROUTINE_SUSPENDED) {
            return value;
        }

        return U9.n_2.box(value);
    }
}

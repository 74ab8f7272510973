/*
 * Holds the state for calling the static ChatCallsKt.uploadFromUri again, with the client first
 * and this object last, after the other arguments.
 */
package app.repository;

public final class RepositoryWriteContinuation extends aa.c_2 {
    public Object result;
    public int label;
    public final EdgeFunctionClient ec;

    public RepositoryWriteContinuation(EdgeFunctionClient ec , aa.c_2 completion) {
        super(completion);
        this.ec = ec;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Between the three leading nulls and the last one sits the long 0L; the order must match
        // uploadFromUri's parameters.
        Object value =  app.roster.ChatCallsKt.uploadFromUri(ec, null, null, null, 0L, null, this);
        if (value == Z9.a.COROUTINE_SUSPENDED) {
            return value;
        }

        return U9.n_2.box(value);
    }
}

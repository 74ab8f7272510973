/*
 * Holds the state for calling the static ChatCallsKt.uploadBytesWithName again, with the client
 * first, four nulls next and this object last.
 */
package app.repository;

public final class RepositoryCommitContinuation extends aa.c_2 {
    public Object result;
    public int label;
    public final EdgeFunctionClient ec;

    public RepositoryCommitContinuation(EdgeFunctionClient ec , aa.c_2 completion) {
        super(completion);
        this.ec = ec;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // OR-ing Integer.MIN_VALUE into label just before the call turns label 0 into -2147483648.
        Object value =  app.roster.ChatCallsKt.uploadBytesWithName(ec, null, null, null, null, this);
        if (value == Z9.a.COROUTINE_SUSPENDED) {
            return value;
        }

        return U9.n_2.box(value);
    }
}

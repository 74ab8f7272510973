/*
 * Holds the state for calling the static ChatCallsKt.fetchWithInt again, with the client, then a
 * null, then the int 0, then this object.
 */
package app.repository;

public final class RepositoryTrimContinuation extends aa.c_2 {
    public Object result;
    public int label;
    public final EdgeFunctionClient ec;

    public RepositoryTrimContinuation(EdgeFunctionClient ec , aa.c_2 completion) {
        super(completion);
        this.ec = ec;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value =  app.roster.ChatCallsKt.fetchWithInt(ec, null, 0, this);
        // COROUTINE_SUSPENDED is returned untouched; any other result is wrapped by U9.n_2.box
        // before it goes back.
        if (value == Z9.a.COROUTINE_SUSPENDED) {
            return value;
        }

        return U9.n_2.box(value);
    }
}

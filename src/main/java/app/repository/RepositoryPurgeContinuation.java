/*
 * Holds the state for calling EdgeFunctionClient.fetchWithArrayList again. invokeSuspend stores
 * the incoming result and flags label before passing three nulls.
 */
package app.repository;

public final class RepositoryPurgeContinuation extends aa.c_2 {
    public Object result;
    public int label;
    public final EdgeFunctionClient ec;

    public RepositoryPurgeContinuation(EdgeFunctionClient ec , aa.c_2 completion) {
        super(completion);
        this.ec = ec;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so a label of 1 reads -2147483647 from here on.
        this.label |= Integer.MIN_VALUE;
        // The continuation goes last, as the suspend call takes it.
        Object value =  ec.fetchWithArrayList(null, null, null, this);
        if (value == Z9.a.COROUTINE_SUSPENDED) {
            return value;
        }

        return U9.n_2.box(value);
    }
}

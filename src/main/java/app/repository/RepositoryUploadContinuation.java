/*
 * Holds the state for calling EdgeFunctionClient.fetchFullRequest again. invokeSuspend stores the
 * result and flags label, then re-enters the call.
 */
package app.repository;

public final class RepositoryUploadContinuation extends aa.c_2 {
    public Object result;
    public int label;
    public final EdgeFunctionClient ec;

    public RepositoryUploadContinuation(EdgeFunctionClient ec , aa.c_2 completion) {
        super(completion);
        this.ec = ec;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The call gets 19 arguments: twelve nulls, the boolean false, five more nulls, and this
        // object last. A change to the signature must keep that order.
        Object value =  ec.fetchFullRequest(null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, this);
        if (value == Z9.a.COROUTINE_SUSPENDED) {
            return value;
        }

        return U9.n_2.box(value);
    }
}

/*
 * Holds the state for calling EdgeFunctions.callRpc again. invokeSuspend stores the result and
 * flags label, then passes three nulls and itself.
 */
package app.repository;

public final class ServiceRunContinuation extends aa.c_2 {
    public Object result;
    public int label;
    public final EdgeFunctions eq;

    public ServiceRunContinuation(EdgeFunctions eq , aa.c_2 completion) {
        super(completion);
        this.eq = eq;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value =  eq.callRpc(null, null, null, this);
        // COROUTINE_SUSPENDED is handed back untouched; anything else is boxed via U9.n_2.box.
        if (value == Z9.a.COROUTINE_SUSPENDED) {
            return value;
        }

        return U9.n_2.box(value);
    }
}

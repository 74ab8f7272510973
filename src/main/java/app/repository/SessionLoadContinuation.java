package app.repository;

public final class SessionLoadContinuation extends aa.c_2 {
    public Object result;
    public int label;
    public final AuthRepository au;

    public SessionLoadContinuation(AuthRepository au , aa.c_2 completion) {
        super(completion);
        this.au = au;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // Seven null arguments precede this continuation.
        Object value =  ProvisionStreamOrgCoroutineKt.requestSignIn(au, null, null, null, null, null, null, null, this);
        if (value == Z9.a.COROUTINE_SUSPENDED) {
            return value;
        }

        return U9.n_2.box(value);
    }
}

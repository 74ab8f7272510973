/*
 * Holds the state for calling AuthRepository.fetchSessionToken again. It stores the result and
 * flags label, then passes only itself.
 */
package app.repository;

public final class SessionTokenContinuation extends aa.c_2 {
    public Object savedValue;
    public Ob.c_2 savedLock;
    public Object result;
    public int label;
    public final AuthRepository au;

    public SessionTokenContinuation(AuthRepository au , aa.c_2 completion) {
        super(completion);
        this.au = au;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE turns label 1 into -2147483647 before the call.
        this.label |= Integer.MIN_VALUE;
        return au.fetchSessionToken(this);
    }
}

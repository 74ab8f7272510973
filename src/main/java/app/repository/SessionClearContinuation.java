/*
 * Holds the state for calling AuthRepository.reloginWithStoredCredentials again, passing only
 * itself after storing the result and flagging label.
 */
package app.repository;

public final class SessionClearContinuation extends aa.c_2 {
    public Object result;
    public int label;
    public final AuthRepository au;

    public SessionClearContinuation(AuthRepository au , Y9.c_2 completion) {
        super(completion);
        this.au = au;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The reply goes straight back with no marker check or U9.n_2.box.
        return au.reloginWithStoredCredentials(this);
    }
}

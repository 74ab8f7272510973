/*
 * Holds the state for calling PlatformHelper.signInTeam again. invokeSuspend stores the incoming
 * result and marks label, then calls signInTeam with seven null arguments and itself.
 */
package app.repository;

import app.profile.PlatformHelper;

import kotlin.jvm.functions.Function1;

public final class UploadRequestContinuation extends aa.c_2 {
    public String savedFirstText;
    public String savedSecondText;
    public Function1 savedFirstCallback;
    public ja.a savedFirstAction;
    public ja.a savedSecondAction;
    public Function1 savedSecondCallback;
    public Object result;
    public int label;
    public final PlatformHelper ph;

    public UploadRequestContinuation(PlatformHelper ph , aa.c_2 completion) {
        super(completion);
        this.ph = ph;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so label 3 becomes -2147483645 and the low bits stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        Object value =  ph.signInTeam(null, null, null, null, null, null, null, this);
        // COROUTINE_SUSPENDED is passed back as it is; any completed value goes through
        // U9.n_2.box.
        if (value == Z9.a.COROUTINE_SUSPENDED) {
            return value;
        }

        return U9.n_2.box(value);
    }
}

/*
 * Holds the state for calling PublicFeedClient.fetchPublicFeed again. It records the result, flags
 * label, and passes one null and itself.
 */
package app.repository;

import io.ktor.client.statement.HttpResponse;

public final class ResponseFetchContinuation extends aa.c_2 {
    public PublicFeedClient savedClient;
    public HttpResponse savedResponse;
    public Object result;
    public int label;
    public final PublicFeedClient psi;

    public ResponseFetchContinuation(PublicFeedClient psi , aa.c_2 completion) {
        super(completion);
        this.psi = psi;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Unlike most such holders, this one returns the call's reply directly, with no marker
        // check and no U9.n_2.box.
        return psi.fetchPublicFeed(null, this);
    }
}

// Stand-in for Stripe's API repositories (com.stripe:stripe-android, not served): Stripe's servers can't be reached
// from here, so each call ends at once with a failed Result, and nothing is paid.
package app.stripe;

import android.content.Context;

import callbacks.Callback;
import coroutinecontext.CoroutineContextElement;
import logging.Logger;
import network.RequestExecutor;

abstract class StripeRepositoryBase {
    public final Context context;
    public final Callback publishableKey;
    public final RequestExecutor client;
    public final Logger logger;
    public final CoroutineContextElement workContext;

    StripeRepositoryBase(Context context, Callback publishableKey, RequestExecutor client, Logger logger, CoroutineContextElement workContext) {
        this.context = context;
        this.publishableKey = publishableKey;
        this.client = client;
        this.logger = logger;
        this.workContext = workContext;
    }

    /** The value a call's continuation wraps in Result: Stripe's API answered nothing, the intent stays unpaid. */
    final Object unreachable(String call) {
        logger.error("Stripe " + call + ": Stripe's API is not reachable from this build", null);
        return kotlin.ResultKt.createFailure(new IllegalStateException("Stripe's API is not reachable: " + call));
    }
}

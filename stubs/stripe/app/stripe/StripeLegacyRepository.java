// Stand-in for Stripe's legacy API repository (com.stripe:stripe-android, not served): see StripeRepositoryBase.
package app.stripe;

import android.content.Context;

import callbacks.Callback;
import coroutinecontext.CoroutineContextElement;
import logging.Logger;
import network.RequestExecutor;

public final class StripeLegacyRepository extends StripeRepositoryBase {
    public StripeLegacyRepository(Context context, Callback publishableKey, RequestExecutor client, Logger logger, CoroutineContextElement workContext) {
        super(context, publishableKey, client, logger, workContext);
    }

    public Object cancel(Object intentId, Object reason, Object options, kotlin.coroutines.Continuation continuation) {
        return unreachable("cancel");
    }

    public Object createSetup(Object params, kotlin.coroutines.Continuation continuation, Object options, Object expand) {
        return unreachable("createSetup");
    }

    public Object finish(Object clientSecret, Object options, kotlin.coroutines.Continuation continuation) {
        return unreachable("finish");
    }
}

// Stand-in for Stripe's StripeApiRepository (com.stripe:stripe-android, not served): see StripeRepositoryBase.
package app.stripe;

import android.content.Context;

import callbacks.Callback;
import coroutinecontext.CoroutineContextElement;
import logging.Logger;
import network.RequestExecutor;

public final class StripeApiRepository extends StripeRepositoryBase {
    public StripeApiRepository(Context context, Callback publishableKey, RequestExecutor client, Logger logger, CoroutineContextElement workContext) {
        super(context, publishableKey, client, logger, workContext);
    }

    public Object createIntent(Object params, kotlin.coroutines.Continuation continuation, Object options, Object expand) {
        return unreachable("createIntent");
    }

    public Object refresh(Object clientSecret, Object options, kotlin.coroutines.Continuation continuation) {
        return unreachable("refresh");
    }

    public Object submit(Object params, Object options, Object expand, kotlin.coroutines.Continuation continuation) {
        return unreachable("submit");
    }
}

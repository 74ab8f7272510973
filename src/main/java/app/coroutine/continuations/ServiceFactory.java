/*
 * Builds one of five services on demand. The constructor overload chosen fixes kind, and get
 * switches on kind to pull each input from its slot, cast it and pass it to that service's
 * constructor. The six Dependency slots hold different inputs for each kind, so a slot's meaning
 * is only known together with kind. Nothing is cached: each get call builds a new service and
 * calls get on its inputs again.
 */
package app.coroutine.continuations;

import appconfig.AppConfig;

import cache.Cache;

import chat.ChatService;
import chat.ChatStore;

import codec.Codec;

import concurrent.CoroutineScope;

import config.Fetcher;
import config.RetryPolicy;
import config.StreamConfig;
import config.StreamConfigProvider;

import context.DispatchContext;

import data.SessionData;

import di.Binding;
import di.Dependency;
import di.Supplier;

import functions.Callback;

import payment.PaymentHandler;

import prefs.Clock;
import prefs.Preferences;
import prefs.Resolver;

import profile.ProfileService;

import reporting.Reporter;

import review.ReviewRequestResponse;
import review.ReviewService;

import tracking.Tracker;

import transport.Transport;

import java.util.Set;

public final class ServiceFactory implements Supplier {
    /**
     * Every constructor fills slots first to sixth, each in its own order, so check the matching
     * case in get before reusing a slot.
     */
    public final Dependency first;
    public final Dependency second;
    public final Dependency third;
    public final Dependency fourth;
    public final Dependency fifth;
    public final Dependency sixth;
    // Selects which service this factory builds.
    public final int kind;

    /**
     * Kind 0 feeds a ServiceImpl; serviceDependency is kept as a Dependency and handed over
     * without calling get.
     */
    public ServiceFactory(StreamConfigProvider configProvider, Dependency serviceDependency, Dependency appConfigProvider, Resolver sessionDataResolver, Dependency contextProvider, Dependency setProvider) {
        this.kind = 0;
        this.first = configProvider;
        this.second = serviceDependency;
        this.third = appConfigProvider;
        this.sixth = sessionDataResolver;
        this.fourth = contextProvider;
        this.fifth = setProvider;
    }

    /**
     * Kind 1: chatStore sits in the fourth slot and is passed to ChatService as is, not through
     * get.
     */
    public ServiceFactory(StreamConfigProvider configProvider, Dependency sessionDataProvider, ChatStore chatStore, Dependency flagProvider, Supplier firstCallbackSupplier, Supplier secondCallbackSupplier) {
        this.kind = 1;
        this.first = configProvider;
        this.second = sessionDataProvider;
        this.fourth = chatStore;
        this.third = flagProvider;
        this.fifth = firstCallbackSupplier;
        this.sixth = secondCallbackSupplier;
    }

    /**
     * Kind 2: both Binding arguments are later read through their value field, not get.
     */
    public ServiceFactory(Binding transportBinding, Dependency codecProvider, Binding cacheBinding, Dependency responseProvider, Dependency reporterProvider, Dependency scopeProvider) {
        this.kind = 2;
        this.first = transportBinding;
        this.second = codecProvider;
        this.sixth = cacheBinding;
        this.third = responseProvider;
        this.fourth = reporterProvider;
        this.fifth = scopeProvider;
    }

    /**
     * Kind 3: preferencesResolver and retryPolicyFetcher go in fifth and sixth, which get casts
     * back to Resolver and Fetcher.
     */
    public ServiceFactory(StreamConfigProvider configProvider, Resolver preferencesResolver, Fetcher retryPolicyFetcher, Dependency clockProvider, Dependency appConfigProvider, Dependency contextProvider) {
        this.kind = 3;
        this.first = configProvider;
        this.fifth = preferencesResolver;
        this.sixth = retryPolicyFetcher;
        this.second = clockProvider;
        this.third = appConfigProvider;
        this.fourth = contextProvider;
    }

    /**
     * Kind 4: every argument is a plain Dependency, and appConfigProvider goes in first rather
     * than third as in kinds 0 and 3.
     */
    public ServiceFactory(Dependency preferencesProvider, Dependency retryPolicyProvider, Dependency sessionDataProvider, Dependency contextProvider, Dependency appConfigProvider, Dependency trackerProvider) {
        this.kind = 4;
        this.second = preferencesProvider;
        this.third = retryPolicyProvider;
        this.fourth = sessionDataProvider;
        this.fifth = contextProvider;
        this.first = appConfigProvider;
        this.sixth = trackerProvider;
    }

    @Override
    public Object get() {
        // Kinds 0 to 3 have their own case, and any other value, including 4 from the last
        // constructor, reaches default and builds a PaymentHandler. A slot holding the wrong type
        // fails with ClassCastException at its cast.
        switch (this.kind) {
            case 0: {
                // Inputs are fetched in the order first, third, sixth, fourth, fifth; second is
                // never called but passed on as the Dependency itself.
                StreamConfig config = (StreamConfig) ((StreamConfigProvider) this.first).get();
                AppConfig appConfig = (AppConfig) this.third.get();
                SessionData sessionData = (SessionData) ((Resolver) this.sixth).get();
                DispatchContext context = (DispatchContext) this.fourth.get();
                Set set = (Set) this.fifth.get();
                return new ServiceImpl(config, this.second, appConfig, sessionData, context, set);
            }
            case 1: {
                StreamConfig config = (StreamConfig) ((StreamConfigProvider) this.first).get();
                SessionData sessionData = (SessionData) this.second.get();
                // The cast to Boolean is followed by unboxing, so a null from the third slot
                // throws NullPointerException.
                boolean flag = (Boolean) this.third.get();
                Callback firstCallback = (Callback) ((Supplier) this.fifth).get();
                Callback secondCallback = (Callback) ((Supplier) this.sixth).get();
                return new ChatService(config, sessionData, (ChatStore) this.fourth, flag, firstCallback, secondCallback);
            }
            case 2: {
                // value is read straight off the Binding, so no get call happens for the first or
                // sixth slot.
                Transport transport = (Transport) ((Binding) this.first).value;
                Codec codec = (Codec) this.second.get();
                Cache cache = (Cache) ((Binding) this.sixth).value;
                ReviewRequestResponse response = (ReviewRequestResponse) this.third.get();
                Reporter reporter = (Reporter) this.fourth.get();
                CoroutineScope scope = (CoroutineScope) this.fifth.get();
                return new ReviewService(transport, codec, cache, response, reporter, scope);
            }
            case 3: {
                StreamConfig config = (StreamConfig) ((StreamConfigProvider) this.first).get();
                Preferences preferences = (Preferences) ((Resolver) this.fifth).get();
                RetryPolicy retryPolicy = (RetryPolicy) ((Fetcher) this.sixth).get();
                Clock clock = (Clock) this.second.get();
                AppConfig appConfig = (AppConfig) this.third.get();
                DispatchContext context = (DispatchContext) this.fourth.get();
                return new ProfileService(config, preferences, retryPolicy, clock, appConfig, context);
            }
            default: {
                // Slots are read second, third, fourth, fifth, first, sixth, following the last
                // constructor's assignments.
                Preferences preferences = (Preferences) this.second.get();
                RetryPolicy retryPolicy = (RetryPolicy) this.third.get();
                SessionData sessionData = (SessionData) this.fourth.get();
                DispatchContext context = (DispatchContext) this.fifth.get();
                AppConfig appConfig = (AppConfig) this.first.get();
                Tracker tracker = (Tracker) this.sixth.get();
                return new PaymentHandler(preferences, retryPolicy, sessionData, context, appConfig, tracker);
            }
        }
    }
}

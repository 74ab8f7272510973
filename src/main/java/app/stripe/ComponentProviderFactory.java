/*
 * Provider that builds a repository on each get(): kind 0 yields StripeApiRepository and any other
 * kind StripeLegacyRepository. Both receive the same five inputs in the same order. The context
 * and analytics callback are read from the instance fields of two InstanceHolders, and the request
 * executor, logger and coroutine context are pulled from their providers at call time.
 */
package app.stripe;

import network.RequestExecutor;
import network.PublicFeedRequest;

import android.content.Context;

import callbacks.Callback;

import coroutinecontext.CoroutineContextElement;

import inject.InstanceHolder;
import inject.ProviderFactory;
import inject.ValueProvider;

import logging.Logger;

public final class ComponentProviderFactory implements ProviderFactory {
    public final int kind;
    public final InstanceHolder contextProvider;
    public final InstanceHolder analyticsProvider;
    public final PublicFeedRequest httpClient;
    public final ValueProvider logger;
    public final ValueProvider ioContext;

    public ComponentProviderFactory(InstanceHolder contextProvider, InstanceHolder analyticsProvider, PublicFeedRequest httpClient, ValueProvider logger, ValueProvider ioContext, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.httpClient = httpClient;
        this.logger = logger;
        this.ioContext = ioContext;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Each call constructs a new repository, and nothing is cached here; a provider
                // yielding another type fails its cast with ClassCastException.
                return new StripeApiRepository((Context) this.contextProvider.instance, (Callback) this.analyticsProvider.instance, (RequestExecutor) this.httpClient.get(), (Logger) this.logger.get(), (CoroutineContextElement) this.ioContext.get());
            default:
                return new StripeLegacyRepository((Context) this.contextProvider.instance, (Callback) this.analyticsProvider.instance, (RequestExecutor) this.httpClient.get(), (Logger) this.logger.get(), (CoroutineContextElement) this.ioContext.get());
        }
    }
}

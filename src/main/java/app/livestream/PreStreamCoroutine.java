/*
 * Coroutine body that records one sponsor impression for the given StreamSponsor with the fixed
 * placement "pre_stream". create copies the view model and sponsor into a new instance, and invoke
 * builds that instance and runs it with Unit. The body finishes without suspending and returns
 * Unit.
 */
package app.livestream;

import functions.SuspendFunction2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.streaming.StreamSponsor;

public final class PreStreamCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final WatchStreamViewModel $repository;
    public final StreamSponsor $stream;

    public PreStreamCoroutine(WatchStreamViewModel viewModel, StreamSponsor streamSponsor, Continuation continuation) {
        super(2, continuation);
        this.$repository = viewModel;
        this.$stream = streamSponsor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreStreamCoroutine(this.$repository, this.$stream, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreStreamCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so no impression is recorded in that case.
        ResultKt.throwOnFailure(obj);
        this.$repository.trackSponsorImpression(this.$stream, "pre_stream");
        return Unit.INSTANCE;
    }
}

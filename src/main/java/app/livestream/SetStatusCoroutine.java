/*
 * Coroutine body that records a sponsor impression for the given StreamSponsor, using a
 * caller-supplied text as the label. create copies the view model, sponsor and text into a new
 * instance, and invoke builds that instance and runs it with Unit. It matches the pre-stream
 * tracker except that the label is not fixed. The body finishes without suspending.
 */
package app.livestream;

import functions.SuspendFunction2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.streaming.StreamSponsor;

public final class SetStatusCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final WatchStreamViewModel $repository;
    public final StreamSponsor $stream;
    public final String $text;

    public SetStatusCoroutine(WatchStreamViewModel viewModel, StreamSponsor streamSponsor, String str, Continuation continuation) {
        super(2, continuation);
        this.$repository = viewModel;
        this.$stream = streamSponsor;
        this.$text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StreamSponsor streamSponsor = this.$stream;
        String str = this.$text;
        return new SetStatusCoroutine(this.$repository, streamSponsor, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result, so a failure skips the tracking call.
        ResultKt.throwOnFailure(obj);
        // The text goes through unchanged. A null or empty value is whatever
        // trackSponsorImpression does with it.
        this.$repository.trackSponsorImpression(this.$stream, this.$text);
        return Unit.INSTANCE;
    }
}

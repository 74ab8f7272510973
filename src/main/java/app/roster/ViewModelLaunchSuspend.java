/*
 * Suspend lambda that, when run, starts the chat channel loader as a new coroutine in the chat
 * view model's scope and returns at once without suspending. Each invoke builds a fresh copy
 * through create and runs its body, so repeated calls each launch another loader.
 */
package app.roster;

import tasks.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import base.Unit;
import continuations.Continuation;
import functions.SuspendFunction2;
import lambdas.SuspendLambda;
import results.ResultKt;
import app.coroutine.CoroutineSingletons;

public final class ViewModelLaunchSuspend extends SuspendLambda implements SuspendFunction2 {
    public final ChatViewModel model;

    public ViewModelLaunchSuspend(final ChatViewModel model, final Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new ViewModelLaunchSuspend(this.model, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object continuation) {
        // The first argument is cast to String, so any other type throws ClassCastException, and
        // its value is not kept.
        final ViewModelLaunchSuspend next = (ViewModelLaunchSuspend) create((String) obj, (Continuation) continuation);
        final Object unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object unit;
        final Object coroutine_SUSPENDED;
        coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before anything is launched.
        ResultKt.throwOnFailure(result);
        unit = Unit.INSTANCE;
        final ChatViewModel viewModel = this.model;
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ChatChannelsLoader(viewModel, null), 3);
        return unit;
    }
}

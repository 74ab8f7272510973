/*
 * Suspend block that calls onTrue only if the CreateEventUiState read from the captured holder has
 * savedSuccessfully set. create copies the two captured values onto a new instance bound to the
 * given continuation. invoke then runs that instance's body at once, with Unit as its result.
 */
package app.roster;

import e0.W;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalInvoke extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onTrue;
    public final W $uiState$delegate;

    public ConditionalInvoke(Function0 onTrue, W uiState$delegate, Continuation continuation) {
        super(2, continuation);
        this.$onTrue = onTrue;
        this.$uiState$delegate = uiState$delegate;
    }

    @Override
    public final Continuation create(Object that, Continuation $completion) {
        W state = this.$uiState$delegate;
        return new ConditionalInvoke(this.$onTrue, state, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, and create otherwise ignores it.
        ConditionalInvoke call = (ConditionalInvoke) create((CoroutineScope) obj, (Continuation) obj2);
        call.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        u4.d_2.Q($result);
        // The state is read when the body runs, not when the block was created. A false flag means
        // onTrue is not called at all.
        if (((CreateEventUiState) this.$uiState$delegate.getValue()).savedSuccessfully) {
            this.$onTrue.invoke();
        }
        return Unit.INSTANCE;
    }
}

// kotlin.coroutines.jvm.internal.SuspendLambda, under an invented name: a ContinuationImpl with an arity whose create takes and answers continuation.Continuation
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends continuation.Continuation implements kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** The project's create, which takes the completion under this name. */
    public abstract continuation.Continuation create(Object value, continuation.Continuation completion);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof continuation.Continuation
                ? (continuation.Continuation) completion : new View(completion));
    }

    /** A step under the project's name that hands its outcome on to the real completion. */
    static final class View extends continuation.Continuation {
        View(Continuation completion) {
            super(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            return result;
        }
    }
}

// kotlin.coroutines.jvm.internal.SuspendLambda, under an invented name: create takes and answers continuations.Continuation
package lambdas;

public abstract class SuspendLambda extends aa.j_2 {

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** The project's create, which takes the completion under this name. */
    @SuppressWarnings("rawtypes")
    public continuations.Continuation create(Object value, continuations.Continuation completion) {
        return (continuations.Continuation) super.create(value, (Y9.c_2) completion);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Y9.c_2 create(Object value, Y9.c_2 completion) {
        return create(value, completion instanceof continuations.Continuation
                ? (continuations.Continuation) completion : new View(completion));
    }

    /** A continuation under this name that resumes the real one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class View implements continuations.Continuation {
        private final kotlin.coroutines.Continuation real;

        View(kotlin.coroutines.Continuation real) {
            this.real = real;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }
}

// kotlin.coroutines.Continuation
package Y9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2<T> extends Continuation<T> {

    /** The continuation under this name: itself, or a view that resumes the real one. */
    @SuppressWarnings("unchecked")
    static <T> c_2<T> of(Continuation<T> continuation) {
        return continuation instanceof c_2 ? (c_2<T>) continuation : new View<>(continuation);
    }

    final class View<T> implements c_2<T>, Continuation<T> {
        private final Continuation<T> real;

        View(Continuation<T> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }
}

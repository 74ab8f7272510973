// kotlin.coroutines.jvm.internal.SuspendLambda: a suspend lambda's state machine
package aa;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Y9.Continuation<Object>, continuations.Continuation<Object> {

    @SuppressWarnings("unchecked")
    public j_2(int arity, Continuation completion) {
        super(arity, (Continuation<Object>) completion);
    }

    /** The project's create, which takes the completion under its own name. */
    @SuppressWarnings("rawtypes")
    public Y9.c_2 create(Object value, Y9.c_2 completion) {
        return Y9.c_2.of(baseCreate(value, completion));
    }

    private Continuation<Unit> baseCreate(Object value, Continuation<?> completion) {
        return super.create(value, completion);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return create(value, (Y9.c_2) Y9.c_2.of(completion));
    }
}

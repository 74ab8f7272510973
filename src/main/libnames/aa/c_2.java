// kotlin.coroutines.jvm.internal.ContinuationImpl: the base of a suspend function's state machine
package aa;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements Y9.Continuation<Object>, continuations.Continuation<Object> {

    @SuppressWarnings("unchecked")
    public c_2(Continuation completion) {
        super((Continuation<Object>) completion);
    }
}

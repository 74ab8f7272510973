// kotlin.coroutines.jvm.internal.SuspendLambda, under an invented name (an aa.j_2)
package aa;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends j_2 {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}

// kotlin.coroutines.jvm.internal.ContinuationImpl, under an invented name (an aa.c_2)
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends aa.c_2 {

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}

// kotlin.coroutines.jvm.internal.ContinuationImpl, under an invented name (an aa.c_2): the files extend it as a state machine
package continuation;

public abstract class Continuation extends aa.c_2 {

    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}

package app.roster;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps resolveSignedUrl's key and label while that call is suspended.
 */
public final class TeamRepositoryContinuation extends ContinuationImpl {

    public String key;
    public Object rawResult;
    public int stateLabel;
    public final ChatViewModel outer;

    public TeamRepositoryContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entering so the resumed call can read it.
        this.rawResult = obj;
        // the sign bit tells the suspend function it is being resumed with this continuation
        this.stateLabel |= Integer.MIN_VALUE;
        return this.outer.resolveSignedUrl(null, this);
    }
}

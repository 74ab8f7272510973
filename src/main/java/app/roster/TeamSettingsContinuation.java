package app.roster;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps ChatViewModel.loadPollData's saved values and its label between suspensions.
 */
public final class TeamSettingsContinuation extends ContinuationImpl {

    public Object savedReceiver;
    public Object savedArgument;
    public Object rawResult;
    public int stateLabel;
    public final ChatViewModel outer;

    public TeamSettingsContinuation(ChatViewModel outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so that the re-entered call can pick up the resumed value.
        this.rawResult = obj;
        // the sign bit tells the suspend function it is being resumed with this continuation
        this.stateLabel |= Integer.MIN_VALUE;
        return this.outer.loadPollData(null, this);
    }
}

/*
 * Keeps the saved locals of a suspended uploadImage call and resumes it.
 */
package app.roster;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TeamSaveContinuation extends ContinuationImpl {

    public ChatViewModel repository;
    public String name;
    public String description;
    public String teamId;
    public double amount;
    public Object rawResult;
    public int stateLabel;
    public final ChatViewModel outer;

    public TeamSaveContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // the sign bit tells the suspend function it is being resumed with this continuation
        this.stateLabel |= Integer.MIN_VALUE;
        // The call passes null and 0.0 for every argument except this continuation, so the values
        // kept in name, description, teamId and amount travel only on this object.
        return this.outer.uploadImage(null, null, null, null, 0.0d, this);
    }
}

/*
 * Zero-argument callback that, by index, sets a shared MutableState to false and then passes a new
 * job object to E_2.B along with the stored scope. The job is built from the stored context and
 * message. Index 0 builds a PrefetchCoroutine, and any other index builds a PhotoImportSetupJob.
 */
package app.roster;

import Eb.E_2;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class DismissAndLaunchAction implements Function0 {

    public final int index;
    public final Jb.c_2 scope;
    public final MutableState visibilityState;
    public final Context context;
    public final String message;

    /**
     * Argument order differs from field order: callers pass context before visibilityState.
     */
    public DismissAndLaunchAction(int index, Jb.c_2 scope, Context context, MutableState visibilityState, String message) {
        this.index = index;
        this.scope = scope;
        this.visibilityState = visibilityState;
        this.context = context;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // Both branches return this same Unit, so callers see no difference in the result.
        Unit result = Unit.INSTANCE;

        Jb.c_2 scope = this.scope;
        String message = this.message;
        Context context = this.context;
        MutableState visibilityState = this.visibilityState;

        switch (index) {
            case 0:
                List reactionOptions = ChatComponentsKt.reactionOptions;

                visibilityState.setValue(Boolean.FALSE);

                // The two nulls and the trailing 3 are the same in both branches; only the job
                // class differs.
                E_2.B(
                        scope,
                        null,
                        null,
                        new PrefetchCoroutine(null, context, message),
                        3
                );

                break;
            default:
                List reactionOptionsB = ChatComponentsKt.reactionOptions;

                visibilityState.setValue(Boolean.FALSE);

                E_2.B(
                        scope,
                        null,
                        null,
                        new PhotoImportSetupJob(null, context, message),
                        3
                );

                break;
        }

        return result;
    }
}

/*
 * Sends one "Roster Viewed" event with no properties to Mixpanel each time it is invoked. Invoke
 * makes a new instance through create and runs invokeSuspend on it directly, so the event is
 * tracked before invoke returns.
 */
package app.roster;

import app.streaming.Analytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RosterViewedTracker extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RosterViewedTracker(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be an Eb.B_2 or null or the cast throws; create ignores it.
        RosterViewedTracker tracker = (RosterViewedTracker) create((Eb.B_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u4.d_2.Q(obj);
        MixpanelAPI mixpanelAPI = Analytics.getMixpanel();
        // Analytics.getMixpanel may give null; in that case the event is dropped without error.
        if (mixpanelAPI != null) {
            mixpanelAPI.track("Roster Viewed", null);
        }
        return Unit.INSTANCE;
    }

    public RosterViewedTracker(int i, Continuation continuation) {
        super(i, continuation);
    }
}

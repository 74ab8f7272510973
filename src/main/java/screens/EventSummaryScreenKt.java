package screens;

import streaming.LiveStreamScreenKt;

/**
 * The stream graph's liveStream route's screen: the game's go-live screen (the route table's live screen, whose
 * view-model reads the same eventId from the route), with the tracking action's back to the tab it came from.
 */
public final class EventSummaryScreenKt {
    private EventSummaryScreenKt() {
    }

    public static void EventSummaryScreen(String eventId, ja.a onBack, Object composer, int changed) {
        LiveStreamScreenKt.LiveStreamScreen(onBack, false, null, null, composer, changed, 14);
    }
}

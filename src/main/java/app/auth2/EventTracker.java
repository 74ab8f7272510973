package app.auth2;

import java.util.Map;

/**
 * A ledger event through the session tracker, with the defaults of its last two arguments (bit 3
 * of [mask]: the level, "info"; bit 4: the source, "android").
 */
public final class EventTracker {
    private EventTracker() {
    }

    @SuppressWarnings("unchecked")
    public static void track(SessionTracker tracker, String event, Map data, String screen, String level, String source, int mask) {
        tracker.reportEvent(event, (Map<String, ?>) data, (mask & 8) != 0 || level == null ? "info" : level, screen,
                (mask & 16) != 0 || source == null ? "android" : source);
    }
}

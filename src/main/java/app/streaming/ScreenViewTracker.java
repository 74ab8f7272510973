/*
 * Reports how long a screen was shown. It is created with a start time and a screen name, and on
 * dispose it sends a "Screen Viewed" Mixpanel event carrying the name and the elapsed time in
 * whole seconds.
 */
package app.streaming;

import kotlin.Pair;
import collections.MapsKt;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import effects.Disposable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenViewTracker implements Disposable {
    public final long startMillis;
    public final String screenName;

    public ScreenViewTracker(long startMillis, String screenName) {
        this.startMillis = startMillis;
        this.screenName = screenName;
    }

    @Override
    public void dispose() {
        try {
            // Integer division drops the remainder: a start 2,500 ms ago gives 2, and anything
            // under 1,000 ms gives 0.
            long duration = (System.currentTimeMillis() - this.startMillis) / 1000;
            Map eventProperties = MapsKt.mapOf(
                    new Pair[]{new Pair("screen_name", this.screenName),
                            new Pair("duration_seconds", duration)});

            JSONObject json = null;
            if (!eventProperties.isEmpty()) {
                json = new JSONObject();
                // Each entry is copied into the JSON object, and a null value is written as
                // JSONObject.NULL.
                for (Object entry : eventProperties.entrySet()) {
                    Map.Entry pair = (Map.Entry) entry;
                    Object key = pair.getKey();
                    json.put((String) key, pair.getValue() != null ? pair.getValue() : JSONObject.NULL);
                }
            }
            MixpanelAPI tracker = Analytics.tracker;
            // With no tracker set, the event is dropped without an error.
            if (tracker != null) {
                tracker.track("Screen Viewed", json);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception leaves unwrapped; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

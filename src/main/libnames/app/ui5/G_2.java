// androidx.compose.ui.res.StringResources_androidKt: c0 is stringResource(id), b0 stringResource(id, args); d is BorderStroke(width, SolidColor(color)); U is
// Stripe's JSON optString (its stand-in: Stripe's SDK is not served), org.json's optString that gives null for a missing or null value
package app.ui5;

import androidx.compose.ui.res.StringResources_androidKt;

public final class G_2 {
    private G_2() {
    }

    /** kotlin.time's convertDurationUnit: [value] in [source] units as [target] units, through java.util.concurrent.TimeUnit. */
    public static long D(long value, kotlin.time.DurationUnit source, kotlin.time.DurationUnit target) {
        return kotlin.time.DurationUnitKt.toTimeUnit(target).convert(value, kotlin.time.DurationUnitKt.toTimeUnit(source));
    }

    public static String c0(Object composer, int id) {
        return StringResources_androidKt.stringResource(id, e0.q_2.unwrap(composer), 0);
    }

    public static String b0(int id, Object[] args, Object composer) {
        return StringResources_androidKt.stringResource(id, args, e0.q_2.unwrap(composer), 0);
    }

    public static Stroke d(long color, float width) {
        return Stroke.of(color, width);
    }

    /** The string under [key], or null when the key is missing or its value is null or the text "null". */
    public static String U(org.json.JSONObject json, String key) {
        String value = json.optString(key);
        return json.isNull(key) || "null".equals(value) ? null : value;
    }
}

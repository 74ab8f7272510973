// androidx.compose.ui.res.StringResources_androidKt: c0 is stringResource(id), b0 stringResource(id, args); d is BorderStroke(width, SolidColor(color)); U, P and R are Stripe's JSON helpers (stand-in in stubs/stripe, R6.JsonUtils)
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

    /** Stripe's StripeJsonUtils.optString (stand-in R6.JsonUtils). */
    public static String U(org.json.JSONObject json, String key) {
        return R6.JsonUtils.optString(json, key);
    }

    /** Stripe's StripeJsonUtils.jsonObjectToMap (stand-in R6.JsonUtils). */
    public static java.util.Map<String, Object> P(org.json.JSONObject json) {
        return R6.JsonUtils.jsonObjectToMap(json);
    }

    /** Stripe's StripeJsonUtils.mapToJsonObject (stand-in R6.JsonUtils). */
    public static org.json.JSONObject R(java.util.Map<String, ?> map) {
        return R6.JsonUtils.mapToJsonObject(map);
    }

    public static Stroke d(long color, float width) {
        return Stroke.of(color, width);
    }
}

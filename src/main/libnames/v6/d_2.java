// nimbus-jose-jwt's com.nimbusds.jose.util.JSONObjectUtils, with the key before the object: f is getString, g is
// getStringList, d is getJSONObject, e is getLong, c reads a member as the given class (String or List)
package v6;

import com.nimbusds.jose.util.JSONObjectUtils;
import java.text.ParseException;
import java.util.List;
import java.util.Map;

public final class d_2 {
    private d_2() {}

    public static String f(String key, Map<String, Object> json) throws ParseException {
        return JSONObjectUtils.getString(json, key);
    }

    public static List<String> g(String key, Map<String, Object> json) throws ParseException {
        return JSONObjectUtils.getStringList(json, key);
    }

    public static Map<String, Object> d(String key, Map<String, Object> json) throws ParseException {
        return JSONObjectUtils.getJSONObject(json, key);
    }

    public static long e(String key, Map<String, Object> json) throws ParseException {
        return JSONObjectUtils.getLong(json, key);
    }

    public static <T> T c(Class<T> type, String key, Map<String, Object> json) throws ParseException {
        if (type == List.class) {
            return type.cast(JSONObjectUtils.getJSONArray(json, key));
        }
        return type.cast(JSONObjectUtils.getString(json, key));
    }
}

// okhttp3.MediaType: constructed from its parsed parts (the private constructor, through reflection); e is its private
// TYPE_SUBTYPE pattern and f its PARAMETER pattern; real is the library's media type
package kc;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.regex.Pattern;
import okhttp3.MediaType;

public final class p_2 {
    public static final Pattern e = pattern("TYPE_SUBTYPE");
    public static final Pattern f = pattern("PARAMETER");

    public final MediaType real;

    public p_2(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        try {
            Constructor<MediaType> constructor = MediaType.class.getDeclaredConstructor(String.class, String.class, String.class,
                    String[].class);
            constructor.setAccessible(true);
            this.real = constructor.newInstance(mediaType, type, subtype, parameterNamesAndValues);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public String toString() {
        return real.toString();
    }

    private static Pattern pattern(String name) {
        try {
            Field field = MediaType.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Pattern) field.get(null);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}

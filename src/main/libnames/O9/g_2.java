// dagger.internal.MapProviderFactory.Builder's entries: a(key, provider) is put(), a the entries in their order
package O9;

import java.util.LinkedHashMap;

public final class g_2 {
    public final LinkedHashMap<Object, i_2> a = new LinkedHashMap<>();

    public void a(Object key, i_2 provider) {
        a.put(key, provider);
    }
}

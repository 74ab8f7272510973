// dagger.internal.MapProviderFactory, built from the given entries: get() is the map of providers
package O9;

import dagger.internal.MapProviderFactory;
import java.util.Map;

public final class h_2 implements i_2 {
    private final MapProviderFactory<Object, Object> factory;

    public h_2(Map<Object, i_2> entries) {
        MapProviderFactory.Builder<Object, Object> builder = MapProviderFactory.builder(entries.size());
        for (Map.Entry<Object, i_2> entry : entries.entrySet()) {
            builder.put(entry.getKey(), (dagger.internal.Provider<Object>) entry.getValue());
        }
        factory = builder.build();
    }

    @Override
    public Object get() {
        return factory.get();
    }
}

// dagger.internal.LazyClassKeyMap: the view-model keys, looked up by class name
package O9;

import com.google.common.collect.ForwardingMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

public final class f_2 extends ForwardingMap<Class<?>, Object> {
    private final Map<Class<?>, Object> map;
    /** The keys as given: class names, in their order. */
    public final Map<?, ?> names;

    public f_2(Map<?, ?> keys) {
        this.map = LazyClassKeyMap.of((Map<String, Object>) keys);
        this.names = keys;
    }

    @Override
    protected Map<Class<?>, Object> delegate() {
        return map;
    }
}

// com.google.common.collect.ImmutableMap (its constructor is not public, so this forwards to one); w is ImmutableMap.of()
package t5;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class e0_2 extends ForwardingMap<Object, Object> {
    public static final e0_2 w = new e0_2(ImmutableMap.of());

    private final ImmutableMap<Object, Object> map;

    public e0_2(ImmutableMap<Object, Object> map) {
        this.map = map;
    }

    @Override
    protected Map<Object, Object> delegate() {
        return map;
    }
}

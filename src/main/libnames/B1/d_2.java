// com.google.common.collect.ImmutableMap.Builder: p() is put(), e() is buildOrThrow()
package B1;

import com.google.common.collect.ImmutableMap;

public final class d_2 {
    private final ImmutableMap.Builder<Object, Object> builder;

    public d_2(int expectedSize) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public d_2 p(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public t5.e0_2 e() {
        return new t5.e0_2(builder.buildOrThrow());
    }
}

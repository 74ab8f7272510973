package params;

import kotlin.jvm.functions.Function0;

/**
 * The default of a composition local, chosen by index: a local that no provider has set has no value, so reading it
 * fails with the index it was built for.
 */
public final class ParamsBuilder implements Function0<Object> {
    public final int index;

    public ParamsBuilder(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("composition local " + index + " read without a provider");
    }
}

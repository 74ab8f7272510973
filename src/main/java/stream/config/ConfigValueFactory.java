package stream.config;

import D8.t_2;

import O9.d_2;

/**
 * Provider that creates a {@link ConfigValueSupplier} for the selected value.
 */
public final class ConfigValueFactory implements d_2 {
    public final int kind; // 0 = live-key check, 1 = key, otherwise the second value
    public final t_2 source;

    public ConfigValueFactory(t_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        t_2 p = source;
        switch (kind) {
            case 0: return new ConfigValueSupplier(p, 0);
            case 1: return new ConfigValueSupplier(p, 2);
            case 2:
            default: return new ConfigValueSupplier(p, 1);
        }
    }
}

package stream.config;

import Ab.A_2;

import D8.t_2;

/**
 * Reads a value from the configuration returned by the given provider.
 */
public final class ConfigValueSupplier implements ja.a {
    public final t_2 source;
    public final int kind; // 0 = live-key check, 1 = second value, otherwise the key

    public ConfigValueSupplier(t_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The provider is read again on every call, so each result reflects the configuration as
        // it is at that moment.
        z6.t_2 cfg = (z6.t_2) source.get();
        switch (kind) {
            case 0:
                return A_2.g0(cfg.q, "pk_live", false);
            case 1:
                return cfg.r;
            // Kind 2 and any kind not listed both return q.
            case 2:
            default:
                return cfg.q;
        }
    }
}

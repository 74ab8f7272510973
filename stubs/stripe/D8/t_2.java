// Stand-in for a provider of Stripe's payment DI (com.stripe:stripe-android, not served), chosen by kind:
// kind 16 gives the PaymentConfiguration (z6.t_2) for the Context that its delegate provides.
package D8;

import android.content.Context;
import android.content.SharedPreferences;

public final class t_2 implements O9.i_2 {
    private final O9.i_2 delegate;
    private final int kind;

    public t_2(O9.i_2 delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 16) {
            throw new AssertionError(kind);
        }
        z6.t_2 configuration = z6.t_2.getS();
        if (configuration == null) {
            // First use: the configuration is loaded from the SDK's preferences and cached.
            SharedPreferences preferences = new z6.s_2((Context) delegate.get()).a;
            String key = preferences.getString("key_publishable_key", null);
            if (key == null) {
                throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
            }
            configuration = new z6.t_2(key, preferences.getString("key_account_id", null));
            z6.t_2.setS(configuration);
        }
        return configuration;
    }
}

/*
 * serializer() returns the shared PaymentSerializer instance; the class holds no state.
 */
package app.scan;

import app.core.Serializer;

public final class PaymentCompanion {
    public final Serializer serializer() {
        return PaymentSerializer.INSTANCE;
    }
}

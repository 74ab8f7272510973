/*
 * serializer() returns the shared AddressSerializer instance; the class holds no state.
 */
package app.scan;

import app.core.Serializer;

public final class AddressCompanion {
    public final Serializer serializer() {
        return AddressSerializer.INSTANCE;
    }
}

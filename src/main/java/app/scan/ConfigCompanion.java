/*
 * serializer() returns the shared ConfigSerializer instance; the class holds no state.
 */
package app.scan;

import app.core.Serializer;

public final class ConfigCompanion {
    public final Serializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}

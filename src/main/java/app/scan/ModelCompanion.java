/*
 * serializer() returns the shared ModelSerializer instance; the class holds no state.
 */
package app.scan;

import app.core.Serializer;

public final class ModelCompanion {
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}

/*
 * Hands out the shared StreamConfigSerializer instance as a Serializer.
 */
package app.streaming;

import app.core.Serializer;

public final class StreamSerializerHolder {

    public final Serializer serializer() {
        return StreamConfigSerializer.INSTANCE;
    }
}

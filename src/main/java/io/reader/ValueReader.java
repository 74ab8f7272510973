/*
 * Contract for reading typed values by member position, some reads taking a ReadContext and others
 * a ReadBuffer, plus size, reset and type queries.
 */
package io.reader;

import app.core.Serializer;
import kclass.KClassChecker;
import serialization.ReadBuffer;
import serialization.context.ReadContext;

/**
 * Reads typed values for indexed members of a structure.
 */
public interface ValueReader {
    int getSize(ReadContext context);
    char readChar(ReadBuffer buffer, int position);
    String readString(ReadContext context, int position);
    double readDouble(ReadContext context, int position);
    byte readByte(ReadBuffer buffer, int position);
    short readShort(ReadBuffer buffer, int position);
    float readFloat(ReadBuffer buffer, int position);
    boolean readBoolean(ReadContext context, int position);
    int readInt(ReadContext context, int position);
    void reset(ReadContext context);
    Decoder readObject(ReadBuffer buffer, int position);
    long readLong(ReadContext context, int position);
    /**
     * Both this and readField take a Serializer and an extra argument beside the context and
     * position; the interface leaves their use to implementations.
     */
    Object readValue(ReadContext context, int position, Serializer serializer, Object arg);
    KClassChecker getType();
    Object readField(ReadContext context, int position, Serializer serializer, Object arg);
}

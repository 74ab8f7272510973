package app.bytestring;

/**
 * The input that a Parser reads a message from.
 */
public abstract class CodedInput {
}

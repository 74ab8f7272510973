package app.bytestring;

/**
 * The extensions that a Parser may meet while it reads a message.
 */
public abstract class ExtensionRegistry {
}

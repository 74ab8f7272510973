/*
 * An IllegalArgumentException subtype with message and message-plus-cause constructors, so callers
 * can catch it as either type.
 */
package app.core;

public class ConfigException extends IllegalArgumentException {
    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}

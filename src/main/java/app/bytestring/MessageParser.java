package app.bytestring;

/**
 * The Parser that an Initializable message type hands out.
 */
public interface MessageParser extends Parser {
}

/*
 * Declares an initialization check plus access to a MessageParser.
 */
package app.bytestring;

public interface Initializable {


    public abstract boolean isInitialized();

    public abstract MessageParser getParser();

}

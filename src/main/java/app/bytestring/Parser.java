package app.bytestring;

public interface Parser {

    /**
     * Parses a message from the input and returns it.
     */
    Object parse(CodedInput input, ExtensionRegistry extensionRegistry);

}

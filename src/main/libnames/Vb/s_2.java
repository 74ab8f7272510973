// kotlinx-datetime's internal PlainStringParserOperation: parses a fixed string
package Vb;

import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;

public final class s_2 implements Operation {
    private final PlainStringParserOperation<Object> operation;

    public s_2(String string) {
        this.operation = new PlainStringParserOperation<>(string);
    }

    @Override
    public Object operation() {
        return operation;
    }
}

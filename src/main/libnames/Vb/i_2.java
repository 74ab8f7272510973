// kotlinx-datetime's internal NumberSpanParserOperation: a run of digits shared by its number consumers
package Vb;

import java.util.ArrayList;
import java.util.List;

import kotlinx.datetime.internal.format.parser.NumberConsumer;
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation;

public final class i_2 implements Operation {
    private final NumberSpanParserOperation<Object> operation;

    public i_2(List<y_2> consumers) {
        List<NumberConsumer<Object>> real = new ArrayList<>();
        for (y_2 consumer : consumers) {
            real.add(consumer.consumer);
        }
        this.operation = new NumberSpanParserOperation<>(real);
    }

    @Override
    public Object operation() {
        return operation;
    }
}

// kotlinx-datetime's internal UnsignedIntConsumer: an unsigned number of minLength..maxLength digits set on a field
package Vb;

import kotlinx.datetime.internal.format.parser.UnsignedIntConsumer;

public final class y_2 {
    public final UnsignedIntConsumer<Object> consumer;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public y_2(Integer minLength, Integer maxLength, a setter, String name, boolean multiplyByMinus1) {
        this.consumer = new UnsignedIntConsumer<Object>(minLength, maxLength, (kotlinx.datetime.internal.format.parser.AssignableField) setter, name, multiplyByMinus1);
    }
}

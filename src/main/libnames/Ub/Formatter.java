// kotlinx-datetime's internal FormatterStructure that the library built, held under its R8 interface Ub.a
package Ub;

import kotlinx.datetime.internal.format.formatter.FormatterStructure;

public class Formatter implements a {
    private final FormatterStructure<Object> formatter;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Formatter(FormatterStructure formatter) {
        this.formatter = formatter;
    }

    @Override
    public void format(Object obj, Appendable builder, boolean minusNotRequired) {
        formatter.format(obj, builder, minusNotRequired);
    }
}

// kotlinx-datetime's UtcOffsetWholeHoursDirective: the offset's whole hours with a padding
package Rb;

import kotlinx.datetime.format.Padding;
import kotlinx.datetime.format.UtcOffsetWholeHoursDirective;

public final class x_2 extends DirectiveNode {
    public final UtcOffsetWholeHoursDirective directive;

    public x_2(Padding padding) {
        this.directive = new UtcOffsetWholeHoursDirective(padding);
    }

    @Override
    protected kotlinx.datetime.internal.format.FieldFormatDirective real() {
        return directive;
    }
}

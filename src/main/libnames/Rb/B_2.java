// kotlinx-datetime's TimeZoneIdDirective over TimeZone.availableZoneIds: the time-zone id field
package Rb;

import kotlinx.datetime.TimeZone;
import kotlinx.datetime.format.TimeZoneIdDirective;

public final class B_2 extends DirectiveNode {
    public final TimeZoneIdDirective directive;

    public B_2() {
        this.directive = new TimeZoneIdDirective(TimeZone.Companion.getAvailableZoneIds());
    }

    @Override
    protected kotlinx.datetime.internal.format.FieldFormatDirective real() {
        return directive;
    }
}

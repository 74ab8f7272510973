// kotlinx-datetime's TimeZoneIdDirective over TimeZone.availableZoneIds: the time-zone id field
package Rb;

import kotlinx.datetime.TimeZone;
import kotlinx.datetime.format.TimeZoneIdDirective;

public final class B_2 {
    public final TimeZoneIdDirective directive;

    public B_2() {
        this.directive = new TimeZoneIdDirective(TimeZone.Companion.getAvailableZoneIds());
    }
}

// kotlinx-datetime's internal BasicFormatStructure: one field directive (whole offset hours or the time-zone id) as a format structure
package Tb;

import kotlinx.datetime.internal.format.BasicFormatStructure;
import kotlinx.datetime.internal.format.FieldFormatDirective;

public final class c_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final BasicFormatStructure<Object> structure;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(Rb.x_2 directive) {
        this.structure = new BasicFormatStructure((FieldFormatDirective) directive.directive);
    }

    /** The time-zone id directive as a format structure. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(Rb.B_2 directive) {
        this.structure = new BasicFormatStructure((FieldFormatDirective) directive.directive);
    }
}

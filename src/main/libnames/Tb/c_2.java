// kotlinx-datetime's internal BasicFormatStructure: one field directive (whole offset hours or the time-zone id) as a format structure; a is its directive
package Tb;

import kotlinx.datetime.internal.format.BasicFormatStructure;
import kotlinx.datetime.internal.format.FieldFormatDirective;

public final class c_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final BasicFormatStructure<Object> structure;
    /** The directive (FieldFormatDirective, under its R8 interface app.format.Node). */
    public final Rb.DirectiveNode a;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(Rb.x_2 directive) {
        this.structure = new BasicFormatStructure((FieldFormatDirective) directive.directive);
        this.a = directive;
    }

    /** The time-zone id directive as a format structure. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(Rb.B_2 directive) {
        this.structure = new BasicFormatStructure((FieldFormatDirective) directive.directive);
        this.a = directive;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && structure.equals(((c_2) other).structure);
    }

    @Override
    public int hashCode() {
        return structure.hashCode();
    }

    @Override
    public String toString() {
        return structure.toString();
    }
}

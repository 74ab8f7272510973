// kotlinx-datetime's DateTimeComponentsFormat.Builder: h adds a format structure to its AppendableFormatStructure
package Rb;

import kotlinx.datetime.internal.format.AppendableFormatStructure;

public class d_2 {
    public final AppendableFormatStructure<Object> actualBuilder;

    public d_2(AppendableFormatStructure<Object> actualBuilder) {
        this.actualBuilder = actualBuilder;
    }

    public void h(Tb.c_2 structure) {
        actualBuilder.add(structure.structure);
    }
}

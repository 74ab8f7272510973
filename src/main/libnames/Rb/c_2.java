// kotlinx-datetime's UTC-offset format builder (AbstractWithOffsetBuilder): i is addFormatStructureForOffset, onto its
// AppendableFormatStructure
package Rb;

import kotlinx.datetime.internal.format.AppendableFormatStructure;

public class c_2 {
    public final AppendableFormatStructure<Object> actualBuilder;

    public c_2(AppendableFormatStructure<Object> actualBuilder) {
        this.actualBuilder = actualBuilder;
    }

    public void i(Tb.c_2 structure) {
        actualBuilder.add(structure.structure);
    }
}

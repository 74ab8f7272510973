// kotlinx-datetime's internal kotlinx.datetime.internal.format.parser.ParserStructure (a final class, held here):
// the constructor takes the operations and the structures that may follow
package Vb;

import java.util.ArrayList;
import java.util.List;

import kotlinx.datetime.internal.format.parser.ParserStructure;

public final class q_2 {
    public final ParserStructure<Object> structure;

    public q_2(List<Object> operations, List<Object> followedBy) {
        List<ParserStructure<Object>> next = new ArrayList<>();
        for (Object following : followedBy) {
            next.add(((q_2) following).structure);
        }
        List<Object> real = new ArrayList<>();
        for (Object operation : operations) {
            real.add(operation instanceof Operation ? ((Operation) operation).operation() : operation);
        }
        this.structure = new ParserStructure<Object>((List) real, next);
    }

    /** kotlinx-datetime's concat: the structures parsed one after the other. */
    public static q_2 concat(List<q_2> structures) {
        List<ParserStructure<Object>> real = new ArrayList<>();
        for (q_2 structure : structures) {
            real.add(structure.structure);
        }
        return new q_2(kotlinx.datetime.internal.format.parser.ParserKt.concat(real));
    }

    /** Holds a structure that the library built, as concat's result. */
    public q_2(ParserStructure<Object> structure) {
        this.structure = structure;
    }

    @Override
    public String toString() {
        return structure.toString();
    }
}

// kotlinx-datetime's internal kotlinx.datetime.internal.format.parser.ParserStructure (a final class, held here):
// the constructor takes the operations and the structures that may follow
package Vb;

import java.util.ArrayList;
import java.util.List;

import kotlinx.datetime.internal.format.parser.ParserStructure;

public final class q_2 {
    public final ParserStructure<Object> structure;

    public q_2(List operations, List followedBy) {
        List<ParserStructure<Object>> next = new ArrayList<>();
        for (Object following : followedBy) {
            next.add(((q_2) following).structure);
        }
        this.structure = new ParserStructure<Object>(operations, next);
    }

    @Override
    public String toString() {
        return structure.toString();
    }
}

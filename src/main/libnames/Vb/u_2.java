// kotlinx-datetime's internal SignParser(isNegativeSetter, withPlusSign, whatThisExpects); R8 kept withPlusSign only as true
package Vb;

import kotlin.jvm.functions.Function2;
import kotlinx.datetime.internal.format.parser.SignParser;

public final class u_2 implements Operation {
    private final SignParser<Object> operation;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public u_2(Function2 isNegativeSetter, String whatThisExpects) {
        this.operation = new SignParser<Object>(isNegativeSetter, true, whatThisExpects);
    }

    @Override
    public Object operation() {
        return operation;
    }
}

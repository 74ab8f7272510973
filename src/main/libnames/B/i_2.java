// R8 lambda group of kotlinx-datetime's SignedFormatStructure: 9 is the parser's isNegativeSetter (flips each field sign),
// 10 the formatter's allSubFormatsNegative check
package B;

import Rb.W;

import app.format.SignedFormatStructure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 implements Function1, Function2 {
    private final int id;
    private final SignedFormatStructure owner;

    public i_2(int id, Object owner) {
        this.id = id;
        this.owner = (SignedFormatStructure) owner;
    }

    /** 9: sets each field's sign to negative when the parsed sign differs from the sign it holds. */
    @Override
    public Object invoke(Object value, Object isNegative) {
        for (Object field : owner.signs) {
            W sign = (W) field;
            boolean wasNegative = Boolean.TRUE.equals(sign.isNegative().getter(value));
            sign.isNegative().trySetWithoutReassigning(value, (Boolean) isNegative != wasNegative);
        }
        return Unit.INSTANCE;
    }

    /** 10: true when some field is negative and every other one is zero. */
    @Override
    public Object invoke(Object value) {
        boolean seenNonZero = false;
        for (Object field : owner.signs) {
            W sign = (W) field;
            if (Boolean.TRUE.equals(sign.isNegative().getter(value))) {
                seenNonZero = true;
            } else if (!sign.isZero(value)) {
                return false;
            }
        }
        return seenNonZero;
    }
}

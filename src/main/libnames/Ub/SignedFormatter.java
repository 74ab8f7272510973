// kotlinx-datetime's internal SignedFormatter(formatter, allSubFormatsNegative, alwaysOutputSign): the sign, then the formatted fields
package Ub;

import kotlin.jvm.functions.Function1;

public final class SignedFormatter extends Formatter {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SignedFormatter(a formatter, Function1 allSubFormatsNegative, boolean alwaysOutputSign) {
        super(new kotlinx.datetime.internal.format.formatter.SignedFormatter<Object>(formatter, allSubFormatsNegative, alwaysOutputSign));
    }
}

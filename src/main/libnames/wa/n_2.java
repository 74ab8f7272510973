// kotlin-reflect's builtins.StandardNames: h is RESULT_FQ_NAME (kotlin.Result)
package wa;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class n_2 {
    private n_2() {}

    public static final FqName h = StandardNames.RESULT_FQ_NAME;
}

// kotlin-reflect's resolve.scopes.MemberScope.Companion: r is ALL_NAME_FILTER
package hb;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class l {
    private l() {}

    public static final Function1<Name, Boolean> r = MemberScope.Companion.getALL_NAME_FILTER();
}

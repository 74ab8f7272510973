// kotlin-reflect's resolve.scopes.MemberScope, which it wraps: f() is getClassifierNames(), each name as an Xa.e_2
package hb

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class o_2<T>(@JvmField val real: MemberScope) {
    fun f(): Set<Xa.e_2>? = real.getClassifierNames()?.mapTo(HashSet()) { Xa.e_2(it) }
}

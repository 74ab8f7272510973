// kotlin.reflect.KVariance: INV, IN and OUT as R8 names the constants; real is the library's constant
package rb

import kotlin.reflect.KVariance

enum class i_2(@JvmField val real: KVariance) {
    INV(KVariance.INVARIANT),
    IN(KVariance.IN),
    OUT(KVariance.OUT),
}

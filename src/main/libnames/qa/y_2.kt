// kotlin.reflect.KTypeProjection: a is its variance (null for a star), b its type
package qa

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

class y_2(@JvmField val real: KTypeProjection) {
    val a: KVariance? get() = real.variance

    val b: KType? get() = real.type
}

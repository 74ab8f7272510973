// kotlin-reflect's type projections: StarProjectionImpl over a type parameter, or TypeProjectionImpl of a type with a variance
package ob

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance

class E_2 private constructor(@JvmField val real: TypeProjection) {
    constructor(parameter: TypeParameterDescriptor) : this(StarProjectionImpl(parameter))

    constructor(type: KotlinType, variance: Variance) : this(TypeProjectionImpl(variance, type))
}

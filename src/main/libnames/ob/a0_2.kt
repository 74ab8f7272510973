// kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.Variance
package ob

typealias a0_2 = kotlin.reflect.jvm.internal.impl.types.Variance

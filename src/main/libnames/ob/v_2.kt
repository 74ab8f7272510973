// kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.KotlinType
package ob

typealias v_2 = kotlin.reflect.jvm.internal.impl.types.KotlinType

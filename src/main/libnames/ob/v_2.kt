// kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.SimpleType
package ob

typealias v_2 = kotlin.reflect.jvm.internal.impl.types.SimpleType

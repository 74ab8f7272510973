// kotlin.jvm.functions.Function2
package ja

interface m_2 : kotlin.jvm.functions.Function2<Any?, Any?, Any?>

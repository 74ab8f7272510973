// kotlin.jvm.functions.Function2, under an invented name (every ja.m_2 is one)
package ja

interface Function2 : kotlin.jvm.functions.Function2<Any?, Any?, Any?>

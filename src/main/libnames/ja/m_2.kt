// kotlin.jvm.functions.Function2 (what implements it also stands under the other Function2 names)
package ja

interface m_2 : kotlin.jvm.functions.Function2<Any?, Any?, Any?>, Function2, functions.SuspendFunction2

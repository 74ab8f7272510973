// kotlin.jvm.functions.Function2, under an invented name (a ja.m_2)
package functions

interface SuspendFunction2 : ja.m_2

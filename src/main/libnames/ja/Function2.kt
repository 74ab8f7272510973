// kotlin.jvm.functions.Function2, under an invented name (a ja.m_2)
package ja

interface Function2 : m_2

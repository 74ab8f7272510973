// kotlin.jvm.functions.Function0, under an invented name (a ja.a)
package ja

interface Function0 : a

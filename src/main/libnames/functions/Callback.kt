// kotlin.jvm.functions.Function0, under an invented name (a ja.a)
package functions

interface Callback : ja.a

// kotlin.jvm.functions.Function0, under an invented name (a ja.a)
package callbacks

interface Callback : ja.a

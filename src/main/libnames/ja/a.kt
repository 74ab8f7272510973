// kotlin.jvm.functions.Function0
package ja

interface a : kotlin.jvm.functions.Function0<Any?>

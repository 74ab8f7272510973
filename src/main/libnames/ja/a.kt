// kotlin.jvm.functions.Function0
package ja

interface a<R> : kotlin.jvm.functions.Function0<R>

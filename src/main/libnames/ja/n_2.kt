// kotlin.jvm.functions.Function3
package ja

interface n_2<P1, P2, P3, R> : kotlin.jvm.functions.Function3<P1, P2, P3, R>

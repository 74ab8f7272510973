// Stand-in for the payment sheet's R8-merged actions (com.stripe:paymentsheet, not served): g_2 runs the action it holds;
// kind 1 over a type's arguments is kotlinx.serialization's array element classifier: the first argument's classifier
package ac

class g_2(private val action: Function0<*>, private val kind: Int) : Function0<Any?> {
    constructor(kind: Int, typeArguments: List<kotlin.reflect.KType>) : this({ typeArguments[0].classifier }, kind)

    override fun invoke(): Any? = action()
}

// Stand-in for the payment sheet's R8-merged actions (com.stripe:paymentsheet, not served): g_2 runs the action it holds
package ac

class g_2(private val action: Function0<*>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = action()
}

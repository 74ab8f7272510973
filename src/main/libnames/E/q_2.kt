// androidx.activity.compose's BackHandler side effect: keeps the callback's enabled flag at the composed value
package E

class q_2(private val callback: e.e_2, private val enabled: Boolean) : ja.a {
    override fun invoke(): Any? {
        callback.isEnabled = enabled
        return Unit
    }
}

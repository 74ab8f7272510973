// Stand-ins for the payment sheet's view actions (com.stripe:paymentsheet, not served): X_2 is the saved methods'
// interactor that takes them (b), m2_2.t its edit toggle, p2_2.t the sheet's back press
package P8

class m2_2 private constructor(val name: String) {
    companion object {
        @JvmField val t = m2_2("toggle_edit")
    }
}

class p2_2 private constructor(val name: String) {
    companion object {
        @JvmField val t = p2_2("back_pressed")
    }
}

open class X_2 : w8.X_2 {
    override val labels: List<String> = emptyList()
    val actions = mutableListOf<Any>()
    var editing = false
        private set

    fun b(action: Any) {
        actions += action
        if (action === m2_2.t) editing = !editing
    }
}

// Stand-ins for the embedded payment element's interactors (com.stripe:paymentsheet, not served): f_2 takes view
// actions (a; u_2.s is "dismiss"), s_2 the row list (a_2: rows whose c is the row's selection), r_2 an action (i)
package R8

class u_2 private constructor(val name: String) {
    companion object {
        @JvmField val s = u_2("dismiss")
    }
}

class f_2 {
    val actions = mutableListOf<u_2>()
    fun a(action: u_2) {
        actions += action
    }
}

class s_2(@JvmField val a_2: List<Row>) {
    class Row(@JvmField val c: Any?)
}

class r_2(@JvmField val i: Function0<*>)

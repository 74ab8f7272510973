// Stand-in for Stripe's section field element (com.stripe:paymentsheet, not served): e sets its fields' raw values by identifier,
// a is its own identifier
package app.ui.dropdown

interface T0_2 {
    fun e(values: Map<T_2, String>)

    fun a(): T_2
}

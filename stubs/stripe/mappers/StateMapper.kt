// Stand-in for Stripe's state mappers (com.stripe:paymentsheet, not served), by kind: 21 tells whether the primary button
// shows processing (a state is there)
package mappers

class StateMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = state != null
}

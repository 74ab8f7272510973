// Stand-in for the payment form's R8-merged lambda (com.stripe:paymentsheet, not served): 18 hands the form's typed
// values to its interactor
package Ab

class l(private val kind: Int, private val interactor: R8.q_2) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        interactor.onFieldValuesChanged(p1 as Map<String, String?>?)
        return Unit
    }
}

// Stand-ins for the payment sheet's intent checks' failures (com.stripe:paymentsheet, not served): O_2 the base, I_2 a
// capture method other than automatic, L_2 and M_2 a payment or setup intent in a terminal status, J_2.q one lacking its
// secret or id
package O8

open class O_2(message: String) : IllegalStateException(message)

class I_2(@JvmField val captureMethod: Any?) : O_2("Capture method $captureMethod is not supported")

class L_2(@JvmField val status: Any?) : O_2("PaymentIntent with status $status can't be confirmed")

class M_2(@JvmField val status: Any?) : O_2("SetupIntent with status $status can't be confirmed")

class J_2 private constructor() : O_2("The intent lacks its client secret or id") {
    companion object {
        @JvmField val q = J_2()
    }
}

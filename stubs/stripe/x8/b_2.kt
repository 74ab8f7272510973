// Stand-in for Stripe's address form lambdas (com.stripe:paymentsheet, not served): kind 4 is the back press, which closes the form
package x8

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

class b_2(private val activity: AddressElementActivity, private val kind: Int) : ja.a {
    override fun invoke(): Any {
        activity.finish()
        return Unit
    }
}

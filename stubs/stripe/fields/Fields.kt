// Stand-ins for Stripe's form field controllers (com.stripe:paymentsheet, not served): a field's identifier, and the CVC
// field's rules
package fields

import com.stripe.android.model.CardBrand

class FieldController(val identifier: String)

enum class CvcState { Blank, Incomplete, Complete, Invalid }

class CvcConfig {
    /** The CVC [number] against the [brand]'s length; more than [numberAllowedDigits] digits is invalid. */
    fun determineState(brand: CardBrand, number: String, numberAllowedDigits: Int): CvcState = when {
        number.isEmpty() -> CvcState.Blank
        number.length > numberAllowedDigits || number.any { !it.isDigit() } -> CvcState.Invalid
        number.length == brand.cvcLength -> CvcState.Complete
        else -> CvcState.Incomplete
    }
}

class CvcController(val cvcConfig: CvcConfig)

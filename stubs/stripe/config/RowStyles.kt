// Stand-in for the payment sheet's row styles and placeholder settings (com.stripe:paymentsheet, not served).
package config

/** The colours of a row's mark, as ARGB ints. */
class RowColors(val selectedColor: Int, val unselectedColor: Int)

/**
 * How a payment-method row is drawn. The row composables' restart lambdas hand it on under the name
 * screen.ScreenEventHandler; a style takes none of the choice events that name carries elsewhere.
 */
sealed class RowStyle : screen.ScreenEventHandler {
    override fun onEvent(event: Any?) {}
}

/** A card that floats apart from its neighbours, [spacingDp] apart. */
class FloatingRowStyle(val spacingDp: Float) : RowStyle()

/** A flat row with a checkmark while selected. */
class CheckmarkRowStyle(
    val checkmarkInsetDp: Float, val horizontalInsetsDp: Float, val additionalVerticalInsetsDp: Float,
    val lightColors: RowColors, val darkColors: RowColors,
) : RowStyle()

/** A flat row with a radio button. */
class RadioRowStyle(
    val horizontalInsetsDp: Float, val additionalVerticalInsetsDp: Float,
    val lightColors: RowColors, val darkColors: RowColors,
) : RowStyle()

/** Whether a billing field is asked for. */
enum class PolicyMode { Automatic, Never, Always }

/** How much of the card is asked for. */
enum class DetailLevel { Automatic, Never, Full }

/** Which billing fields a form asks for. */
class PlaceholderConfiguration(
    val name: PolicyMode = PolicyMode.Automatic, val email: PolicyMode = PolicyMode.Automatic,
    val address: PolicyMode = PolicyMode.Automatic, val card: DetailLevel = DetailLevel.Automatic,
)

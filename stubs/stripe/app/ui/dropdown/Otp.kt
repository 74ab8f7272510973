// Stand-ins for Stripe's one-time-code element (com.stripe:paymentsheet, not served): the element, its controller with one
// flow a digit, the digit box's colours, its focus and key handlers, and the digit box (SendReactionAction.OtpDigitInput)
package app.ui.dropdown

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** One digit's value. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class OtpDigitFlow(private val state: MutableStateFlow<Any?>) : Hb.e0_2, StateFlow<Any?> by state {
    fun set(digit: String) {
        state.value = digit
    }
}

class OtpController(val otpLength: Int = 6) {
    @JvmField val digitFlows: List<OtpDigitFlow> = List(otpLength) { OtpDigitFlow(MutableStateFlow("")) }

    /** The code typed so far. */
    val code: String get() = digitFlows.joinToString("") { it.value as String }

    /** Puts the digits of [text] in the boxes from [index] on; an empty [text] clears the box. Answers how many were put. */
    fun onValueChanged(index: Int, text: String): Int {
        val digits = text.filter { it.isDigit() }.take(otpLength - index)
        if (digits.isEmpty()) {
            digitFlows[index].set("")
            return 0
        }
        digits.forEachIndexed { i, c -> digitFlows[index + i].set(c.toString()) }
        return digits.length
    }

    /** Fills the boxes with an autofilled code. */
    fun onAutofillDigit(text: String) {
        onValueChanged(0, text)
    }
}

class OtpElement(@JvmField val controller: OtpController)

/** The digit box's colours: the border of the box in focus and of the others, and the placeholder's. */
class SendPollAction(val selectedBorder: Color, val border: Color, val placeholder: Color)

/** Keeps [focusedIndex] on the box in focus. */
class OtpFocusChangeHandler(private val index: Int, private val enabled: Boolean, private val focusedIndex: e0.a0_2) :
    (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (enabled && state.isFocused) {
            focusedIndex.intValue = index
        } else if (!state.isFocused && focusedIndex.intValue == index) {
            focusedIndex.intValue = -1
        }
    }
}

/** Backspace in an empty box clears the one before and moves the focus there. */
class OtpKeyEventHandler(
    private val index: Int,
    private val focusManager: v0.h_2,
    private val owner: OtpElement,
    private val digitState: e0.W,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown || event.key != Key.Backspace) return false
        if ((digitState.value as String?).isNullOrEmpty() && index > 0) {
            owner.controller.onValueChanged(index - 1, "")
            focusManager.real.moveFocus(FocusDirection.Previous)
            return true
        }
        return false
    }
}

object SendReactionAction {
    /** The box of digit [index]: typing fills it (and the next ones) and moves the focus on. */
    @JvmStatic
    fun OtpDigitInput(
        value: String,
        enabled: Boolean,
        textStyle: Y0.M_2?,
        owner: OtpElement,
        index: Int,
        focusManager: v0.h_2,
        modifier: q0.Modifier?,
        selected: Boolean,
        colors: SendPollAction,
        placeholder: String,
        composer: Any?,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            BasicTextField(
                value = value,
                onValueChange = { text ->
                    val put = owner.controller.onValueChanged(index, text)
                    if (put > 0) focusManager.real.moveFocus(FocusDirection.Next)
                },
                modifier = q0.r_2.unwrap(modifier),
                enabled = enabled,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                decorationBox = { inner ->
                    Box(
                        Modifier.border(1.dp, if (selected) colors.selectedBorder else colors.border, RoundedCornerShape(8.dp))
                            .padding(8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (value.isEmpty()) Text(placeholder, color = colors.placeholder)
                        inner()
                    }
                },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }
}

// R8-merged: dagger.internal.Preconditions.checkNotNullFromProvides as F; a is Stripe's labelled text field, drawn as
// compose material's TextField, and (with the composer) its simple dialog; q its saved payment methods list (stand-ins in
// stubs/stripe, w8.SavedMethodsUi)
package I3

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import dagger.internal.Preconditions

object g_2 {
    /** compose ui's throwIllegalStateException(message). */
    @JvmStatic
    fun U(message: String) {
        throw IllegalStateException(message)
    }

    /** androidx.core's WindowCompat.setDecorFitsSystemWindows. */
    @JvmStatic
    fun R(window: android.view.Window, decorFitsSystemWindows: Boolean) =
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    /** The payment form's bank-account arguments for [code] (stand-in in stubs/stripe, w8.BankFormArguments). */
    @JvmStatic
    fun H(viewModel: S8.d_2, metadata: O7.o_2, code: String, args: R8.a): w8.BankFormArguments = w8.BankFormArguments(code, args)

    @JvmStatic
    fun <T : Any> F(reference: T): T = Preconditions.checkNotNullFromProvides(reference)

    @JvmStatic
    fun q(interactor: w8.X_2, style: P8.N0_2, modifier: Modifier?, scroll: androidx.compose.foundation.ScrollState, composer: Any?, changed: Int) {
        w8.SavedMethodsUi.list(interactor, style, scroll, composer)
    }

    @JvmStatic
    fun a(
        title: String, message: String, confirmText: Any?, dismissText: Any?, p4: Any?, destructive: Boolean, p6: Boolean, p7: Any?,
        p8: Any?, onConfirm: Any?, onDismiss: Any?, p11: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        w8.SavedMethodsUi.dialog(title, message, composer)
    }

    /** A one-line field labelled [label]. */
    @JvmStatic
    @Composable
    fun a(
        value: TextFieldValue,
        label: String,
        modifier: Modifier,
        onValueChange: (TextFieldValue) -> Unit,
        placeholder: (@Composable () -> Unit)?,
        isError: Boolean,
        enabled: Boolean,
        visualTransformation: VisualTransformation,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        shape: Shape,
        colors: TextFieldColors,
    ) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            label = { Text(label) },
            placeholder = placeholder,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            shape = shape,
            colors = colors,
        )
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     *  userScrollEnabled, content); what [defaults] marks or is passed as null takes the library's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(
        modifier: Any?, state: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Any?, changed: Int, defaults: Int,
    ) {
        val list: @Composable () -> Unit = {
            androidx.compose.foundation.lazy.LazyColumn(
                modifier = q0.r_2.unwrap(modifier as Modifier?),
                state = state as androidx.compose.foundation.lazy.LazyListState?
                    ?: androidx.compose.foundation.lazy.rememberLazyListState(),
                contentPadding = contentPadding ?: androidx.compose.foundation.layout.PaddingValues(),
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement
                    ?: if (!reverseLayout) androidx.compose.foundation.layout.Arrangement.Top else androidx.compose.foundation.layout.Arrangement.Bottom,
                horizontalAlignment = horizontalAlignment as androidx.compose.ui.Alignment.Horizontal?
                    ?: androidx.compose.ui.Alignment.Start,
                flingBehavior = flingBehavior as androidx.compose.foundation.gestures.FlingBehavior?
                    ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
                userScrollEnabled = if ((defaults and 128) != 0) true else userScrollEnabled,
            ) { (content as (androidx.compose.foundation.lazy.LazyListScope) -> Unit)(this) }
        }
        (list as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}

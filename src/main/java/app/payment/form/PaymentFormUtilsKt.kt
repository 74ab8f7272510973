/*
 * Provides the composables and helpers behind a payment-method form: card-detail editing,
 * selectable payment-method rows and a driver for the US bank account form, plus wallet argument
 * building, placeholder selection, card brand icon lookup and small array, text and input
 * utilities. Card editing starts from an interactor or state holder whose flow is collected as
 * Compose state and passed into PaymentMethodCardContent, which shows the masked CardNumberField,
 * or into the focused last-four text field. Selectable rows go from PaymentMethodRadioItem through
 * PaymentMethodContent, which picks a floating card, a checkmark row or a radio row from the
 * RowStyle subtype, and each of these wraps the same icon-plus-labels section. The companion's
 * static functions let callers that hold a raw composer and changed flags reach several of these
 * composables. initNotificationDelegation reads a shared-preferences flag and manifest metadata
 * before it starts delegation on newer Android versions.
 */
package app.payment.form

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v4.media.session.b_2
import android.view.KeyEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Shapes
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Typography
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.payment.R
import activityresult.rememberActivityResultOwner
import bankaccount.UsBankAccountFormArgs
import bankaccount.UsBankAccountViewModel
import bankaccount.bankIconFor
import billing.BillingMode
import billing.GooglePayBillingArgs
import builders.CollectionBuilder
import buttons.ButtonType
import common.BorderedCard
import common.isDarkTheme
import common.keyIdOf
import common.resolvableString
import config.CheckmarkRowStyle
import config.DetailLevel
import config.FloatingRowStyle
import config.PlaceholderConfiguration
import config.PolicyMode
import config.RadioRowStyle
import config.RowStyle
import cvc.CardDetailsState
import cvc.CvcController
import delegation.DelegationLogger
import editcard.CardBrandChoice
import editcard.CvcElement
import editcard.EditCardDetailsInteractor
import editcard.LastFourElement
import editcard.PrimaryButton
import elements.SectionCard
import elements.SepaMandateText
import elements.Section
import elements.cardShadow
import elements.withAlpha
import factory.CardBrandFactory
import forms.AddressSpec
import forms.CardSpec
import forms.EmailSpec
import forms.FormField
import forms.MandateSpec
import forms.NameSpec
import forms.PlaceholderSpec
import googlepay.GooglePayConfig
import headings.HeadingText
import hooks.Startable
import indicators.CircularProgress
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import layout.TextLayoutSource
import listeners.Stoppable
import locals.LocalKey
import measure.MeasuredItem
import measure.Sponsor
import messaging.DelegationRunner
import metadata.JvmVersion
import model.CardBrand
import model.CardViewState
import model.PaymentMethodType
import naming.ClassId
import processing.ProcessInput
import registry.CardBrandInfo
import registry.CardBrandRegistry
import resources.resolve
import rows.PaymentMethodRowDefaults
import schema.CardBrandSchema
import sections.CardBrandSection
import shared.CardBrandElement
import shared.ClassFinder
import shared.KotlinClassData
import strings.ResolvableString
import support.CommonTextField
import support.PrefsHelper
import tasks.CompletionSource
import text.TextParams
import theme.PaymentsTheme
import theme.borderColor
import theme.paymentsColors
import theme.paymentsShapes
import theme.shouldUseDarkDynamicColor
import wallet.CheckoutLabel
import wallet.GooglePayArgs
import wallet.GooglePayButtonArgs
import wallet.WalletProcessor
import java.util.Collections

/**
 * Subclasses supply lookup by LocalKey through contains and get, while the Startable and Stoppable
 * callbacks are empty here, so a subclass overrides only the lifecycle steps it needs.
 */
abstract class PaymentFormUtilsKt : Startable, Stoppable {
    /**
     * Lets a caller test for a key before calling get, which returns a non-null Any and so has no
     * way to report an absent value.
     */
    abstract fun contains(key: LocalKey): Boolean

    abstract fun get(key: LocalKey): Any
    override fun onStart() {}

    override fun onStop() {}

    companion object {
        /** LastFortSummary, drawn on the caller's composer. */
        @JvmStatic
        fun LastFourSummary(lastFour: String, enabled: Boolean, readOnly: CvcController, onValueChanged: (String) -> Unit, composer: Any?, changed: Int) =
            onComposer(composer, changed) { LastFortSummary(lastFour, enabled, readOnly, onValueChanged) }

        /** LastFortTextField, drawn on the caller's composer. */
        @JvmStatic
        fun LastFourTextField(lastFour: String, enabled: Boolean, readOnly: CvcController, onValueChanged: (String) -> Unit, composer: Any?, changed: Int) =
            onComposer(composer, changed) { LastFortTextField(lastFour, enabled, readOnly, onValueChanged) }

        /** PaymentMethodCardContent, drawn on the caller's composer (its restart lambda's types are the elements' other names). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun PaymentMethodCardContent(
            showCardNumber: Boolean, cardNumber: app.ui.CardInputState, lastFour: app.ui.CardInputConfig, cvc: app.ui.CardInputHandlers,
            cardBrand: parse.ParseState?, brandChoices: List<*>, brandIconRes: Int, onBrandChoiceChanged: Function1<*, *>,
            onCvcChange: Function1<*, *>, onExpChange: Function1<*, *>, composer: Any?, changed: Int,
        ) = onComposer(composer, changed) {
            // The plain casts to CardBrandChoice, LastFourElement, CvcElement and CardBrandElement
            // throw ClassCastException at once when an argument has another type. The list and
            // function casts are unchecked, so a mismatch there only shows up later, when an
            // element is read or a callback is invoked.
            app.payment.form.PaymentMethodCardContent(
                showCardNumber, cardNumber as CardBrandChoice, lastFour as LastFourElement, cvc as CvcElement, cardBrand as CardBrandElement?,
                brandChoices as List<CardBrandChoice>, brandIconRes, onBrandChoiceChanged as (CardBrandChoice) -> Unit,
                onCvcChange as (String) -> Unit, onExpChange as (String) -> Unit,
            )
        }

        /** CardNumberField, drawn on the caller's composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun CardNumberField(
            lastFour: String?, cardNumber: app.ui.CardInputState, brandChoices: List<*>, enabled: Boolean, brandIconRes: Int,
            onBrandChoiceChanged: Function1<*, *>, composer: Any?, changed: Int,
        ) = onComposer(composer, changed) {
            // Same casting rules as the bridge above: cardNumber is checked right away, while the
            // list and the callback are only checked once they are used.
            app.payment.form.CardNumberField(
                lastFour, cardNumber as CardBrandChoice, brandChoices as List<CardBrandChoice>, enabled, brandIconRes,
                onBrandChoiceChanged as (CardBrandChoice) -> Unit,
            )
        }

        /** PaymentMethodSection, drawn on the caller's composer; the row style comes under its other name. */
        @JvmStatic
        fun PaymentMethodSection(
            enabled: Boolean, showEncryptionIndicator: Boolean, icon: m0.a, title: String, subtitle: String?, description: String?,
            style: screen.ScreenEventHandler, composer: Any?, changed: Int,
        ) = onComposer(composer, changed) {
            // The icon slot becomes a composable lambda that calls m0.a.slot(icon), cast to a
            // three-argument function, passing the RowScope receiver, the current composer and 0
            // as its changed value.
            app.payment.form.PaymentMethodSection(enabled, showEncryptionIndicator, {
                @Suppress("UNCHECKED_CAST")
                (m0.a.slot(icon) as Function3<Any?, Any?, Any?, Any?>)(this, currentComposer, 0)
            }, title, subtitle, description, style as RowStyle)
        }

        /**
         * Static access to the file-level listOfOne, with the same single-element, null-allowing
         * result.
         */
        @JvmStatic
        fun listOfOne(element: Any?): List<Any?> = app.payment.form.listOfOne(element)

        /**
         * Calls content as a function of a Composer and an Int, passing the composer returned by
         * e0.q_2.unwrap and the caller's changed value as given; every bridge in this companion
         * relies on this shape.
         */
        private fun onComposer(composer: Any?, changed: Int, content: @Composable () -> Unit) {
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
        }
    }
}
/**
 * Compares length elements of a, starting at aFrom, with all of b using equals, and returns false
 * before reading any element when length differs from b's size. Example: a = [x, y, z], aFrom = 1,
 * length = 2, b = [y, z] gives true. aFrom + length must stay within a, or the indexing throws.
 */
internal fun <T> rangeContentEquals(
    a: Array<out T>,
    aFrom: Int,
    length: Int,
    b: List<*>
): Boolean {
    return if (length == b.size) {
        for (i in 0 until length) {
            val elementA = a[aFrom + i]
            val elementB = b[i]
            // Equality is structural, so null matches null, and the first pair that differs ends
            // the scan with false.
            if (elementA != elementB) return false
        }
        true
    } else {
        false
    }
}

/**
 * Renders length elements of a, starting at aFrom, as a bracketed, comma-separated list. Example:
 * a = ["p", "q", "r"], aFrom = 1, length = 2 gives "[q, r]", and length 0 gives "[]".
 */
internal fun <T> rangeToString(
    a: Array<out T>,
    aFrom: Int,
    length: Int,
    toString: Collection<*>
): String {
    // The capacity covers two brackets plus about three characters per element and is only a
    // starting size for the builder.
    val result = StringBuilder(length * 3 + 2)
    result.append("[")
    for (i in 0 until length) {
        if (i > 0) {
            result.append(", ")
        }
        val element = a[aFrom + i]
        // An identity check rather than equals, so an element that is this very collection prints
        // as a marker instead of formatting itself again without end.
        if (element === toString) {
            result.append("(this Collection)")
        } else {
            result.append(element)
        }
    }
    return result
        .append("]")
        .toString()
}
/**
 * Marks the builder read-only and returns the shared EMPTY instance when nothing was added, so a
 * caller must use the returned object and not assume it is the receiver.
 */
fun CollectionBuilder.finishBuffer(): CollectionBuilder {
    // Runs before isReadOnly is set, so its check sees the builder as it was before this call.
    ensureMutable()
    isReadOnly = true
    return if (length <= 0) {
        CollectionBuilder.EMPTY
    } else {
        this
    }
}

/**
 * Returns min when the value is below it, max when above, and the value itself otherwise. Example:
 * 5.5f.clampFloat(0f, 5f) gives 5f. When min > max, a low value returns min. NaN fails both
 * comparisons and comes back as NaN.
 */
fun Float.clampFloat(min: Float, max: Float): Float {
    return if (this < min) min else if (this > max) max else this
}

/**
 * Integer version of the same rule. Example: (-3).clampInt(0, 10) gives 0, and 7.clampInt(0, 10)
 * gives 7.
 */
fun Int.clampInt(min: Int, max: Int): Int {
    return if (this < min) min else if (this > max) max else this
}
/**
 * All four edges count as inside. Example: for a Rect from (0,0) to (10,10), the point (10,10) is
 * contained and (10.01,5) is not.
 */
fun Rect.contains(x: Float, y: Float): Boolean {
    return x <= this.right && this.left <= x && y <= this.bottom && this.top <= y
}

/**
 * Returns wallet arguments only when a label or a button is requested, and null otherwise, so
 * callers treat null as "show nothing".
 */
fun createGooglePayArgs(
    showLabel: Boolean?,
    label: String?,
    showGooglePayButton: Boolean,
    googlePayButtonType: ButtonType,
    enabled: Boolean,
    paymentMethodTypes: List<String>,
    googlePayConfig: GooglePayConfig?,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    incompleteWalletEnabled: Boolean,
): GooglePayArgs? {
    // showLabel is nullable, and null is handled like false, so only an explicit true yields a
    // label.
    val googlePayLabel = when (showLabel) {
        true -> CheckoutLabel(label)
        else -> null
    }

    // Without a config, cards count as not allowed and the button gets no billing arguments.
    val cardsAllowed = googlePayConfig?.cardsAllowed ?: false
    val googlePayBillingArgs = googlePayConfig?.let {
        val billingConfig = it.billingConfig
        // The billing format maps by ordinal: the first constant to BillingMode.Min and the second
        // to Full. Any later constant throws NoWhenBranchMatchedException, so a new format needs a
        // branch here.
        val mode = when (billingConfig.format.ordinal) {
            0 -> BillingMode.Min
            1 -> BillingMode.Full
            else -> throw NoWhenBranchMatchedException()
        }
        GooglePayBillingArgs(billingConfig.required, mode, billingConfig.phoneRequired)
    }

    // Button arguments exist only when showGooglePayButton is true, and they carry the
    // cardsAllowed and billing values worked out above.
    val googlePayButtonArgs = when (showGooglePayButton) {
        true -> GooglePayButtonArgs(googlePayButtonType, cardsAllowed, googlePayBillingArgs)

        else -> null
    }

    // The message depends only on the first payment method type and incompleteWalletEnabled.
    // Example: ["card"] with false picks the card-without-wallet string, [] with false picks
    // card-without-any-wallet, and ["card"] with true picks card-with-wallet. Any other case, such
    // as ["sepa"] with either flag or [] with true, falls to card-with-any-wallet.
    if (googlePayLabel != null || googlePayButtonArgs != null) {
        val messageResource = when {
            paymentMethodTypes.firstOrNull() == "card" && !incompleteWalletEnabled -> R.string.stripe_google_pay_message_card_without_wallet
            paymentMethodTypes.firstOrNull() == null && !incompleteWalletEnabled -> R.string.stripe_google_pay_message_card_without_any_wallet
            paymentMethodTypes.firstOrNull() == "card" && incompleteWalletEnabled -> R.string.stripe_google_pay_message_card_with_wallet
            else -> R.string.stripe_google_pay_message_card_with_any_wallet
        }
        return GooglePayArgs(
            googlePayLabel,
            googlePayButtonArgs,
            enabled,
            messageResource,
            onClick,
            onDismiss
        )
    }
    return null
}
const val NO_FLAGS: Int = 0

const val NO_OPTIONS: Int = 0
fun intsEqual(int1: Int, int2: Int): Boolean {
    return int1 == int2
}

/**
 * Returns a new CollectionBuilder constructed with 10 on each call; finishBuffer is what freezes
 * it.
 */
fun createBuffer(): CollectionBuilder {
    return CollectionBuilder(10)
}

/**
 * Returns null when find returns nothing or when the found entry's data is null. Non-null data of
 * another type throws ClassCastException from the nullable cast.
 */
fun ClassFinder.findKotlinClassData(
    classId: ClassId,
    jvmMetadataVersion: JvmVersion
): KotlinClassData? {
    return find(classId, jvmMetadataVersion)?.data as KotlinClassData?
}

/**
 * Builds a MeasuredItem for index i: the key comes from scalingStrategies.get(i) and the
 * placeables from layoutProvider.get(textWidthConstraintInfo, i). The remaining arguments pass
 * through unchanged, with state placed second, right after i.
 */
fun getTextLayout(
    layoutProvider: TextLayoutSource,
    i: Int,
    textWidthConstraintInfo: Long,
    scalingStrategies: Sponsor,
    orientationConfig: Long,
    fontFamily: TextParams,
    richText: Alignment.Horizontal,
    interactionDebugInfo: Alignment.Vertical,
    gestureHandlerProvider: LayoutDirection,
    result: Boolean,
    state: Int,
): MeasuredItem {
    val key = scalingStrategies.get(i)
    val placeables = layoutProvider.get(textWidthConstraintInfo, i)
    return MeasuredItem(
        i, state, placeables,
        orientationConfig,
        key, fontFamily,
        richText, interactionDebugInfo, gestureHandlerProvider, result)
}
/**
 * Maps the brand's ordinal to a drawable resource id. Ordinals 0 to 8 are covered and any other
 * throws NoWhenBranchMatchedException, so a new CardBrand constant needs a branch here and in each
 * table in getTrailingIcon. Ordinal 8 returns the same id that getTrailingIcon uses as its
 * fallback.
 */
fun CardBrand.getHStatics(): Int {
    return when (ordinal) {
        0 -> 2131231232
        1 -> 2131231141
        2 -> 2131231092
        3 -> 2131231130
        4 -> 2131231137
        5 -> 2131231127
        6 -> 2131231228
        7 -> 2131231115
        8 -> 2131231169
        else -> throw NoWhenBranchMatchedException()
    }
}
/**
 * Goes through keyIdOf on the key code alone, so a down and an up event for the same key give the
 * same id.
 */
fun KeyEvent.toKeyId(): Long {
    return keyIdOf(keyCode)
}
/**
 * Builds a resolvable string from one resource, with the last four digits as its only argument.
 * For Card, a missing card or last4 gives null. For SEPA debit and US bank account, the string is
 * built even when last4 is null, and null becomes its argument.
 */
fun CardViewState.getError(): ResolvableString? {
    return when (type) {
        PaymentMethodType.Card -> card?.last4?.let {
            resolvableString(2131952247, arrayOf<Any?>(it), emptyList())
        }

        PaymentMethodType.SepaDebit -> resolvableString(
            2131952247, arrayOf<Any?>(sepaDebit?.last4), emptyList()
        )

        PaymentMethodType.USBankAccount -> resolvableString(
            2131952247, arrayOf<Any?>(usBankAccount?.last4), emptyList()
        )

        else -> null
    }
}
/**
 * Always returns a drawable id. It falls back to a shared default when the type has no icon, the
 * card or bank data is missing, or bankIconFor returns null.
 */
fun CardViewState.getTrailingIcon(
    showBrand: Boolean = false,
    isDarkTheme: Boolean? = null,
): Int {
    val icon: Int? = when (type) {
        PaymentMethodType.Card -> card?.let { details ->
            // A recognised display brand takes precedence over the stored brand.
            val brand = CardBrand.fromCode(details.displayBrand).takeIf { it != CardBrand.Unknown } ?: details.brand
            // With showBrand set, the brand-specific id from getHStatics is used and isDarkTheme
            // is ignored.
            if (showBrand) {
                brand.getHStatics()
            } else {
                // Three tables indexed by ordinal give the theme-neutral, dark and light variants.
                // All three are evaluated before one is chosen, so each must cover every ordinal
                // or the lookup throws.
                val defaultIcon = when (brand.ordinal) {
                    0 -> 2131231172
                    1 -> 2131231163
                    2 -> 2131231148
                    3 -> 2131231157
                    4 -> 2131231160
                    5 -> 2131231154
                    6 -> 2131231166
                    7 -> 2131231151
                    8 -> 2131231169
                    else -> throw NoWhenBranchMatchedException()
                }
                val darkIcon = when (brand.ordinal) {
                    0 -> 2131231171
                    1 -> 2131231162
                    2 -> 2131231147
                    3 -> 2131231156
                    4 -> 2131231159
                    5 -> 2131231153
                    6 -> 2131231165
                    7 -> 2131231150
                    8 -> 2131231168
                    else -> throw NoWhenBranchMatchedException()
                }
                val lightIcon = when (brand.ordinal) {
                    0 -> 2131231170
                    1 -> 2131231161
                    2 -> 2131231146
                    3 -> 2131231155
                    4 -> 2131231158
                    5 -> 2131231152
                    6 -> 2131231164
                    7 -> 2131231149
                    8 -> 2131231167
                    else -> throw NoWhenBranchMatchedException()
                }
                // A null isDarkTheme means no theme was given and selects the neutral table.
                // Example: brand ordinal 2 with isDarkTheme = false returns the light table's
                // entry for 2.
                if (isDarkTheme != null) {
                    if (isDarkTheme) darkIcon else lightIcon
                } else {
                    defaultIcon
                }
            }
        }

        // SEPA debit uses one of three fixed ids chosen by the three states of isDarkTheme, with
        // no brand involved.
        PaymentMethodType.SepaDebit -> when (isDarkTheme) {
            null -> 2131231220
            true -> 2131231219
            false -> 2131231218
        }

        // A null usBankAccount or bankName skips bankIconFor and leads to the default id below.
        PaymentMethodType.USBankAccount -> usBankAccount?.bankName?.let { bankIconFor(it) }

        else -> null
    }
    // Also reached for every payment method type without its own branch.
    return icon ?: 2131231169
}
/**
 * Gives the text direction at a cursor offset. Empty text always uses the paragraph direction.
 * Example: in a one-line "ab", offset 2 has offset 1 on the same line, so the bidi run decides.
 * Only an offset whose neighbours both sit on other lines, such as a lone character on its own
 * line, falls to the paragraph direction.
 */
fun TextLayoutResult.createCharPosition(offset: Int): ResolvedTextDirection {
    if (layoutInput.text.text.length != 0) {
        val line = getLineForOffset(offset)
        // Inside a line the bidi run decides; at a line boundary the paragraph does.
        if ((offset != 0 && line == getLineForOffset(offset - 1)) ||
            (offset != layoutInput.text.text.length && line == getLineForOffset(offset + 1))
        ) {
            return getBidiRunDirection(offset)
        }
    }
    return getParagraphDirection(offset)
}
/**
 * Reduces a key event's action to 2 for down, 1 for up and 0 for anything else, such as
 * ACTION_MULTIPLE.
 */
fun KeyEvent.toKeyActionKind(): Int {
    return when (action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
/**
 * Does nothing when the stored preference proxy_notification_initialized is true. This function
 * only reads that flag and never writes it, so the skip depends on another writer.
 */
fun Context.initNotificationDelegation() {
    if (PrefsHelper.of(this).getBoolean("proxy_notification_initialized", false)) {
        // Exit early, notification delegation has already been initialized.
        return
    }
    // A null packageManager leaves applicationInfo null, and the default of enabled then applies.
    val packageManager = applicationContext.packageManager
    val notificationDelegationEnabled: Boolean
    var applicationInfo: ApplicationInfo? = null
    // A NameNotFoundException is swallowed and leaves applicationInfo null, which counts the same
    // as a missing metadata flag.
    try {
        applicationInfo = if (packageManager != null) packageManager.getApplicationInfo(
            applicationContext.packageName,
            PackageManager.GET_META_DATA
        ) else null
    } catch (e: PackageManager.NameNotFoundException) {
    }
    notificationDelegationEnabled =
        if (applicationInfo != null &&
            applicationInfo.metaData != null &&
            applicationInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")
        ) {
            // when the manifest flag is present, always use its value
            applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")

        } else {
            // default case
            true
        }
    // Delegation runs only on Android 10 (API 29) and later. Older versions only log that it is
    // disabled, whatever the manifest flag says.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // A fresh CompletionSource is handed to the runner. Nothing here waits on it, so this
        // function returns as soon as run() returns.
        val callback = CompletionSource()
        val runner = DelegationRunner(this, notificationDelegationEnabled, callback)
        runner.run()
    } else {
        DelegationLogger.logDisabled(null)
    }
}
/**
 * The list has a fixed size of one and accepts a null element. Calls such as add or set throw
 * UnsupportedOperationException.
 */
internal fun listOfOne(element: Any?): List<Any?> =
    Collections.singletonList(element)

/**
 * Nulls the indices from fromIndex up to, but not including, toIndex. An empty or reversed range
 * does nothing, and an index past the end throws.
 */
internal fun <T> Array<T?>.clearRange(fromIndex: Int, toIndex: Int) {
    for (i in fromIndex until toIndex) this[i] = null
}
/**
 * Runs processor.process on the given context and turns its outcome into a Result. runCatching
 * catches every Throwable from process, CancellationException included, so such failures come back
 * as a failed Result instead of being thrown here.
 */
suspend fun awaitFirst(
    context: CoroutineContext,
    input: ProcessInput,
    processor: WalletProcessor,
): Result<Any?> =
    withContext(context) {
        runCatching { processor.process(input) }
    }

/**
 * Applies the color int as the drawable's tint, using Drawable.setTint.
 */
fun setTint(drawable: Drawable, tint: Int) {
    drawable.setTint(tint)
}
/**
 * Decides per field whether a placeholder spec is added. An Always policy, or Full for the card
 * fields, includes the spec outright, Never excludes it even when it is listed, and any other mode
 * includes it only when its identifier is in placeholderOverrideList. Fields without a branch give
 * null.
 */
fun createPlaceholder(
    field: FormField,
    placeholderOverrideList: List<String>,
    hasPaymentMethodSchemaSection: Boolean,
    configuration: PlaceholderConfiguration,
): PlaceholderSpec? {
    return when (field) {
        FormField.Name -> {
            val name = NameSpec()
            // Parsed as Always || (listed && not Never). Example: with the name policy set to a
            // mode other than Always or Never and the NameSpec identifier listed, the name spec is
            // returned.
            if (configuration.name == PolicyMode.Always ||
                (placeholderOverrideList.contains(name.identifier) && configuration.name != PolicyMode.Never)
            ) {
                name
            } else null
        }

        FormField.Email -> {
            val email = EmailSpec()
            if (configuration.email == PolicyMode.Always ||
                (placeholderOverrideList.contains(email.identifier) && configuration.email != PolicyMode.Never)
            ) {
                email
            } else null
        }

        FormField.Address -> {
            val address = AddressSpec()
            if (configuration.address == PolicyMode.Always ||
                (placeholderOverrideList.contains(address.identifier) && configuration.address != PolicyMode.Never)
            ) {
                address
            } else null
        }

        FormField.Card -> {
            val card = CardSpec()
            // The card policy uses DetailLevel, so Full plays the role that Always plays for the
            // other fields.
            if (configuration.card == DetailLevel.Full ||
                (placeholderOverrideList.contains(card.identifier) && configuration.card != DetailLevel.Never)
            ) {
                card
            } else null
        }

        FormField.CardPlaceholder -> {
            // Same policy and identifier check as Card, but the spec is built with isPlaceholder =
            // true.
            val card = CardSpec(isPlaceholder = true)
            if (configuration.card == DetailLevel.Full ||
                (placeholderOverrideList.contains(card.identifier) && configuration.card != DetailLevel.Never)
            ) {
                card
            } else null
        }

        FormField.Mandate -> {
            // The mandate ignores both the configuration and the override list and depends only on
            // hasPaymentMethodSchemaSection.
            if (hasPaymentMethodSchemaSection) {
                MandateSpec(
                    R.string.stripe_paymentsheet_ach_save_mandate_prenote,
                    SepaMandateText.of("sepa_mandate")
                )
            } else null
        }

        else -> null
    }
}
/**
 * An index at or past the size is ignored. A negative index passes the check and throws
 * ArrayIndexOutOfBoundsException.
 */
fun clearAt(i: Int, array: Array<Any?>) {
    if (i < array.size) {
        array.set(i, null)
    }
}
/**
 * Returns the registry's cached info when one exists for this schema, or else a new one from
 * CardBrandFactory.create. The new info is not put into the cache here, so every miss creates it
 * again.
 */
fun CardBrandSchema.resolveCardBrand(): CardBrandInfo {
    return CardBrandRegistry.cache[this] as CardBrandInfo? ?: CardBrandFactory.create(this)
}


fun toDouble(value: Long): Double {
    // Reads the value as unsigned: the upper 53 bits scaled by 2^11 plus the lower 11 bits
    return (value ushr 11).toDouble() * (1L shl 11).toDouble() + (value and 0x7FFL).toDouble()
}
/**
 * Collects the interactor's state flow as Compose state, so each new emission recomposes the card
 * content. onCardNumberChange is the handler that receives brand-choice changes.
 */
@Composable
internal fun EditCardDetails(
    editCardDetailsInteractor: EditCardDetailsInteractor
) {
    val formElements by editCardDetailsInteractor.state.collectAsState()
    PaymentMethodCardContent(
        formElements.showCardNumber,
        formElements.cardNumber,
        formElements.lastFour,
        formElements.cvc,
        formElements.cardBrand,
        formElements.brandChoices,
        formElements.brandIconRes,
        editCardDetailsInteractor::onCardNumberChange,
        editCardDetailsInteractor::onCvcChange,
        editCardDetailsInteractor::onExpiryChange,
    )
}
/**
 * Lays out a section with the masked number field and, when cardBrand is present, a title on that
 * section plus a 32dp gap and CardBrandSection wired to onExpChange. The section's error text
 * comes from the CVC element's error, when it has one.
 */
@Composable
fun PaymentMethodCardContent(
    showCardNumber: Boolean,
    cardNumberFieldElement: CardBrandChoice,
    lastFourFieldElement: LastFourElement,
    cvcFieldElement: CvcElement,
    cardBrand: CardBrandElement?,
    brandChoices: List<CardBrandChoice>,
    brandIconRes: Int,
    onBrandChoiceChanged: (CardBrandChoice) -> Unit,
    onCvcChange: (String) -> Unit,
    onExpChange: (String) -> Unit,
) {
    val fieldHeight = remember { mutableStateOf(0.dp) }
    val cardBrandState = cardBrand?.state?.collectAsState()

    Column {
        val title = if (cardBrand != null) 2131952173 else null
        val error = cvcFieldElement.error()?.resolve()
        Section(
            title,
            error,
            Modifier.testTag("update_payment_method_card_ui"),
        ) {
            // showCardNumber fills CardNumberField's enabled slot, and the digits come from the
            // last-four element rather than the card-number element.
            CardNumberField(
                lastFourFieldElement.lastFour,
                cardNumberFieldElement,
                brandChoices,
                showCardNumber,
                brandIconRes,
                onBrandChoiceChanged,
            )
        }

        if (cardBrand != null) {
            Spacer(Modifier.height(32.dp))
            CardBrandSection(cardBrand, onExpChange)
        }
    }
}
/**
 * Shows three groups of four bullets followed by the last four. Example: "1234" gives three bullet
 * groups then 1234, and null gives a fourth bullet group. The brand image is the trailing icon.
 */
@Composable
fun CardNumberField(
    lastFortCardText: String?,
    cardBrandFlow: CardBrandChoice,
    cardBrandChoice: List<CardBrandChoice>,
    enabled: Boolean,
    brandIconResId: Int,
    onBrandChoiceChanged: (CardBrandChoice) -> Unit,
) {
    CommonTextField(
        value = "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 " +
            (lastFortCardText ?: "\u2022\u2022\u2022\u2022"),
        label = stringResource(R.string.form_use_case_card_number_label),
        trailingIcon = {
            Image(
                painter = painterResource(brandIconResId),
                contentDescription = null
            )
        },
    )
}

/**
 * Shows one bullet per cType.length(), so the hint length follows the brand. Only the bottom-end
 * corner keeps the small shape's rounding, and the trailing icon is the brand id from getHStatics.
 */
@Composable
fun CvcField(
    cType: CardBrand,
    modifier: Modifier
) {
    val cvcHint = buildString {
        repeat(cType.length()) {
            append("\u2022")
        }
    }
    CommonTextField(
        value = cvcHint,
        label = stringResource(R.string.cv2),
        modifier = modifier.testTag(
            "update_payment_method_cvc"
        ),
        trailingIcon = {
            Image(
                painter = painterResource(cType.getHStatics()),
                contentDescription = null
            )
        },
        shape = MaterialTheme.shapes.small.copy(
            topStart = ZeroCornerSize,
            topEnd = ZeroCornerSize,
            bottomStart = ZeroCornerSize
        ),
    )
}
/**
 * Centres a full-width primary button with 32dp above and 20dp below, never locked, and enabled as
 * the caller says.
 */
@Composable
fun CvcConfirmButton(
    enabled: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 32.dp, end = 0.dp, bottom = 20.dp)
            .testTag("CVC_CONFIRM"),
        contentAlignment = Alignment.Center,
    ) {
        PrimaryButton(
            label = stringResource(R.string.cvc_confirm_button),
            locked = false,
            enabled = enabled,
            onClick = { onClick() }
        )
    }
}
/**
 * The Boolean named lastFourFieldElement decides whether the field is enabled. The background is a
 * 7.5% alpha overlay, white on a dark theme and black on a light one.
 */
@Composable
fun LastFortTextField(
    lastFour: String,
    lastFourFieldElement: Boolean,
    readOnly: CvcController,
    onValueChanged: (String) -> Unit
) {
    val backgroundColor = if (isDarkTheme()) {
        Color.White.copy(alpha = 0.075f)
    } else {
        Color.Black.copy(alpha = 0.075f)
    }
    val focusRequester = remember { FocusRequester() }
    // Focus is not requested while LocalInspectionMode is true, as in previews.
    if (!LocalInspectionMode.current) {
        // Keyed on Unit, so focus is requested once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
    SectionCard {
        TextField(
            value = lastFour,
            onValueChange = onValueChanged,
            modifier = Modifier.focusRequester(focusRequester),
            enabled = lastFourFieldElement,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = backgroundColor)
        )
    }
}
/**
 * Passes the current view state's fields into the themed text field and sends each edit to
 * cardDetailsState.onValueChanged. Each new view state recomposes with the new values.
 */
@Composable
fun CardDetailsSection(
    cardDetailsState: CardDetailsState
) {
    val viewState = cardDetailsState.viewState.collectAsState()
    PaymentsTheme {
        LastFortTextField(
            viewState.value.lastFour,
            viewState.value.isEnabled,
            viewState.value.controller,
            cardDetailsState::onValueChanged,
        )
    }
}
/**
 * The same themed last-four field as CardDetailsSection, but driven by direct arguments; the
 * companion bridge LastFourSummary calls it.
 */
@Composable
internal fun LastFortSummary(
    lastFour: String,
    enabled: Boolean,
    readOnly: CvcController,
    viewActionHandler: (String) -> Unit
) {
    PaymentsTheme {
        LastFortTextField(lastFour, enabled, readOnly, viewActionHandler)
    }
}
/**
 * A heading with 16dp bottom padding and a test tag for UI tests.
 */
@Composable
fun CvcConfirmText() {
    HeadingText(
        stringResource(R.string.cvc_confirm_desc),
        Modifier
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp)
            .testTag("TEST_TAG_CONFIRM_CVC"),
    )
}
/**
 * Shows a progress indicator while enabled is true, and a weighted spacer pushes the close button
 * to the end. The button is shifted 16dp right and 8dp up, and clicking it calls onClick.
 */
@Composable
fun CvcConfirmRow(
    enabled: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
            .height(32.dp)
    ) {
        if (enabled) {
            CircularProgress()
        }
        Spacer(Modifier.weight(1f, fill = true))
        IconButton(
            onClick = { onClick() },
            modifier = Modifier.offset(x = 16.dp, y = (-8).dp)
        ) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
/**
 * Only passes its colors, typography and shapes to MaterialTheme for the content.
 */
@Composable
fun PaymentTheme(
    colors: Colors,
    typography: Typography,
    shapes: Shapes,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = shapes,
        content = content
    )
}
/**
 * Builds the row modifier (full width, at least 52dp tall, selectable, with clickable defaulting
 * to enabled) and hands it to PaymentMethodContent, which picks the frame from style. The heading
 * becomes the section's description.
 */
@Composable
fun PaymentMethodRadioItem(
    enabled: Boolean,
    selected: Boolean,
    clickable: Boolean = enabled,
    showEncryptionIndicator: Boolean,
    icon: @Composable RowScope.() -> Unit,
    title: String,
    subtitle: String?,
    description: String?,
    onClick: () -> Unit,
    heading: String? = null,
    modifier: Modifier,
    style: RowStyle,
    trailingContent: (@Composable RowScope.() -> Unit)?
) {
    // Extra vertical padding is 8dp with a subtitle and 12dp without, and it is added to the
    // style's own vertical inset.
    val verticalPadding = if (subtitle != null) 8.dp else 12.dp
    val rowModifier = modifier
        .fillMaxWidth()
        .heightIn(min = 52.dp)
        .selectable(selected = selected, enabled = clickable, onClick = onClick)
    PaymentMethodContent(
        style,
        enabled,
        selected,
        verticalPadding,
        rowModifier,
        trailingContent,
        onClick,
    ) {
        PaymentMethodSection(enabled, showEncryptionIndicator, icon, title, subtitle, heading, style)
    }
}
/**
 * A checkmark row: the content column comes first, any trailing content is indented by the icon
 * width plus 12dp, and a weighted spacer pushes the check icon to the end.
 */
@Composable
fun IconRowItem(
    selected: Boolean,
    paddingValues: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    trailingContent: (@Composable RowScope.() -> Unit)?,
    modifier: Modifier,
    style: CheckmarkRowStyle,
    content: @Composable ColumnScope.() -> Unit
) {
    Row(
        modifier = modifier.padding(paddingValues),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(verticalArrangement = verticalArrangement) {
            content()
            Row {
                if (trailingContent != null) {
                    Spacer(Modifier.width(PaymentMethodRowDefaults.iconWidth + 12.dp))
                    trailingContent()
                }
            }
        }
        Spacer(Modifier.weight(1f, fill = true))
        // The check is drawn only when the row is selected, inset by the style's checkmarkInsetDp
        // and tinted with the dark or light selected color from the style.
        if (selected) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = style.checkmarkInsetDp.dp)
                    .offset(x = 3.dp),
                tint = Color((if (isDarkTheme()) style.darkColors else style.lightColors).selectedColor)
            )
        }
    }
}
/**
 * A bordered, shadowed card whose clicks come from the modifier the caller passes in. When
 * disabled, the alpha drops to 0.6. When selected, the border is 1.5dp wide in borderColor(true);
 * otherwise it is 0dp.
 */
@Composable
fun SelectableSurface(
    enabled: Boolean,
    selected: Boolean,
    paddingValues: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    BorderedCard(
        Modifier
            .cardShadow(MaterialTheme.shapes.medium)
            .then(modifier.withAlpha(if (enabled) 1.0f else 0.6f)),
        MaterialTheme.shapes.medium,
        paymentsColors().component,
        borderColor(selected),
        if (selected) 1.5.dp else 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = verticalArrangement
        ) {
            content()
        }
    }
}
/**
 * Puts the icon, the labels and, when showEncryptionIndicator is true, an extra element with 4dp,
 * 6dp and 4dp padding in a row, 12dp apart and centred vertically.
 */
@Composable
fun PaymentMethodSection(
    enabled: Boolean,
    showEncryptionIndicator: Boolean,
    icon: @Composable RowScope.() -> Unit,
    title: String,
    subtitle: String?,
    description: String?,
    style: RowStyle
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()
        LabeledTextItem(title, subtitle, enabled, description, style)
        if (showEncryptionIndicator) {
            b_2.a(Modifier.padding(top = 4.dp, end = 6.dp, bottom = 4.dp))
        }
    }
}
/**
 * Chooses the frame by the RowStyle subtype. Floating uses a fixed 12dp horizontal padding and
 * spacingDp plus the extra for vertical padding. Checkmark and radio use their own insets. Only
 * the radio frame receives onClick, and only the checkmark frame receives trailingContent.
 */
@Composable
fun PaymentMethodContent(
    style: RowStyle,
    enabled: Boolean,
    selected: Boolean,
    extraVerticalPadding: Dp,
    modifier: Modifier,
    trailingContent: (@Composable RowScope.() -> Unit)?,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    when (style) {
        is FloatingRowStyle -> {
            val horizontalPadding = 12.dp
            val verticalPadding = style.spacingDp.dp + extraVerticalPadding
            SelectableSurface(
                enabled,
                selected,
                PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                Arrangement.Center,
                modifier,
            ) {
                content()
            }
        }

        is CheckmarkRowStyle -> {
            val horizontalPadding = style.horizontalInsetsDp.dp
            // Example: additionalVerticalInsetsDp = 4 with a 12dp extra gives 16dp above and 16dp
            // below.
            val verticalPadding = style.additionalVerticalInsetsDp.dp + extraVerticalPadding
            IconRowItem(
                selected,
                PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                Arrangement.Center,
                trailingContent,
                modifier,
                style,
            ) {
                content()
            }
        }

        is RadioRowStyle -> {
            val horizontalPadding = style.horizontalInsetsDp.dp
            val verticalPadding = style.additionalVerticalInsetsDp.dp + extraVerticalPadding
            CardOptionItem(
                enabled,
                selected,
                PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                Arrangement.Center,
                onClick,
                modifier,
                style,
            ) {
                content()
            }
        }
    }
}
/**
 * A 20dp radio button in the style's selected and unselected colors for the current theme, a 12dp
 * gap, then the content column, both centred vertically.
 */
@Composable
fun CardOptionItem(
    enabled: Boolean,
    selected: Boolean,
    paddingValues: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    onClick: () -> Unit,
    modifier: Modifier,
    style: RadioRowStyle,
    content: @Composable ColumnScope.() -> Unit
) {
    val colors = if (isDarkTheme()) style.darkColors else style.lightColors
    Row(
        modifier = modifier.padding(paddingValues),
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(20.dp),
            enabled = enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = Color(colors.selectedColor),
                unselectedColor = Color(colors.unselectedColor)
            )
        )
        Spacer(Modifier.width(12.dp))
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = verticalArrangement
        ) {
            content()
        }
    }
}
/**
 * The title is one line, ellipsised and in medium weight. The description, when present, is set
 * only as the title's content description for accessibility. When disabled, both texts drop to 60%
 * alpha.
 */
@Composable
fun LabeledTextItem(
    title: String,
    subtitle: String?,
    enabled: Boolean,
    description: String?,
    style: RowStyle
) {
    // Floating rows use the component palette (onComponent and placeholderText), and other styles
    // use onSurface and subtitle.
    val isFloating = style is FloatingRowStyle
    val titleColor = if (isFloating) {
        paymentsColors().onComponent
    } else {
        MaterialTheme.colors.onSurface
    }
    Column {
        val titleStyle = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium)
        Text(
            text = title,
            modifier = Modifier.semantics {
                description?.let { contentDescription = it }
            },
            color = if (!enabled) titleColor.copy(alpha = 0.6f) else titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = titleStyle,
        )
        if (subtitle != null) {
            val subtitleColor = if (isFloating) {
                paymentsColors().placeholderText
            } else {
                paymentsColors().subtitle
            }
            Text(
                text = subtitle,
                color = if (enabled) subtitleColor else subtitleColor.copy(alpha = 0.6f),
                style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Normal),
            )
        }
    }
}
/**
 * Draws no UI. It only starts the view model's collectors, forwards state changes and ties
 * registration to the composition's lifetime.
 */
@Composable
fun UsBankAccountForm(
    viewModel: UsBankAccountViewModel,
    usBankAccountFormArgs: UsBankAccountFormArgs,
    onFormCompleted: () -> Unit
) {
    val screenState = viewModel.screenState.collectAsState()
    val requiredFieldsComplete = viewModel.requiredFieldsComplete.collectAsState()
    val activityResultOwner = rememberActivityResultOwner()

    // Collectors keyed on Unit start once per entry into composition and are cancelled when it is
    // left.
    LaunchedEffect(Unit) {
        viewModel.collectResults(usBankAccountFormArgs)
    }
    LaunchedEffect(Unit) {
        viewModel.collectLinkedAccount(usBankAccountFormArgs)
    }
    // Keyed on the flag, so this effect restarts on every change. It calls onFormCompleted each
    // time the flag turns true, including on first composition when it is already true.
    LaunchedEffect(requiredFieldsComplete.value) {
        if (requiredFieldsComplete.value) {
            onFormCompleted()
        }
    }
    LaunchedEffect(Unit) {
        viewModel.collectErrors(usBankAccountFormArgs)
    }
    // Restarts, and so forwards the values again, whenever either the screen state or the
    // completion flag changes.
    LaunchedEffect(screenState.value, requiredFieldsComplete.value) {
        viewModel.onScreenStateChanged(usBankAccountFormArgs, screenState.value, requiredFieldsComplete.value)
    }
    // register runs on entry into composition and unregister on disposal, so the view model holds
    // the activity result owner only while the form is shown.
    DisposableEffect(Unit) {
        viewModel.register(activityResultOwner, usBankAccountFormArgs)
        onDispose {
            viewModel.unregister()
        }
    }
}
/**
 * A caption centred between two divider lines of equal weight, 8dp on each side.
 */
@Composable
fun TextLabel(
    text: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DividerLine(Modifier.weight(1f, fill = true))
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = paymentsColors().subtitle,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.caption,
        )
        DividerLine(Modifier.weight(1f, fill = true))
    }
}
/**
 * 20% black when shouldUseDarkDynamicColor says so for the surface color, and 20% white otherwise.
 * The line height is the theme's border stroke width.
 */
@Composable
fun DividerLine(modifier: Modifier) {
    Box(
        modifier = modifier
            .background(
                color = if (shouldUseDarkDynamicColor(MaterialTheme.colors.surface)) {
                    Color.Black.copy(alpha = 0.2f)
                } else {
                    Color.White.copy(alpha = 0.2f)
                },
                shape = RectangleShape
            )
            .height(paymentsShapes().borderStrokeWidth)
            .fillMaxWidth()
    )
}
suspend fun AwaitPointerEventScope.awaitFirstStableValue(): PointerInputChange {
    // Waits for an event whose changes are all pressed and not yet consumed.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Requires event.c to share a bit with 0x42, and every change to be unconsumed, pressed
        // and with h false. It returns only the first change even when several qualify, and events
        // that fail the test are skipped without being consumed.
        if ((event.c and 0x42) != 0 &&
            event.changes.all { !it.isConsumed && !it.h && it.pressed }
        ) {
            return event.changes[0]
        }
    }
}

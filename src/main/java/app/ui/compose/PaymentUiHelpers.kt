/*
 * Gathers static helpers, all in the companion of an abstract class, for a payment sheet and a
 * team-event schedule screen. Composable pieces draw event status controls (Watch, Replay, Go
 * Live, a LIVE pill), a selectable card, a Google Pay button, terms text with anchor tags and a
 * popup whose exit transition can finish before it leaves composition. Non-UI helpers reject
 * payment intents in states they cannot use, pick a setup-future-usage value, assemble a form
 * interactor from a view model and metadata, subtract time origins without overflow and clamp text
 * layout constraints. The only companion state the helpers write is the lazily built back-arrow
 * vector.
 */
package app.ui.compose

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.os.Build
import android.text.InputFilter
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.pay.button.ButtonTheme
import com.google.pay.button.ButtonType
import com.google.pay.button.PayButton
import com.stripe.android.model.StripeIntentNames as StripeIntent
import java.io.Serializable
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.json.JSONArray
import theme.CardSurface
import tv.privelor.appspace.data.model.TeamEvent

/**
 * Leaves filters, all-caps and enabled handling to subclasses on top of what S6.b_2 requires;
 * every helper below lives in the companion and needs no instance.
 */
abstract class PaymentUiHelpers : S6.b_2 {
    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmField
        var cachedFlag: Boolean? = null

        @JvmField
        var mainThread: Thread? = null

        // Cache for getArrowBackIcon: null until the first call builds the vector, then handed
        // back unchanged on every later call.
        @JvmField
        var arrowBackIcon: ImageVector? = null

        const val DEFAULT_VALUE: Int = 0

        /** The form of the chosen payment method ([code]), from its metadata, options and defaults. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun buildFormState(
            code: String,
            selection: selection.SelectionHost,
            metadata: metadata.MethodMetadata,
            options: options.FormOptions,
            defaults: forms.FormDefaults,
        ): forms.FormState = forms.FormState(code, metadata, options, defaults)

        @JvmStatic
        fun fromApplication(context: Context, entryPoint: Class<*>): Any {
            // Starts from the application context rather than the given one, so an Activity or
            // other wrapper passed in is first replaced by the process's application context.
            val applicationContext = context.applicationContext
            val application: Application
            if (applicationContext is Application) {
                application = applicationContext
            } else {
                // When the application context is not itself an Application, ContextWrapper layers
                // are peeled through baseContext until one is; reaching a context that is not a
                // wrapper ends the search with IllegalStateException instead of returning null.
                var current: Context = applicationContext
                do {
                    if (current !is ContextWrapper) {
                        throw IllegalStateException(
                            "Could not find an Application in the given context: $applicationContext"
                        )
                    }
                    current = current.baseContext
                } while (current !is Application)
                application = current
            }
            // Passes the Application found and entryPoint to b_2.x and returns its result as Any.
            return android.support.v4.media.session.b_2.x(application, entryPoint)
        }

        @JvmStatic
        fun getArrowBackIcon(): ImageVector {
            // Returns the cached vector when present, so the path is built at most once per stored
            // value.
            arrowBackIcon?.let { return it }
            // autoMirror flips the arrow horizontally in right-to-left layouts, so one path serves
            // both directions.
            return ImageVector.Builder(
                name = "AutoMirrored.Filled.ArrowBack",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = true
            ).apply {
                addPath(
                    pathData = PathBuilder().apply {
                        // Traces a left-pointing arrow on a 24 by 24 viewport: the shaft from x 20
                        // to 7.83 along y 11, the upper diagonal to (12, 4), the tip at (4, 12),
                        // the lower diagonal to (12, 20), a short step to (13.41, 18.59), back to
                        // (7.83, 13), along y 13 to x 20, then up 2 units to close.
                        moveTo(20.0f, 11.0f)
                        horizontalLineTo(7.83f)
                        lineToRelative(5.59f, -5.59f)
                        lineTo(12.0f, 4.0f)
                        lineToRelative(-8.0f, 8.0f)
                        lineToRelative(8.0f, 8.0f)
                        lineToRelative(1.41f, -1.41f)
                        lineTo(7.83f, 13.0f)
                        horizontalLineTo(20.0f)
                        verticalLineToRelative(-2.0f)
                        close()
                    }.nodes,
                    fill = SolidColor(Color.Black)
                )
            }.build().also { arrowBackIcon = it }
        }

        @JvmStatic
        fun toResolvableMessage(error: Throwable): V6.c_2 {
            // Errors of type O6.a always get one fixed string resource; any other error shows its
            // own localized message and falls back to a second resource only when that message is
            // null. Example: an error that is not O6.a with message "timeout" yields
            // V6.d_2("timeout") with an empty argument list.
            return if (error is O6.a) {
                sc.l.S(2131952103, arrayOf<Any>(), emptyList<Any>())
            } else {
                val localizedMessage = error.localizedMessage
                if (localizedMessage != null) {
                    V6.d_2(localizedMessage, arrayOf<Any>().toList())
                } else {
                    sc.l.S(2131952127, arrayOf<Any>(), emptyList<Any>())
                }
            }
        }

        // Zero counts as non-negative and gives positive infinity; only strictly negative values
        // give negative infinity. saturatingDiff negates this result to turn a wrapped-around
        // difference back into the correct infinite sign.
        @JvmStatic
        fun infinityOfSign(value: Long): Duration =
            if (value < 0L) -Duration.INFINITE else Duration.INFINITE

        // Takes the low 32 bits of layoutInfo.u for Vertical and the high 32 bits for any other
        // orientation. Example: u = 0x00000438_00000780 gives 0x780 = 1920 for Vertical and 0x438
        // = 1080 for Horizontal.
        @JvmStatic
        fun viewportMainAxisSize(layoutInfo: K.q_2, orientation: Orientation): Int =
            (if (orientation == Orientation.Vertical) layoutInfo.u and 0xffffffffL else layoutInfo.u shr 32).toInt()

        /** Inserts a space after every digit. */
        @JvmStatic
        fun String.spaceOutDigits(): String = Regex("\\d").replace(this, "\$0 ")

        // Does nothing below API level 30; only from 30 on is the activity's window passed to
        // I3.g_2.R with false.
        @JvmStatic
        fun drawBehindSystemBars(activity: ComponentActivity) {
            if (Build.VERSION.SDK_INT < 30) {
                return
            }
            I3.g_2.R(activity.window, false)
        }

        @JvmStatic
        fun validateIntent(stripeIntent: R7.q3_2) {
            // Checks run top to bottom and the first match wins, so a c1_2 intent whose x is not
            // Automatic is rejected for that even when its status G would also fail. Only c1_2 and
            // p2_2 intents are tested; any other type, or one that passes every test, returns
            // normally.
            val failure: O8.O_2? = when {
                stripeIntent is R7.c1_2 && stripeIntent.x != R7.X0_2.Automatic -> O8.I_2(stripeIntent.x)
                // A c1_2 intent in status Canceled, Succeeded or RequiresCapture is rejected with
                // that status; the p2_2 check below rejects only Canceled or Succeeded.
                stripeIntent is R7.c1_2 && stripeIntent.G in listOf(
                    StripeIntent.Status.Canceled,
                    StripeIntent.Status.Succeeded,
                    StripeIntent.Status.RequiresCapture
                ) -> O8.L_2(stripeIntent.G)
                // Reached only when x is Automatic and the status is allowed; a missing s or A
                // then gives the shared failure O8.J_2.q.
                stripeIntent is R7.c1_2 && (stripeIntent.s == null || stripeIntent.A == null) -> O8.J_2.q
                stripeIntent is R7.p2_2 && stripeIntent.A in listOf(
                    StripeIntent.Status.Canceled,
                    StripeIntent.Status.Succeeded
                ) -> O8.M_2(stripeIntent.A)
                else -> null
            }
            // Callers see success as a plain return; every rejection arrives as a thrown O8.O_2
            // subtype.
            if (failure != null) {
                throw failure
            }
        }

        /** Difference of two origins that saturates to an infinite duration instead of overflowing. */
        @JvmStatic
        fun saturatingDiff(value: Long, origin: Long, unit: DurationUnit): Duration {
            val result = value - origin
            // Subtraction overflowed exactly when the result's sign differs from value's and
            // matches origin's, which the xor pair tests in the sign bit. Example: value =
            // Long.MAX_VALUE, origin = -1 wraps to Long.MIN_VALUE; result xor value is negative
            // and result xor origin is not, so the test is true.
            if (((result xor value) and (result xor origin).inv()) < 0L) {
                // For units finer than milliseconds the true difference can still fit in a
                // Duration, so it is rebuilt from a millisecond part and a remainder in unit
                // instead of saturating.
                if (unit < DurationUnit.MILLISECONDS) {
                    val unitsInMilli = app.ui5.G_2.D(1L, DurationUnit.MILLISECONDS, unit)
                    // Dividing both values by unitsInMilli before subtracting keeps each part from
                    // overflowing, and the remainders carry what the division dropped. Example in
                    // nanoseconds with unitsInMilli = 1,000,000: value = Long.MAX_VALUE, origin =
                    // -1 gives 9223372036854 - 0 ms plus 775807 - (-1) = 775808 ns.
                    val resultMs = value / unitsInMilli - origin / unitsInMilli
                    val resultUnit = value % unitsInMilli - origin % unitsInMilli
                    return resultMs.toDuration(DurationUnit.MILLISECONDS) + resultUnit.toDuration(unit)
                }
                // Here the wrapped result has the wrong sign, so negating infinityOfSign(result)
                // gives the true direction: a large positive value minus a large negative origin
                // wraps negative, and the return is positive infinity.
                return -infinityOfSign(result)
            }
            // Without overflow the exact difference converts directly.
            return result.toDuration(unit)
        }

        @JvmStatic
        fun attachDefault(target: Rb.d_2) {
            target.h(Tb.c_2(Rb.B_2()))
        }

        @Composable
        @JvmStatic
        fun DrawWithContent(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
            // A Spacer has no content of its own and takes only the size the modifier gives;
            // without a size modifier it measures 0 by 0 and onDraw sees a zero-sized DrawScope.
            Spacer(modifier.drawBehind(onDraw))
        }

        @JvmStatic
        fun checkPositivePx(px: Int) {
            // Zero is rejected along with negatives; only 1 and up pass.
            if (px <= 0) {
                throw IllegalArgumentException("px must be > 0.")
            }
        }

        @Composable
        @JvmStatic
        fun ShowBottomSheet(
            expanded: Boolean,
            onDismissRequest: () -> Unit,
            modifier: Modifier = Modifier,
            offset: DpOffset = DpOffset(0.dp, 0.dp),
            scrollState: ScrollState = rememberScrollState(),
            properties: PopupProperties = PopupProperties(focusable = true),
            content: @Composable ColumnScope.() -> Unit
        ) {
            // Remembered so the transition keeps its current state across recompositions; it
            // starts with currentState false, so even a first call with expanded = true has
            // currentState behind targetState until the transition catches up.
            val expandedState = remember { MutableTransitionState(false) }
            // Set on every recomposition, keeping the target in step with the caller's flag.
            expandedState.targetState = expanded

            // The popup stays in composition while either state is true, so after expanded turns
            // false it remains until currentState also reaches false, letting the exit transition
            // run; once both are false the popup is removed.
            if (expandedState.currentState || expandedState.targetState) {
                val transformOriginState = remember { mutableStateOf(TransformOrigin.Center) }
                val density = LocalDensity.current
                // Remembered once so the same callback goes to the position provider each time; it
                // stores the transform origin computed from the parent and menu bounds in
                // transformOriginState, which DropdownMenuContent receives.
                val onPositionCalculated = remember {
                    { parentBounds: IntRect, menuBounds: IntRect ->
                        transformOriginState.value = calculateTransformOrigin(parentBounds, menuBounds)
                    }
                }
                // offset, density and the callback go to V.O0_2 as the popup's position provider;
                // dismiss requests and properties pass straight through.
                Popup(
                    popupPositionProvider = V.O0_2(offset, density, onPositionCalculated),
                    onDismissRequest = onDismissRequest,
                    properties = properties
                ) {
                    DropdownMenuContent(expandedState, transformOriginState, scrollState, modifier, content)
                }
            }
        }

        @Composable
        @JvmStatic
        fun LiveButton(modifier: Modifier, onClick: (() -> Unit)?) {
            // clickable is attached after the minimum height and background and before the
            // padding, so the whole green area including its padding takes taps; with a null
            // onClick the row looks the same but takes no clicks.
            val background = modifier
                .defaultMinSize(minHeight = 40.dp)
                .background(Color(0xFF22C55E), RoundedCornerShape(6.dp))
            Row(
                modifier = (if (onClick != null) background.clickable(onClick = onClick) else background)
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("🎥", fontSize = 10.sp)
                Text("Go Live", color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
        }

        @Composable
        @JvmStatic
        fun GooglePayButton(
            allowCreditCards: Boolean,
            buttonType: E8.b_2,
            billingAddressParameters: z6.g_2?,
            isEnabled: Boolean,
            onPressed: () -> Unit,
            modifier: Modifier = Modifier,
            cardBrandFilter: O7.u_2
        ) {
            val context = LocalContext.current
            val isInspectionMode = LocalInspectionMode.current
            // Recomputed only when one of the four keys changes; in inspection mode, as in
            // previews, the string is empty and no JSON is built from the context.
            val allowedPaymentMethods = remember(billingAddressParameters, context, isInspectionMode, allowCreditCards) {
                if (isInspectionMode) {
                    ""
                } else {
                    // Outside inspection mode the result of z6.l(...).a(...), called with false as
                    // its third argument, is put into a one-element JSON array and turned into a
                    // string.
                    JSONArray().put(
                        z6.l(context, cardBrandFilter).a(billingAddressParameters, allowCreditCards, false)
                    ).toString()
                }
            }
            // The button theme is the opposite of the system theme: a dark system gets the Light
            // button and a light system the Dark one.
            val theme = if (isSystemInDarkTheme()) ButtonTheme.Light else ButtonTheme.Dark
            // Maps buttonType by ordinal, so the order of E8.b_2's constants has to match this
            // list; ordinal 3 gives Donate, and any ordinal past 7 throws.
            val type = when (buttonType.ordinal) {
                0 -> ButtonType.Buy
                1 -> ButtonType.Book
                2 -> ButtonType.Checkout
                3 -> ButtonType.Donate
                4 -> ButtonType.Order
                5 -> ButtonType.Pay
                6 -> ButtonType.Subscribe
                7 -> ButtonType.Plain
                else -> throw NoWhenBranchMatchedException()
            }
            // The semantics onClick also calls onPressed and returns true to mark the action
            // handled, so accessibility actions trigger the same callback as a tap; the test tag
            // lets UI tests find the button.
            PayButton(
                onClick = onPressed,
                allowedPaymentMethods = allowedPaymentMethods,
                modifier = modifier
                    .fillMaxWidth()
                    .semantics {
                        onClick {
                            onPressed()
                            true
                        }
                    }
                    .testTag("google-pay-button"),
                theme = theme,
                type = type,
                radius = b2.a.Q().a,
                enabled = isEnabled
            )
        }

        @Composable
        @JvmStatic
        fun LinkTermsText(mode: D7.V_2, modifier: Modifier, textAlign: TextAlign) {
            // Picks one of four string resources by the mode's ordinal; any other ordinal throws
            // NoWhenBranchMatchedException.
            val text = when (mode.ordinal) {
                0 -> stringResource(2131952309)
                1 -> stringResource(2131952308)
                2 -> stringResource(2131952307)
                3 -> stringResource(2131952151)
                else -> throw NoWhenBranchMatchedException()
            }
            // The resource text marks spans with <terms> and <privacy> tag pairs; they are
            // rewritten into HTML anchor tags before the string, modifier and alignment go to
            // X.c_2.e.
            X.c_2.e(
                text
                    .replace("<terms>", "<a href=\"https://link.co/terms\">")
                    .replace("</terms>", "</a>")
                    .replace("<privacy>", "<a href=\"https://link.co/privacy\">")
                    .replace("</privacy>", "</a>"),
                modifier,
                textAlign
            )
        }

        /** Small "LIVE" pill shown on cards when the event is currently broadcasting. */
        @Composable
        @JvmStatic
        fun LiveLabel(modifier: Modifier = Modifier) {
            // Unlike the button variants, the pill has no click handling and no minimum height.
            Row(
                modifier = modifier
                    .background(Color.Red, RoundedCornerShape(6.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An 8 dp white dot, clipped to a circle, sits before the text.
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(Color.White)
                )
                Text(text = "LIVE", color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
        }

        /** REPLAY button — shown on archived events. */
        @Composable
        @JvmStatic
        fun ReplayButton(modifier: Modifier, onClick: (() -> Unit)?) {
            // Same layout and null-onClick rule as LiveButton, on a 10 percent white background
            // with gray text.
            val background = modifier
                .defaultMinSize(minHeight = 40.dp)
                .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(6.dp))
            Row(
                modifier = (if (onClick != null) background.clickable(onClick = onClick) else background)
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("▶", color = Color.Gray, fontSize = 10.sp)
                Text("REPLAY", color = Color.Gray, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
        }

        @Composable
        @JvmStatic
        fun SelectableCard(
            isEnabled: Boolean,
            isSelected: Boolean,
            isClickable: Boolean = isEnabled,
            onClick: () -> Unit,
            contentPadding: PaddingValues,
            modifier: Modifier,
            content: @Composable ColumnScope.() -> Unit
        ) {
            // A disabled card is drawn at 60 percent opacity but keeps its place in layout;
            // selection raises the elevation from 0 to 1.5 dp, and p9.o_2.d(isSelected) supplies
            // the border.
            Card(
                modifier = modifier.alpha(if (isEnabled) 1.0f else 0.6f),
                shape = androidx.compose.material.MaterialTheme.shapes.medium,
                backgroundColor = p9.o_2.j().a_2,
                border = p9.o_2.d(isSelected),
                elevation = if (isSelected) 1.5.dp else 0.dp
            ) {
                // selectable sits inside the Card, so click handling and selected semantics cover
                // the padded content; isClickable defaults to isEnabled but can be set apart,
                // letting a dimmed card still take taps or an enabled one refuse them.
                Column(
                    modifier = Modifier
                        .selectable(selected = isSelected, enabled = isClickable, onClick = onClick)
                        .padding(contentPadding)
                ) {
                    content()
                }
            }
        }

        @Composable
        @JvmStatic
        fun EventTrailingAction(
            event: TeamEvent,
            accentColor: Color,
            modifier: Modifier = Modifier,
            currentUserId: String?,
            onGoLive: () -> Unit,
            onWatch: () -> Unit
        ) {
            // A null currentUserId never matches, so without a signed-in user Go Live is never
            // offered.
            val isStreamer = currentUserId != null && event.streamerUserId == currentUserId
            // Finished covers a game marked over, a stream status of exactly "ended" or
            // "archived", or the archived flag; the status strings compare case-sensitively.
            val isFinished = event.isGameOver || event.streamStatus == "ended" ||
                event.streamStatus == "archived" || event.isArchived
            // Only the first matching branch renders, so order sets priority: live beats archived,
            // archived beats a score, a score beats Go Live, and with no match nothing is drawn.
            // Example: a past game that is neither live nor archived, with scores 3 and null,
            // shows ScoreDisplay(3, 0); a future game owned by the current user without a score
            // shows LiveButton.
            when {
                event.isLive -> WatchButton(modifier, onWatch)
                // Archived events reuse onWatch for the replay tap.
                event.isArchived -> ReplayButton(modifier, onWatch)
                event.hasScore && (isFinished || event.isPast) ->
                    ScoreDisplay(event.homeScore ?: 0, event.awayScore ?: 0, accentColor, modifier)
                isStreamer && !event.isPast -> LiveButton(modifier, onGoLive)
            }
        }

        @Composable
        @JvmStatic
        fun KeyedEffect(key: String, listener: W7.b_2) {
            // LaunchedEffect restarts when key or listener changes, cancelling the running
            // dispatchKey coroutine and starting a new one; while both stay equal, recomposition
            // does not call it again.
            LaunchedEffect(key, listener) {
                dispatchKey(key, listener)
            }
        }

        @Composable
        @JvmStatic
        fun WatchButton(modifier: Modifier, onClick: (() -> Unit)?) {
            // Red with white text; otherwise built like LiveButton, with the same null-onClick
            // rule.
            val background = modifier
                .defaultMinSize(minHeight = 40.dp)
                .background(Color.Red, RoundedCornerShape(6.dp))
            Row(
                modifier = (if (onClick != null) background.clickable(onClick = onClick) else background)
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("▶", color = Color.White, fontSize = 10.sp)
                Text("Watch", color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
        }

        @JvmStatic
        fun containsLetterOrNonAscii(text: String): Boolean {
            // Returns at the first character whose code is 128 or more or that Character.isLetter
            // accepts; an empty string gives false. Example: "12-34" gives false, while "12a" and
            // "£5" give true.
            for (i in 0 until text.length) {
                val c = text[i]
                if (c.code >= 128 || Character.isLetter(c)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun setupFutureUsage(mode: O7.t_2?, isSetup: Boolean, customerRequestedSave: E8.g_2): R7.h1_2 {
            // With isSetup, q_2 uses its own q and falls back to LIMITED when that is null, r_2
            // gives ALWAYS for RequestReuse and LIMITED otherwise, and s_2 is always UNSPECIFIED.
            return if (isSetup) {
                when (mode) {
                    is O7.s_2 -> R7.h1_2.UNSPECIFIED
                    is O7.q_2 -> mode.q ?: R7.h1_2.LIMITED
                    is O7.r_2 -> if (customerRequestedSave == E8.g_2.RequestReuse) {
                        R7.h1_2.ALWAYS
                    } else {
                        R7.h1_2.LIMITED
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                // Without isSetup, only an r_2 mode with RequestReuse gets ALWAYS; every other
                // case is UNSPECIFIED. A null mode falls to else and throws in both branches.
                when (mode) {
                    is O7.s_2 -> R7.h1_2.UNSPECIFIED
                    is O7.q_2 -> R7.h1_2.UNSPECIFIED
                    is O7.r_2 -> if (customerRequestedSave == E8.g_2.RequestReuse) {
                        R7.h1_2.ALWAYS
                    } else {
                        R7.h1_2.UNSPECIFIED
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            // An IntArray is widened element by element into a new LongArray of the same size; [1,
            // -2] becomes [1L, -2L].
            if (value is IntArray) {
                val result = LongArray(value.size)
                for (i in value.indices) {
                    result[i] = value[i].toLong()
                }
                return result
            }
            // A LongArray is returned as the same instance, so the caller's changes reach the
            // original; null or any other Serializable gives null.
            if (value is LongArray) {
                return value
            }
            return null
        }

        @JvmStatic
        fun createFormInteractor(
            selectedPaymentMethodCode: String,
            viewModel: S8.d_2,
            paymentMethodMetadata: O7.o_2,
            customerStateHolder: w8.c_2,
            interactorArgs: R8.a
        ): R8.q_2 {
            // Each call builds its own coroutine scope from Eb.O_2.a combined with Eb.E_2.e(),
            // handed to the interactor as its last argument.
            val coroutineScope = Eb.E_2.c(Eb.O_2.a + Eb.E_2.e())
            val formHelper = w8.e_2.b(viewModel, paymentMethodMetadata)
            // Arguments and elements both come from one form helper for the same code, so they
            // describe the same form.
            val formArguments = formHelper.a(selectedPaymentMethodCode)
            val formElements = formHelper.b(selectedPaymentMethodCode)
            val onFormFieldValuesChanged = formHelper::onFormFieldValuesChanged
            val bankArguments = I3.g_2.H(viewModel, paymentMethodMetadata, selectedPaymentMethodCode, interactorArgs)
            // True when any entry in the customer state's list has u?.q equal to the selected
            // code; an entry whose u is null never matches and an empty list gives false. The flag
            // feeds only the header through paymentMethodMetadata.I.
            val hasSavedPaymentMethods = (customerStateHolder.c.r.invoke() as Iterable<R7.F1>).any {
                it.u?.q == selectedPaymentMethodCode
            }
            val header = paymentMethodMetadata.I(selectedPaymentMethodCode, hasSavedPaymentMethods)
            val isLiveMode = paymentMethodMetadata.q.E()
            val linkArgs = interactorArgs.b
            val reportFieldInteraction = viewModel.J::reportFieldInteraction
            // Arguments are positional, so their order must follow R8.q_2's parameters; linkArgs.t
            // is cast to Hb.N_2 without a type check on the way in.
            return R8.q_2(
                selectedPaymentMethodCode,
                formArguments,
                formElements,
                onFormFieldValuesChanged,
                bankArguments,
                reportFieldInteraction,
                header,
                isLiveMode,
                viewModel.B_3,
                linkArgs.t as Hb.N_2<*>,
                coroutineScope
            )
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean = first == second

        /** Width/height limits for laying out text, clamped to the largest encodable constraints. */
        @JvmStatic
        fun finalConstraints(
            constraints: Constraints,
            softWrap: Boolean,
            overflow: TextOverflow,
            maxIntrinsicWidth: Float
        ): Constraints {
            // Width stays bounded only when text may wrap or ellipsize and the incoming max is
            // finite; otherwise it starts at Int.MAX_VALUE.
            var maxWidth = if ((softWrap || overflow == TextOverflow.Ellipsis) && constraints.hasBoundedWidth) {
                constraints.maxWidth
            } else {
                Int.MAX_VALUE
            }
            // When min and max width differ, the width comes from maxIntrinsicWidth through
            // Q.b0_2.p, clamped into minWidth to maxWidth. Example: bounds 0 to 300 with a
            // converted intrinsic width of 500 give 300, and of 120 give 120; fixed-width
            // constraints skip this step.
            if (constraints.minWidth != maxWidth) {
                maxWidth = Q.b0_2.p(maxIntrinsicWidth).coerceIn(constraints.minWidth, maxWidth)
            }
            val maxHeight = constraints.maxHeight
            val minWidth = minOf(0, 262142)
            // A bounded width is capped at 262142, so a max of 400000 becomes 262142; an unbounded
            // width stays Int.MAX_VALUE.
            val width = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxWidth, 262142)
            // The height limit comes from Wc.I4_2.n of the chosen width, or of minWidth when the
            // width is unbounded; a bounded incoming maxHeight can only lower it.
            val maxAllowedHeight = Wc.I4_2.n(if (width == Int.MAX_VALUE) minWidth else width)
            val height = if (maxHeight != Int.MAX_VALUE) minOf(maxAllowedHeight, maxHeight) else Int.MAX_VALUE
            return Wc.I4_2.c(minWidth, width, minOf(maxAllowedHeight, 0), height)
        }

        /** The photo import's editable event card (app code that R8 merged into this class). */
        @JvmField
        val EventCard: EventCardContent = EventCardContent()

        // Shares the arrowBackIcon cache with getArrowBackIcon.
        @JvmStatic
        fun backIcon(): ImageVector = getArrowBackIcon()

        /** The final score (ScoreDisplay.kt), on the caller's composer. */
        @JvmStatic
        fun ScoreDisplay(home: Int, away: Int, color: Long, modifier: q0.r_2?, isLive: Boolean, caption: String?, composer: Any?, changed: Int) =
            scoreDisplay(home, away, color, modifier, isLive, caption, composer, changed)

        /** One event with Edit and Delete (EventItem.kt), on the caller's composer. */
        @JvmStatic
        fun EventItem(event: TeamEvent, color: Long, modifier: q0.r_2?, title: String, onEdit: ja.a, onDelete: ja.a, composer: Any?, changed: Int) =
            eventItem(event, color, modifier, title, onEdit, onDelete, composer, changed)

        /** The schedule import's read warnings (EventImport's ExtractionWarnings), on the caller's composer. */
        @JvmStatic
        fun ReadErrors(warnings: List<*>, composer: Any?, changed: Int) = extractionWarnings(warnings, composer, changed)

        /** The schedule import's choice field (EventImport's DropdownField), on the caller's composer. */
        @JvmStatic
        fun DropdownField(changed: Int, composer: Any?, value: String, options: List<*>, onSelected: Function1<*, *>, modifier: q0.r_2?) =
            dropdownField(changed, composer, value, options, onSelected, modifier)

        /** The schedule import's photo step (EventImport's PhotoImportSection), on the caller's composer. */
        @JvmStatic
        fun ImportPhotoSection(hasPhoto: Boolean, photoBytes: ByteArray?, isProcessing: Boolean, onPickPhoto: ja.a, onExtract: ja.a, composer: Any?, changed: Int) =
            photoImportSection(hasPhoto, photoBytes, isProcessing, onPickPhoto, onExtract, composer, changed)

        /** [GooglePayButton], as its restart lambda calls it: its types under their other names, on the caller's composer. */
        @JvmStatic
        fun GooglePayButton(
            allowCreditCards: Boolean, buttonType: wallet.WalletButtonState, billingAddressParameters: billing.BillingConfig?,
            isEnabled: Boolean, onPressed: Function0<*>, modifier: q0.r_2?, cardBrandFilter: styles.ButtonStyle, composer: Any?, changed: Int,
        ) {
            // Each loosely typed argument is cast to the type the main GooglePayButton takes, and
            // modifier is unwrapped first; a wrong runtime type fails with ClassCastException only
            // when the lambda runs.
            val content: @Composable () -> Unit = {
                GooglePayButton(
                    allowCreditCards, buttonType as E8.b_2, billingAddressParameters as z6.g_2?, isEnabled, { onPressed() },
                    q0.r_2.unwrap(modifier), cardBrandFilter as O7.u_2,
                )
            }
            // The composable lambda is cast to a function of a Composer and an Int, then called
            // with the unwrapped composer and 0 as its change flags.
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        }

        /** The text with a space between its characters, so that a screen reader reads digits one by one. */
        @JvmStatic
        fun separateDigits(text: String?): String = text?.split("")?.filter { it.isNotEmpty() }?.joinToString(" ") ?: ""
    }
}

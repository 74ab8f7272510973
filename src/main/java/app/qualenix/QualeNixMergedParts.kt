@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(
    ExperimentalFoundationApi::class,
    ExperimentalMaterial3Api::class,
    ExperimentalMaterialApi::class,
    ExperimentalCoroutinesApi::class,
)

package app.qualenix

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.annotation.ColorRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.MovieCreation
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.ColorResourceHelper
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import app.events.EventActionsRow
import app.events.shareEvent
import app.theme.AppColors
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.stripe.android.core.exception.APIConnectionException
import com.stripe.android.core.exception.APIException
import com.stripe.android.core.exception.GenericStripeException
import com.stripe.android.core.exception.InvalidRequestException
import com.stripe.android.core.exception.StripeException
import com.stripe.android.uicore.utils.FlowToStateFlow
import com.stripe.android.uicore.utils.mapAsStateFlow
import io.ktor.utils.io.copyTo
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okio.Buffer
import okio.FileSystem
import okio.Path
import org.json.JSONException
import org.json.JSONObject
import app.ui.dropdown.l0_2
import tv.privelor.appspace.data.model.ContentReel
import tv.privelor.appspace.data.model.EventType
import tv.privelor.appspace.data.model.PromotableGame
import tv.privelor.appspace.data.model.TeamEvent
import Qa.i
import Qa.t

abstract class QualeNixMergedParts : S6.b_2 {

    /**
     * The buffer from inputBuffer.u must be non-null, since the !! throws otherwise. The condition
     * passed on states that it starts at position 0 on a backing array with zero offset, before J
     * receives it.
     */
    override fun I(inputBuffer: K2.a): c2.B_2? {
        val buffer = inputBuffer.u!!
        f2.k.c(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return J(inputBuffer, buffer)
    }

    /**
     * J gets both the holder and the buffer already checked in I.
     */
    abstract fun J(inputBuffer: K2.a, buffer: ByteBuffer): c2.B_2?

    open fun R(view: View): Int = 0

    open fun S(): Int = 0

    open fun V(view: View, value: Int) {}

    abstract fun W(value: Int)

    abstract fun X(view: View, first: Int, second: Int)

    abstract fun Y(view: View, first: Float, second: Float)

    abstract fun d0(view: View, value: Int): Boolean

    abstract fun x(view: View, value: Int): Int

    abstract fun y(view: View, value: Int): Int

    companion object {
        @JvmField
        var sharedInstance: Fa.a? = null

        @JvmStatic
        fun createSavedPaymentMethodsInteractor(
            viewModel: S8.d_2,
            paymentMethodMetadata: O7.o_2,
            customerStateHolder: w8.c_2,
            savedPaymentMethodMutator: w8.V1_2,
        ): P8.X_2 {
            val toggleEdit = savedPaymentMethodMutator::toggleEditing
            val currentSelection = viewModel.z.g.mapAsStateFlow(Mc.Q0_2(8))
            val updatePaymentMethod = savedPaymentMethodMutator::updatePaymentMethod
            // The arguments are positional and must follow P8.X_2's parameter order.
            return P8.X_2(
                savedPaymentMethodMutator.n,
                savedPaymentMethodMutator.q,
                savedPaymentMethodMutator.o,
                customerStateHolder.f,
                toggleEdit,
                viewModel.B_3,
                currentSelection,
                viewModel.A,
                customerStateHolder.d,
                E9.p0_2(viewModel, 8, paymentMethodMetadata),
                updatePaymentMethod,
                E9.q_2(5, viewModel),
                paymentMethodMetadata.q.E(),
            )
        }

        @Composable
        @JvmStatic
        fun rememberPrimaryButtonColors(): P8.o1_2 {
            // Each colour from the local colours wins unless it is Unspecified. d falls back to
            // black in dark theme and white otherwise. The result is rebuilt only when the style,
            // context, colours or dark-theme flag change.
            val style = p9.l.e
            val context = LocalContext.current
            val colors = P8.E1_2.a.current
            val isDark = isSystemInDarkTheme()
            return remember(style, context, colors, isDark) {
                P8.o1_2(
                    colors.a_2.takeOrElse { Color(p9.o_2.c(style, context)) },
                    colors.b.takeOrElse { Color(p9.o_2.h(style, context)) },
                    colors.c.takeOrElse { Color(context.getColor(2131100507)) },
                    colors.d.takeOrElse { if (isDark) Color.Black else Color.White },
                    colors.e.takeOrElse { Color(p9.o_2.e(style, context)) },
                )
            }
        }

        @Composable
        @JvmStatic
        fun rememberPrimaryButtonShape(): P8.D1_2 {
            val style = p9.l.e
            val shape = P8.E1_2.b.current
            // A NaN in either shape field means unset. Each field falls back to its matching style
            // value on its own, so one can be overridden while the other keeps the default.
            return remember(style, shape) {
                P8.D1_2(
                    if (shape.a.isNaN()) style.c.a else shape.a,
                    if (shape.b.isNaN()) style.c.b else shape.b,
                )
            }
        }

        /**
         * The value is split on bare commas with no trimming and no dropping of empties. "a,b,a"
         * gives {"a", "b"}, "a, b" gives {"a", " b"}, and "" gives {""}. A null lookup result
         * gives an empty set.
         */
        @JvmStatic
        fun parseCommaSeparatedSet(obj: JSONObject, key: String): Set<String> =
            app.ui5.G_2.U(obj, key)?.split(",")?.toSet() ?: emptySet()

        @JvmStatic
        suspend fun readToBuffer(body: L3.e_2): Buffer = body.use {
            val buffer = Buffer()
            it.q.copyTo(buffer)
            buffer
        }

        @Composable
        @JvmStatic
        fun resolveString(value: V6.c_2): String = value.z(LocalContext.current)

        @Composable
        @JvmStatic
        fun LinkContent(
            modifier: Modifier,
            bottomSheetState: t9.p_2,
            initialDestination: s7.N_2,
            appBarState: D7.y_2,
            eventReporter: z8.d_2,
            onBackPressed: () -> Unit,
            moveToWeb: () -> Unit,
            goBack: () -> Unit,
            onNavBackStackEntryChanged: (Any?) -> Unit,
            navigationChannel: Hb.M_2,
            handleViewAction: (Any?) -> Unit,
            navigate: (Any?, Any?) -> Unit,
            dismiss: () -> Unit,
            dismissWithResult: (Any?) -> Unit,
            getLinkAccount: () -> Any?,
            changeEmail: () -> Unit,
        ) {
            val coroutineScope = rememberCoroutineScope()
            val sheetContent = remember { mutableStateOf<(@Composable ColumnScope.() -> Unit)?>(null) }
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val navController = rememberNavController()

            val softwareKeyboardController = LocalSoftwareKeyboardController.current
            val view = LocalView.current
            val isKeyboardVisible = remember { mutableStateOf(false) }
            DisposableEffect(view) {
                // This runs on every global layout pass of the view tree. When the root insets are
                // not available, as before the view is attached, the keyboard is treated as
                // visible.
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    isKeyboardVisible.value = ViewCompat.getRootWindowInsets(view)
                        ?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
                }
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                // The listener is removed when the view changes or the composable leaves, so no
                // stale listener keeps writing to this state.
                onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
            }
            val keyboardController = p3.h0_2(x8.K_2(4, softwareKeyboardController), isKeyboardVisible)

            // These two effects keep the sheet and its content in step. Setting content shows the
            // sheet and clearing it hides the sheet. A sheet hidden by the user clears the
            // content, so the next non-null content shows it again.
            LaunchedEffect(sheetContent.value) {
                if (sheetContent.value != null) sheetState.show() else sheetState.hide()
            }
            LaunchedEffect(sheetState.isVisible) {
                if (!sheetState.isVisible) sheetContent.value = null
            }

            z9.j_2.a(navigationChannel, navController, keyboardController, D7.j_2(0, dismiss), onNavBackStackEntryChanged)
            la.a.d(bottomSheetState, null, dismiss) {
                D7.p_2(
                    modifier,
                    eventReporter,
                    navController,
                    appBarState,
                    sheetState,
                    coroutineScope,
                    handleViewAction,
                    navigate,
                    dismissWithResult,
                    getLinkAccount,
                    onBackPressed,
                    moveToWeb,
                    goBack,
                    changeEmail,
                    initialDestination,
                    sheetContent,
                ).invoke(currentComposer, 0)
            }
        }

        @Composable
        @JvmStatic
        fun InlineSignupHeader(
            merchantName: String,
            isChecked: Boolean,
            enabled: Boolean,
            contentAlpha: Float,
            toggleExpanded: () -> Unit,
        ) {
            // The whole header row is the toggle. Clicks are ignored while it is disabled.
            Row(
                modifier = Modifier
                    .clickable(enabled = enabled, onClick = { toggleExpanded() })
                    .padding(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                s9.t_2.a(isChecked, Modifier.padding(end = 8.dp), enabled)
                Column {
                    androidx.compose.material.Text(
                        stringResource(2131952126),
                        color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = contentAlpha),
                        style = androidx.compose.material.MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                    )
                    androidx.compose.material.Text(
                        stringResource(2131952306, merchantName),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        color = p9.o_2.j().e,
                        style = androidx.compose.material.MaterialTheme.typography.body1,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun InlineSignupFields(
            expanded: Boolean,
            enabled: Boolean,
            signUpState: H7.f_2,
            requiresNameCollection: Boolean,
            errorMessage: String?,
            sectionController: p3.h0_2,
            emailController: s9.j1_2,
            phoneNumberController: l0_2,
            nameController: s9.j1_2,
            emailFocusRequester: FocusRequester,
        ) {
            // rememberSaveable keeps whether all fields have been shown across configuration
            // changes.
            val didShowAllFields = rememberSaveable { mutableStateOf(false) }
            val sectionError = sectionController.s.collectAsState()
            AnimatedVisibility(visible = expanded, modifier = Modifier.fillMaxWidth()) {
                E7.z_2(
                    emailController,
                    phoneNumberController,
                    nameController,
                    signUpState,
                    enabled,
                    requiresNameCollection,
                    errorMessage,
                    didShowAllFields,
                    emailFocusRequester,
                    sectionError,
                ).invoke(this, currentComposer, 0)
            }
        }

        @Composable
        @JvmStatic
        fun LinkInlineSignup(
            viewModel: E7.m_2,
            enabled: Boolean,
            onStateChanged: (Any?) -> Unit,
            modifier: Modifier,
        ) {
            val viewState by viewModel.x.collectAsState()
            val errorMessage by viewModel.I.collectAsState()
            // onStateChanged receives each distinct view state, including the first.
            LaunchedEffect(viewState) {
                onStateChanged(viewState)
            }
            val focusManager = LocalFocusManager.current
            val keyboardController = LocalSoftwareKeyboardController.current
            // This runs on first composition and on every change of viewState.h, which is passed
            // on as the sign-up state. Each run drops focus and hides the soft keyboard.
            LaunchedEffect(viewState.h) {
                focusManager.clearFocus(true)
                keyboardController?.hide()
            }
            LinkInlineSignupContent(
                viewState.b,
                viewModel.D,
                viewModel.A,
                viewModel.B,
                viewModel.C,
                viewState.h,
                enabled,
                viewState.f,
                viewModel.v.d.contains(E7.J_2.Name),
                errorMessage?.let { resolveString(it) },
                viewModel::toggleExpanded,
                modifier,
            )
        }

        @Composable
        @JvmStatic
        fun LinkInlineSignupContent(
            merchantName: String,
            sectionController: p3.h0_2,
            emailController: s9.j1_2,
            phoneNumberController: l0_2,
            nameController: s9.j1_2,
            signUpState: H7.f_2,
            enabled: Boolean,
            expanded: Boolean,
            requiresNameCollection: Boolean,
            errorMessage: String?,
            toggleExpanded: () -> Unit,
            modifier: Modifier = Modifier,
        ) {
            val coroutineScope = rememberCoroutineScope()
            val emailFocusRequester = remember { FocusRequester() }
            val bringIntoViewRequester = remember { BringIntoViewRequester() }
            // Expanding moves focus to the email field. Collapsing leaves focus where it is.
            LaunchedEffect(expanded) {
                if (expanded) emailFocusRequester.requestFocus()
            }
            // When disabled, the whole column, header included, is drawn at the disabled content
            // alpha.
            val contentAlpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled
            val border = p9.o_2.d(false)
            Box(
                modifier = modifier
                    .border(border.width, border.brush, RoundedCornerShape(p9.o_2.k().a))
                    .background(p9.o_2.j().a_2, RoundedCornerShape(p9.o_2.k().a))
                    .onFocusEvent { focusState ->
                        if (expanded && focusState.isFocused) {
                            coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                        }
                    }
                    .bringIntoViewRequester(bringIntoViewRequester),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(p9.o_2.k().a))
                        .alpha(contentAlpha),
                ) {
                    InlineSignupHeader(merchantName, expanded, enabled, contentAlpha, toggleExpanded)
                    InlineSignupFields(
                        expanded,
                        enabled,
                        signUpState,
                        requiresNameCollection,
                        errorMessage,
                        sectionController,
                        emailController,
                        phoneNumberController,
                        nameController,
                        emailFocusRequester,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun FormHeader(enabled: Boolean, formHeaderInformation: M7.a) {
            val context = LocalContext.current
            val imageLoader = remember { y9.y_2(context, 30) }
            // In dark theme the e URL is used when it is non-null, otherwise d. In light theme d
            // is always used.
            val iconUrl = (if (isSystemInDarkTheme()) formHeaderInformation.e else null) ?: formHeaderInformation.d
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is drawn only when b is true. The title is drawn either way.
                if (formHeaderInformation.b) {
                    y5.b_2.w(
                        formHeaderInformation.c,
                        iconUrl,
                        imageLoader,
                        formHeaderInformation.f,
                        Modifier.padding(end = 12.dp).size(20.dp),
                        Alignment.Center,
                    )
                }
                val color = androidx.compose.material.MaterialTheme.colors.onSurface
                androidx.compose.material.Text(
                    resolveString(formHeaderInformation.a_2),
                    modifier = Modifier.testTag("TEST_TAG_HEADER_TITLE"),
                    color = if (!enabled) color.copy(alpha = 0.6f) else color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = androidx.compose.material.MaterialTheme.typography.h4,
                )
                val promoBadge = formHeaderInformation.g
                if (promoBadge != null) {
                    app.scan.I0_2.s(promoBadge, Modifier.padding(start = 12.dp), false, false)
                }
            }
        }

        @Composable
        @JvmStatic
        fun FormScreen(interactor: R8.q_2, hideHeader: Boolean, modifier: Modifier = Modifier) {
            val horizontalPadding = dimensionResource(2131166095)
            // This flag is remembered, not saved, so it resets when the form leaves composition or
            // the configuration changes.
            val hasSentAnalyticsEvent = remember { mutableStateOf(false) }
            val state by interactor.j.collectAsState()
            Column(modifier = modifier) {
                val header = state.f
                // The form is enabled exactly when state.b is false. The header is skipped when it
                // is null or hideHeader is set.
                val enabled = !state.b
                if (header != null && !hideHeader) {
                    FormHeader(enabled, header)
                }
                u4.d_2.e(
                    enabled,
                    state.a_2,
                    state.e,
                    state.d,
                    state.c,
                    horizontalPadding,
                    Ab.l(18, interactor),
                    E9.p0_2(interactor, 12, hasSentAnalyticsEvent),
                )
            }
        }

        /**
         * With allowArrays false the input is returned untouched. With allowArrays true it must be
         * a Qa.n_2, or the cast throws ClassCastException. Only a Qa.m_2 whose i is non-null gets
         * replaced.
         */
        @JvmStatic
        fun mapPrimitiveType(possiblyPrimitiveType: Any, allowArrays: Boolean): Any {
            var type = possiblyPrimitiveType
            if (allowArrays) {
                type = type as Qa.n_2
                if (type is Qa.m_2) {
                    val primitiveType = type.i
                    if (primitiveType != null) {
                        val internalName = fb.b_2.b(primitiveType.t).d()
                        type = Qa.i_2.d(internalName)
                    }
                }
            }
            return type
        }

    }
}

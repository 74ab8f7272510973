/*
 * Builds the Compose screens for managing a club's photo and video reels and for showing team
 * events, and gathers the flow, channel, error, file and autofill helpers that those screens and
 * their callers use. QualeNixScreen reads the view model's ui state, keeps in local state which
 * dialog or sheet is open, and passes every confirmed action to the view model before clearing
 * that state. ReelRow, ReelGrid, EventCard and EventRow each draw one item from plain data and
 * callbacks. The lowercase wrappers lower down call them with an accent packed into a Long and a
 * composer supplied from outside. The file-level suppression lets the code reach library classes
 * that are not public, such as the buffered channel classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(
    ExperimentalFoundationApi::class,
    ExperimentalMaterial3Api::class,
    ExperimentalMaterialApi::class,
    ExperimentalCoroutinesApi::class,
    androidx.compose.ui.ExperimentalComposeUiApi::class,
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
import app.functions.combineStates
import app.functions.mapState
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
import app.roster.PendingVideo
import app.roster.QualeNixViewModel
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
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.channels.Channel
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
import tv.privelor.appspace.data.model.ContentReel
import tv.privelor.appspace.data.model.EventType
import tv.privelor.appspace.data.model.PromotableGame
import tv.privelor.appspace.data.model.TeamEvent

abstract class QualeNixScreens {

    companion object {
        /** The dismiss labels of the four confirm dialogs (each button clears its dialog's flag). */
        @JvmField
        val firstButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Cancel") }

        @JvmField
        val secondButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Cancel") }

        @JvmField
        val thirdButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Cancel") }

        @JvmField
        val fourthButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Cancel") }

        /** [modifier] with an autofill node for [types] whose fill runs [onFill] (FocusTracking.kt). */
        @JvmStatic
        fun withFocusTracking(modifier: q0.Modifier?, types: List<*>, onFill: (String) -> Unit, composer: Any?, changed: Int): q0.Modifier =
            focusTrackingModifier(modifier, types, onFill, composer, changed)

        /** A one-line text field whose done action runs [onDone]. */
        @JvmStatic
        fun editableTextField(value: String, color: Long, onChange: (String) -> Any?, onDone: ja.a, composer: Any?, changed: Int) =
            app.roster.editableTextField(value, color, onChange, onDone, composer, changed)

        /**
         * A settings screen's top bar: the same bar (back action and title slot) in a restart group of its own,
         * which Compose redraws through WrappedLambda kind 1.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun settingsInputRow(changed: Int, topBarBg: Long, composer: androidx.compose.runtime.Composer, onBack: Function0<*>, title: Function2<*, *, *>) {
            // The restart group's key has to stay fixed for this call site, because Compose
            // matches the group by it across recompositions; a different key would make the bar
            // lose its remembered state.
            val group = composer.startRestartGroup(-1457307913)
            app.roster.ChatComponentsKt.ChatInputBar(changed, topBarBg, group, onBack, title)
            // endRestartGroup returns null when nothing inside read observable state, and then no
            // scope is registered. Otherwise the lambda given to updateScope is what Compose
            // reruns to redraw only this bar, so it has to carry the same colour, title, back
            // action and changed bits as the first call.
            group.endRestartGroup()?.updateScope(app.roster.WrappedLambda(topBarBg, title, onBack, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }

        @Composable
        @JvmStatic
        fun contextColor(@ColorRes id: Int): Color {
            // Reading LocalContext ties the lookup to the current composition's Context, so a
            // colour resource with theme or night variants resolves for that context.
            val context = LocalContext.current
            return ColorResourceHelper.getColor(context, id)
        }

        /**
         * The typed combine overloads stop at five flows, so this version uses the list form and
         * casts each element back by index. The index order has to match the parameter order,
         * flow1 at 0 through flow6 at 5. The second lambda gives the wrapper its current value by
         * running transform on the six sources' current values, so reading value works without a
         * collector.
         */
        @JvmStatic
        fun <T1, T2, T3, T4, T5, T6, R> combineAsStateFlow(
            flow1: StateFlow<T1>,
            flow2: StateFlow<T2>,
            flow3: StateFlow<T3>,
            flow4: StateFlow<T4>,
            flow5: StateFlow<T5>,
            flow6: StateFlow<T6>,
            transform: (T1, T2, T3, T4, T5, T6) -> R,
        ): StateFlow<R> = FlowToStateFlow(
            combine(listOf<Flow<Any?>>(flow1, flow2, flow3, flow4, flow5, flow6)) { values ->
                @Suppress("UNCHECKED_CAST")
                transform(
                    values[0] as T1,
                    values[1] as T2,
                    values[2] as T3,
                    values[3] as T4,
                    values[4] as T5,
                    values[5] as T6,
                )
            },
        ) { transform(flow1.value, flow2.value, flow3.value, flow4.value, flow5.value, flow6.value) }

        /**
         * Same pattern for four sources through the typed combine overload. transform runs for
         * every emission and again for every synchronous read of value, so any side effect in it
         * repeats on each read.
         */
        @JvmStatic
        fun <T1, T2, T3, T4, R> combineAsStateFlow(
            flow1: StateFlow<T1>,
            flow2: StateFlow<T2>,
            flow3: StateFlow<T3>,
            flow4: StateFlow<T4>,
            transform: (T1, T2, T3, T4) -> R,
        ): StateFlow<R> = FlowToStateFlow(
            combine(flow1, flow2, flow3, flow4, transform),
        ) { transform(flow1.value, flow2.value, flow3.value, flow4.value) }

        /**
         * Three-source form: emissions come from combine, and a direct read of value applies
         * transform to the three current values.
         */
        @JvmStatic
        fun <T1, T2, T3, R> combineAsStateFlow(
            flow1: StateFlow<T1>,
            flow2: StateFlow<T2>,
            flow3: StateFlow<T3>,
            transform: (T1, T2, T3) -> R,
        ): StateFlow<R> = FlowToStateFlow(
            combine(flow1, flow2, flow3, transform),
        ) { transform(flow1.value, flow2.value, flow3.value) }

        /**
         * Two-source form, built the same way as the larger ones; a read of value never waits for
         * an emission.
         */
        @JvmStatic
        fun <T1, T2, R> combineAsStateFlow(
            flow1: StateFlow<T1>,
            flow2: StateFlow<T2>,
            transform: (T1, T2) -> R,
        ): StateFlow<R> = FlowToStateFlow(
            combine(flow1, flow2, transform),
        ) { transform(flow1.value, flow2.value) }

        /**
         * Turns any failure into a StripeException so that callers handle one type. The checks run
         * in order. A StripeException passes through unchanged. A FileNotFoundException counts as
         * an IOException and becomes an APIConnectionException. A NumberFormatException, being an
         * IllegalArgumentException, becomes an InvalidRequestException.
         */
        @JvmStatic
        fun toAppError(throwable: Throwable): StripeException = when (throwable) {
            is StripeException -> throwable
            is JSONException -> APIException(message = throwable.message, cause = throwable)
            is IOException -> APIConnectionException.create(throwable)
            is IllegalArgumentException -> InvalidRequestException(message = throwable.message, cause = throwable)
            else -> {
                val className = throwable.javaClass.name
                // Only platform class names are reported.
                val analyticsValue = if (className.startsWith("android.") || className.startsWith("java.")) {
                    className
                } else {
                    null
                }
                GenericStripeException(cause = throwable, analyticsValue = analyticsValue)
            }
        }

        /**
         * flatMapLatest switches to a new inner flow whenever the outer value changes and cancels
         * the previous one. A synchronous read calls transform on the current outer value and
         * reads that StateFlow's value, so transform runs once per read as well as once per
         * emission.
         */
        @JvmStatic
        fun <T, R> StateFlow<T>.flatMapLatestAsStateFlow(transform: (T) -> StateFlow<R>): StateFlow<R> =
            FlowToStateFlow(flatMapLatest(transform)) { transform(value).value }

        /**
         * value is recomputed by transform on each read rather than cached, so it always follows
         * the source's current value, and an expensive transform costs that much on every read.
         */
        @JvmStatic
        fun <T, R> StateFlow<T>.mapAsStateFlow(transform: (T) -> R): StateFlow<R> =
            FlowToStateFlow(map(transform)) { transform(value) }

        /** Creates an empty file at [path] if nothing exists there yet. */
        @JvmStatic
        fun closeQuietly(fileSystem: FileSystem, path: Path) {
            // The existence check leaves an existing file's contents untouched; only a missing
            // path is opened.
            if (!fileSystem.exists(path)) {
                // With mustCreate false the open does not insist on creating the file. Closing the
                // sink straight away, without writing, leaves a zero-byte file.
                val sink = fileSystem.sink(path, mustCreate = false)
                try {
                    sink.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                }
            }
        }

        /** Deletes everything below [directory], rethrowing the first failure at the end. */
        @JvmStatic
        fun deleteContents(fileSystem: FileSystem, directory: Path) {
            // A directory that does not exist counts as already empty, so the function returns
            // without error.
            val children = try {
                fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var exception: IOException? = null
            // Children are deleted depth first. For a directory holding a/ (which contains a/x)
            // and b, the call empties a, deletes a, then deletes b. The directory passed in is
            // never deleted itself.
            for (child in children) {
                try {
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteContents(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    if (exception == null) {
                        exception = e
                    }
                }
            }
            if (exception != null) {
                throw exception
            }
        }

        @JvmStatic
        fun isSameInt(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun isSameIntValue(a: Int, b: Int): Boolean =
            a == b

        /** Reads the platform emoji consistency set via reflection; empty when unavailable or malformed. */
        @JvmStatic
        fun emojiConsistencySet(): Set<IntArray> {
            return try {
                // The class and method are looked up by name at run time, so on a platform without
                // them the lookup throws and the catch below returns an empty set. invoke(null)
                // works because the method is static.
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return emptySet()
                val set = result as Set<*>
                // Every element is checked before the unchecked cast, so a set holding any other
                // element type gives an empty result. An empty platform set passes the check and
                // is returned as it is.
                if (set.all { it is IntArray }) {
                    @Suppress("UNCHECKED_CAST")
                    set as Set<IntArray>
                } else {
                    emptySet()
                }
            } catch (e: Throwable) {
                emptySet()
            }
        }

        @JvmStatic
        fun eventTypeIcon(type: EventType): ImageVector = when (type) {
            EventType.GAME -> X.e_2.v()
            EventType.PRACTICE -> Wc.e5_2.I()
            EventType.MEETING -> X.b_2.w()
            EventType.OTHER -> Icons.Filled.Event
        }

        @Composable
        @JvmStatic
        fun ActionButton(
            label: String,
            icon: ImageVector,
            accent: Color,
            enabled: Boolean,
            modifier: Modifier,
            onClick: () -> Unit,
        ) {
            // The 48dp height is added after the caller's modifier, so callers supply weight,
            // width and test tags. The container takes the accent colour, which keeps both add
            // buttons on the screen in one colour.
            Button(
                onClick = onClick,
                modifier = modifier.height(48.dp),
                enabled = enabled,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = accent),
            ) {
                // The icon has no content description, so accessibility services read only the
                // label.
                Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(label)
            }
        }

        @Composable
        @JvmStatic
        fun RenameReelDialog(
            initialTitle: String,
            accent: Color,
            onSave: (String) -> Unit,
            onDismiss: () -> Unit,
        ) {
            // remember has no key, so the field is seeded from initialTitle only when the dialog
            // enters composition. If initialTitle changes while the dialog stays open, the text is
            // not reset.
            var title by remember { mutableStateOf(initialTitle) }
            // Save passes the text exactly as typed, including blank text, and neither button
            // closes the dialog itself. The caller has to stop composing it, as QualeNixScreen
            // does by clearing its flag.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = { onSave(title) }) { Text("Save", color = accent) }
                },
                dismissButton = {
                    TextButton(onClick = onDismiss) { Text("Cancel") }
                },
                title = { Text("Rename") },
                text = {
                    OutlinedTextField(
                        value = title,
                        onValueChange = { title = it },
                        singleLine = true,
                        colors = studioTextFieldColors(accent),
                    )
                },
                containerColor = AppColors.surface,
            )
        }

        /**
         * Picks a channel class from the capacity constants and the overflow policy. A rendezvous
         * request with a policy other than SUSPEND becomes a one-slot channel that applies that
         * policy. For example, createChannel(0, DROP_OLDEST) gives ConflatedBufferedChannel(1,
         * DROP_OLDEST).
         */
        @JvmStatic
        fun <E> createChannel(
            capacity: Int = Channel.RENDEZVOUS,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        ): Channel<E> = when (capacity) {
            Channel.RENDEZVOUS -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel(Channel.RENDEZVOUS)
            } else {
                ConflatedBufferedChannel(1, onBufferOverflow)
            }
            Channel.CONFLATED -> {
                // CONFLATED already means keeping only the newest value, so any policy other than
                // SUSPEND is rejected with an IllegalArgumentException.
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
            }
            // An unlimited buffer never fills, so senders never suspend and the overflow policy is
            // not consulted.
            Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED)
            // BUFFERED with SUSPEND takes the library's default capacity. With another policy it
            // collapses to a one-slot channel, the same as the rendezvous case.
            Channel.BUFFERED -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
            } else {
                ConflatedBufferedChannel(1, onBufferOverflow)
            }
            else -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel(capacity)
            } else {
                ConflatedBufferedChannel(capacity, onBufferOverflow)
            }
        }

        @JvmStatic
        fun <T> asObservableState(value: T): stateflow.ReadOnlyState = stateflow.ReadOnlyState(stateflow.StateFlows.create(value))

        /** The values of [source] through [transform], as a state. */
        @JvmStatic
        fun mapFlow(source: StateFlow<*>, transform: (Any?) -> Any?): app.functions.StateFlowSource = source.mapState(transform)

        /** The values of [first] and [second] through [transform], as a state. */
        @JvmStatic
        fun combineFlows2(first: StateFlow<*>, second: StateFlow<*>, transform: (Any?, Any?) -> Any?): app.functions.StateFlowSource =
            combineStates(first, second, transform)

        @Composable
        @JvmStatic
        fun VideoDetailsDialog(
            accent: Color,
            onConfirm: (String, String) -> Unit,
            onDismiss: () -> Unit,
        ) {
            // Both fields start empty each time the dialog enters composition, because the
            // remembered state is dropped when it leaves.
            var title by remember { mutableStateOf("") }
            var description by remember { mutableStateOf("") }
            // Upload hands over the title and description as typed, empty or not. The description
            // field has no single-line limit, so it can hold several lines.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = { onConfirm(title, description) }) { Text("Upload", color = accent) }
                },
                dismissButton = {
                    TextButton(onClick = onDismiss) { Text("Cancel") }
                },
                title = { Text("New video") },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedTextField(
                            value = title,
                            onValueChange = { title = it },
                            label = { Text("Title") },
                            singleLine = true,
                            colors = studioTextFieldColors(accent),
                        )
                        OutlinedTextField(
                            value = description,
                            onValueChange = { description = it },
                            label = { Text("Description") },
                            colors = studioTextFieldColors(accent),
                        )
                    }
                },
                containerColor = AppColors.surface,
            )
        }

        @Composable
        @JvmStatic
        fun QualeNixScreen(
            onBack: () -> Unit,
            viewModel: QualeNixViewModel = hiltViewModel(),
        ) {
            // collectAsState recomposes the screen on each new ui state. Every read below goes
            // through uiState.value, so each section sees the same latest state.
            val uiState = viewModel.uiState.collectAsState()
            val context = LocalContext.current
            val accent = MaterialTheme.colorScheme.primary
            // These four values decide which overlay is shown: a picked video that still needs
            // details, the promote sheet, the reel being renamed, and the reel waiting for delete
            // confirmation. Each is reset when its overlay closes.
            var pendingVideo by remember { mutableStateOf<PendingVideo?>(null) }
            var showPromoteSheet by remember { mutableStateOf(false) }
            var reelToRename by remember { mutableStateOf<StudioReel?>(null) }
            var reelToDelete by remember { mutableStateOf<StudioReel?>(null) }

            // A null uri means the picker was cancelled, and nothing happens. A picked image is
            // uploaded at once, with no further dialog.
            val photoPicker = rememberLauncherForActivityResult(PickVisualMedia()) { uri ->
                if (uri != null) viewModel.uploadPhoto(uri)
            }
            // A picked video is not uploaded yet. It is stored so that the details dialog below
            // can ask for a title and description first.
            val videoPicker = rememberLauncherForActivityResult(PickVisualMedia()) { uri ->
                if (uri != null) pendingVideo = PendingVideo.from(context, uri)
            }

            // The effect restarts whenever the message changes. A new message that arrives within
            // three seconds cancels the old wait and gets its own full three seconds before
            // clearMessage runs. A null message starts no timer.
            LaunchedEffect(uiState.value.message) {
                if (uiState.value.message != null) {
                    delay(3_000)
                    viewModel.clearMessage()
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.background, RectangleShape),
            ) {
                // The header row holds only the back button and a title weighted to fill the
                // remaining width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.surface, RectangleShape)
                        .padding(horizontal = 8.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = onBack, modifier = Modifier.testTag("qualeNixBack")) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                    }
                    Text(
                        "Club Page Content",
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // The banner shows whatever message the state holds and disappears when the timer
                // above clears it.
                val message = uiState.value.message
                if (message != null) {
                    Surface(modifier = Modifier.fillMaxWidth(), color = AppColors.card) {
                        Text(message, modifier = Modifier.padding(12.dp), color = Color.White)
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both add buttons are disabled while uploadStatus is non-null, so this screen
                    // starts no second upload until the view model clears the status.
                    ActionButton(
                        "Add Photo",
                        X.b_2.q(),
                        accent,
                        uiState.value.uploadStatus == null,
                        Modifier.weight(1f).testTag("addPhotoButton"),
                    ) { photoPicker.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly)) }
                    ActionButton(
                        "Add Video",
                        Icons.Filled.MovieCreation,
                        accent,
                        uiState.value.uploadStatus == null,
                        Modifier.weight(1f).testTag("addVideoButton"),
                    ) { videoPicker.launch(PickVisualMediaRequest(PickVisualMedia.VideoOnly)) }
                }

                // The promote entry appears only when the view model offers at least one game.
                if (uiState.value.promotableGames.isNotEmpty()) {
                    TextButton(
                        onClick = { showPromoteSheet = true },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .testTag("promoteGameButton"),
                    ) {
                        Text("Promote a past game", color = accent)
                    }
                }

                // While an upload runs, its status text sits beside a small spinner. The same null
                // check also disables the add buttons above.
                val uploadStatus = uiState.value.uploadStatus
                if (uploadStatus != null) {
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            color = accent,
                            strokeWidth = 2.dp,
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(uploadStatus, color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp)
                    }
                }

                // The full-screen spinner and the error view replace the list only when there are
                // no reels yet. When reels are present, loading or an error leaves the list on
                // screen, so a refresh does not blank it.
                if (uiState.value.isLoading && uiState.value.hasNoReels()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = accent)
                    }
                } else if (uiState.value.error != null && uiState.value.hasNoReels()) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(32.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val error = uiState.value.error
                        Text(
                            error ?: "Couldn't load your content.",
                            color = Color.White.copy(alpha = 0.8f),
                            fontSize = 15.sp,
                        )
                        Spacer(Modifier.height(16.dp))
                        // Retry only calls refresh. The view model's next state decides whether
                        // the spinner, the list or this view shows.
                        Button(
                            onClick = { viewModel.refresh() },
                            colors = ButtonDefaults.buttonColors(containerColor = accent),
                        ) {
                            Text("Retry")
                        }
                    }
                } else {
                    // navigationBarsPadding and the 24dp bottom padding keep the last reel above
                    // the system navigation bar.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .navigationBarsPadding(),
                        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Each item is a StudioReel. The row callbacks receive its ContentReel but
                        // ignore it and use the captured StudioReel, so rename, visibility and
                        // delete all get the wrapper.
                        items(uiState.value.reels) { item ->
                            ReelRow(
                                item.reel,
                                accent,
                                onClick = { reelToRename = item },
                                onToggleVisibility = { viewModel.toggleVisibility(item) },
                                onDelete = { reelToDelete = item },
                            )
                        }
                    }
                }
            }

            // The overlays are composed after the Column, so they draw above the screen. Copying
            // each state into a local val gives the callbacks a non-null value that stays fixed
            // while the overlay is open.
            val video = pendingVideo
            if (video != null) {
                VideoDetailsDialog(
                    accent,
                    onConfirm = { title, description ->
                        viewModel.uploadVideo(video, title, description)
                        pendingVideo = null
                    },
                    onDismiss = { pendingVideo = null },
                )
            }

            if (showPromoteSheet) {
                ModalBottomSheet(
                    onDismissRequest = { showPromoteSheet = false },
                    containerColor = AppColors.surface,
                ) {
                    // Picking a game starts the promotion and closes the sheet in the same tap.
                    PromoteGameSheet(uiState.value.promotableGames, accent) { game ->
                        viewModel.promote(game)
                        showPromoteSheet = false
                    }
                }
            }

            val renaming = reelToRename
            if (renaming != null) {
                // Saving passes the StudioReel captured when the dialog opened, together with the
                // edited title. It then clears the flag, which removes the dialog.
                RenameReelDialog(
                    renaming.title,
                    accent,
                    onSave = { newTitle ->
                        viewModel.rename(renaming, newTitle)
                        reelToRename = null
                    },
                    onDismiss = { reelToRename = null },
                )
            }

            val deleting = reelToDelete
            if (deleting != null) {
                // Deletion runs only from the confirm button. Dismissing or cancelling only clears
                // the flag.
                AlertDialog(
                    onDismissRequest = { reelToDelete = null },
                    confirmButton = {
                        TextButton(onClick = {
                            viewModel.delete(deleting)
                            reelToDelete = null
                        }) { Text("Delete") }
                    },
                    dismissButton = {
                        TextButton(onClick = { reelToDelete = null }) { Text("Cancel") }
                    },
                    title = { Text(deleting.title) },
                    text = { Text("This can't be undone.") },
                    containerColor = AppColors.surface,
                )
            }
        }

        @Composable
        @JvmStatic
        fun ReelGrid(
            reels: List<ContentReel>,
            accent: Color,
            onClick: (ContentReel) -> Unit,
            onToggleVisibility: (ContentReel) -> Unit,
            onDelete: (ContentReel) -> Unit,
        ) {
            // The context is read once here and passed to every tile rather than read inside each
            // one.
            val context = LocalContext.current
            // Three tiles per row; the grid is sized to fit every row so it can sit in a scrolling parent.
            val rows = (reels.size + 2) / 3
            // The grid does not scroll itself; its height comes from the row count. Seven reels
            // give (7 + 2) / 3 = 3 rows and 8dp × 2 + 110dp × 3 = 346dp. No reels give 0 rows, and
            // coerceAtLeast keeps the gap term at 0 instead of -8dp, so the height is 0dp. Each
            // row is given 110dp.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp * (rows - 1).coerceAtLeast(0) + 110.dp * rows),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = false,
            ) {
                items(reels) { reel ->
                    ReelGridItem(reel, context, onClick, onToggleVisibility, onDelete)
                }
            }
        }

        @Composable
        @JvmStatic
        fun PromoteGameSheet(games: List<PromotableGame>, accent: Color, onSelect: (PromotableGame) -> Unit) {
            // The games sit in a plain Column rather than a lazy list, so all of them are composed
            // at once. An empty list shows only the headings.
            Column(modifier = Modifier.padding(20.dp)) {
                Text(
                    "Add a past game to your media",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    "Only public games with a saved replay can be promoted.",
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 13.sp,
                )
                Spacer(Modifier.height(12.dp))
                for (game in games) {
                    // The whole row is the tap target. The padding comes after clickable, so it
                    // lies inside the clickable area.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(game) }
                            .padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(Wc.T4_2.c0(), contentDescription = null, tint = accent)
                        Spacer(Modifier.width(12.dp))
                        Text(
                            game.displayTitle,
                            modifier = Modifier.weight(1f),
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // Only the trailing icon has a content description, so accessibility reads
                        // each row as the game title plus "Promote".
                        Icon(Wc.t4_2.q0(), contentDescription = "Promote", tint = accent)
                    }
                }
                Spacer(Modifier.height(16.dp))
            }
        }

        /** [PromoteGameSheet] as its restart lambda calls it (promotableGamesList): the packed accent and the project's composer. */
        @JvmStatic
        fun promotableGamesList(games: List<PromotableGame>, accent: Long, onSelect: (PromotableGame) -> Unit, composer: Any?, changed: Int) {
            // The accent arrives as Color's packed ULong bits, so it has to come from a Color's
            // value and not from an ARGB number. Passing 0xFFEF4444 here is not read as that
            // colour, because Color(ULong) and Color(Long) decode the bits differently.
            val content: @Composable () -> Unit = { PromoteGameSheet(games, Color(accent.toULong()), onSelect) }
            // The content lambda is called directly with the unwrapped composer and the caller's
            // changed bits, so the composable runs inside whatever group the caller has open.
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
        }

        /** [ActionButton] as its restart lambda calls it (actionButton): the icon under its project name, the packed accent, the project's composer. */
        @JvmStatic
        fun actionButton(label: String, icon: D0.f_2, accent: Long, enabled: Boolean, modifier: Modifier?, onClick: () -> Any?, composer: Any?, changed: Int) {
            // The accent follows the same packed rule. onClick's result is discarded so the
            // callback fits ActionButton's Unit-returning type.
            val content: @Composable () -> Unit = { ActionButton(label, icon.real, Color(accent.toULong()), enabled, q0.r_2.unwrap(modifier)) { onClick() } }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
        }

        /** [EventCard] as its restart lambda calls it (eventCard): the packed accent and the project's composer. */
        @JvmStatic
        fun eventCard(event: TeamEvent, accent: Long, onClick: () -> Any?, modifier: Modifier?, label: String?, onPrimaryAction: () -> Any?, onSecondaryAction: () -> Any?, composer: Any?, changed: Int) {
            // Each Any?-returning callback is wrapped in a Unit lambda before it reaches
            // EventCard. The accent follows the packed rule described at promotableGamesList.
            val content: @Composable () -> Unit = {
                EventCard(event, Color(accent.toULong()), { onClick() }, q0.r_2.unwrap(modifier), label, { onPrimaryAction() }, { onSecondaryAction() })
            }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
        }

        /** [EventRow] as its restart lambda calls it (eventRowWithDetails): the packed accent and the project's composer. */
        @JvmStatic
        fun eventRowWithDetails(event: TeamEvent, accent: Long, onClick: () -> Any?, modifier: Modifier?, label: String?, onPrimaryAction: () -> Any?, onSecondaryAction: () -> Any?, onLongClick: (() -> Any?)?, composer: Any?, changed: Int) {
            // A null onLongClick stays null, so EventRow uses a plain clickable. A non-null one is
            // wrapped and turns on long-press handling.
            val content: @Composable () -> Unit = {
                EventRow(event, Color(accent.toULong()), { onClick() }, q0.r_2.unwrap(modifier), label, { onPrimaryAction() }, { onSecondaryAction() }, if (onLongClick != null) ({ onLongClick() }) else null)
            }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
        }


        /** A reel's card in the list: [key] is the packed accent colour; a tap, the eye button and the delete button hand the reel on. */
        @Composable
        fun contentReelCard(
            reel: StudioReel,
            key: Long,
            onTap: (ContentReel) -> Unit,
            onEdit: (ContentReel) -> Unit,
            onLongPress: (ContentReel) -> Unit,
        ) = ReelRow(reel.reel, Color(key.toULong()), onClick = onTap, onToggleVisibility = onEdit, onDelete = onLongPress)

        @Composable
        @JvmStatic
        fun ReelRow(
            reel: ContentReel,
            accent: Color,
            onClick: (ContentReel) -> Unit,
            onToggleVisibility: (ContentReel) -> Unit,
            onDelete: (ContentReel) -> Unit,
        ) {
            val context = LocalContext.current
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.card, RoundedCornerShape(10.dp))
                    .clickable { onClick(reel) }
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The thumbnail slot is a fixed 72 × 44dp black box, so it keeps its size whether
                // the image loads, fails or is missing.
                Box(
                    modifier = Modifier
                        .size(72.dp, 44.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(Color.Black, RectangleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    val thumbnailUrl = reel.thumbnailUrl
                    // A null or blank url skips the request and shows the placeholder icon
                    // directly. Otherwise a spinner shows while the image loads, and the same icon
                    // replaces the image if loading fails.
                    if (thumbnailUrl != null && !thumbnailUrl.isBlank()) {
                        val request = ImageRequest.Builder(context)
                            .data(reel.thumbnailUrl)
                            .crossfade(true)
                            .build()
                        SubcomposeAsyncImage(
                            model = request,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            loading = { CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) },
                            error = { Icon(Wc.T4_2.c0(), contentDescription = null, tint = accent) },
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        Icon(Wc.T4_2.c0(), contentDescription = null, tint = accent)
                    }
                }
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // A blank title is replaced for display only: a replay reads "Game highlight"
                    // and any other reel reads "Clip".
                    var title = reel.title
                    if (title.isBlank()) {
                        title = if (reel.isReplay) "Game highlight" else "Clip"
                    }
                    Text(
                        title,
                        color = Color.White,
                        fontSize = 15.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The first matching state wins, so a reel that is both processing and failed
                    // shows "Processing…". Only a reel in none of these states shows its play
                    // count, for example "12 plays".
                    val status = when {
                        reel.isProcessing -> "Processing\u2026"
                        reel.isFailed -> "Upload failed"
                        reel.isReplay -> "From a past game"
                        else -> "${reel.playCount} plays"
                    }
                    // status is never null, so listOfNotNull drops only the hidden marker. An
                    // unpublished replay reads "From a past game • Hidden", and a published one
                    // reads just "From a past game". Failed reels get a highlighted colour instead
                    // of gray.
                    Text(
                        listOfNotNull(status, if (!reel.published) "Hidden" else null).joinToString(" \u2022 "),
                        color = if (reel.isFailed) Color(0xFFFF8A8A) else Color.Gray,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // The icon shows the current visibility, an open eye when published. The tap only
                // reports the reel; the caller decides the new state.
                IconButton(onClick = { onToggleVisibility(reel) }) {
                    Icon(
                        if (reel.published) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null,
                        tint = Color.Gray,
                    )
                }
                IconButton(onClick = { onDelete(reel) }) {
                    Icon(Icons.Filled.Delete, contentDescription = null, tint = Color.Gray)
                }
            }
        }

        @Composable
        @JvmStatic
        fun EventCard(
            event: TeamEvent,
            accent: Color,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            label: String?,
            onPrimaryAction: () -> Unit,
            onSecondaryAction: () -> Unit,
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The formatters are built on every composition with a US locale, so month and
                // weekday names are English whatever the device language. The event's time zone is
                // applied only when it has one; otherwise the device zone decides which day is
                // shown.
                val monthFormat = SimpleDateFormat("MMM", Locale.US)
                event.displayTimeZone?.let { monthFormat.timeZone = it }
                val dayFormat = SimpleDateFormat("d", Locale.US)
                event.displayTimeZone?.let { dayFormat.timeZone = it }

                Column(
                    modifier = Modifier
                        .size(60.dp)
                        .background(accent.copy(alpha = 0.1f), RoundedCornerShape(12.dp)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The month is upper-cased with the root locale, so an abbreviation such as
                    // Mar becomes MAR on every device.
                    Text(
                        monthFormat.format(event.startDate).uppercase(Locale.ROOT),
                        color = accent,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        dayFormat.format(event.startDate),
                        color = Color.White,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                Spacer(Modifier.width(16.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            eventTypeIcon(event.eventTypeEnum),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = eventTypeColor(event.eventTypeEnum),
                        )
                        Spacer(Modifier.width(6.dp))
                        Text(
                            event.displayTitle,
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                    // A finished game with a score shows its result instead of the weekday and
                    // time. A missing side counts as 0, so a home score of 3 with no away score
                    // reads "FINAL: 3-0".
                    if (event.isGameOver && event.hasScore) {
                        Text(
                            "FINAL: " + (event.homeScore ?: 0) + "-" + (event.awayScore ?: 0),
                            color = Color.Gray,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    } else {
                        val weekdayFormat = SimpleDateFormat("EEEE", Locale.US)
                        event.displayTimeZone?.let { weekdayFormat.timeZone = it }
                        Text(
                            weekdayFormat.format(event.startDate) + ", " + event.formattedTime,
                            color = Color.Gray,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The location line appears only when the location is neither null nor blank.
                    // The local copy lets the null check narrow its type.
                    val location = event.location
                    if (location != null && !location.isBlank()) {
                        Text(
                            event.location,
                            color = Color.Gray,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                // The share button depends on the raw eventType string being exactly "game", not
                // on eventTypeEnum, so any other spelling or letter case hides the button.
                if (event.eventType == "game") {
                    val context = LocalContext.current
                    IconButton(onClick = { shareEvent(context, event) }, modifier = Modifier.size(36.dp)) {
                        Icon(Icons.Filled.Share, contentDescription = null, tint = Color.Gray)
                    }
                }
                // EventActionsRow receives null in its third slot, and the caller's label and both
                // actions unchanged.
                EventActionsRow(event, accent, null, label, onPrimaryAction, onSecondaryAction)
            }
        }

        @Composable
        @JvmStatic
        fun EventRow(
            event: TeamEvent,
            accent: Color,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            label: String?,
            onPrimaryAction: () -> Unit,
            onSecondaryAction: () -> Unit,
            onLongClick: (() -> Unit)?,
        ) {
            // combinedClickable is used only when a long-press handler exists. Otherwise a plain
            // clickable leaves long presses unhandled.
            val rowModifier = if (onLongClick != null) {
                modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick)
            } else {
                modifier.fillMaxWidth().clickable(onClick = onClick)
            }
            event.isPast
            Column(modifier = rowModifier.padding(vertical = 8.dp)) {
                // For past events the title, time and location drop to 60% alpha. The final score
                // line keeps plain gray either way.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .background(eventTypeColor(event.eventTypeEnum).copy(alpha = 0.15f), RoundedCornerShape(10.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            eventTypeIcon(event.eventTypeEnum),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = eventTypeColor(event.eventTypeEnum),
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // weight with fill = false lets a long title shrink and ellipsize to
                            // leave room for the type tag, without stretching a short title across
                            // the row.
                            Text(
                                event.displayTitle,
                                modifier = Modifier.weight(1f, fill = false),
                                color = Color.White.copy(alpha = if (event.isPast) 0.6f else 1f),
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleSmall,
                            )
                            Text(
                                event.eventTypeEnum.label,
                                modifier = Modifier
                                    .background(eventTypeColor(event.eventTypeEnum).copy(alpha = 0.15f), RoundedCornerShape(4.dp))
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                color = eventTypeColor(event.eventTypeEnum),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        // A finished game with a score shows "FINAL" with home and away scores,
                        // each defaulting to 0, followed by the location. It shows no time.
                        if (event.isGameOver && event.hasScore) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    "FINAL: " + (event.homeScore ?: 0) + "-" + (event.awayScore ?: 0),
                                    color = Color.Gray,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                val location = event.location
                                if (location != null && !location.isBlank()) {
                                    Text(
                                        event.location,
                                        color = Color.Gray.copy(alpha = 0.6f),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                            }
                        } else {
                            // Games without a final score and all other events show the time and
                            // location side by side, each with its own small icon.
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.Top,
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Icon(X.a.x(), contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.Gray)
                                    Text(
                                        event.formattedTime,
                                        color = Color.Gray.copy(alpha = if (event.isPast) 0.6f else 1f),
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                                val location = event.location
                                if (location != null && !location.isBlank()) {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Icon(X.f_2.p(), contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.Gray)
                                        Text(
                                            event.location,
                                            color = Color.Gray.copy(alpha = if (event.isPast) 0.6f else 1f),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = MaterialTheme.typography.bodySmall,
                                        )
                                    }
                                }
                            }
                        }
                    }
                    Spacer(Modifier.width(4.dp))
                    // The share button follows the same exact "game" string check as in EventCard.
                    if (event.eventType == "game") {
                        val context = LocalContext.current
                        IconButton(onClick = { shareEvent(context, event) }, modifier = Modifier.size(36.dp)) {
                            Icon(Icons.Filled.Share, contentDescription = null, tint = Color.Gray)
                        }
                    }
                    EventActionsRow(event, accent, null, label, onPrimaryAction, onSecondaryAction)
                }
                // Uniform and notes start 48dp in, which is the 36dp type box plus the 12dp
                // spacer, so they line up under the title column. Notes stop after two lines.
                val uniform = event.uniform
                if (uniform != null && !uniform.isBlank()) {
                    Text(
                        "\ud83d\udc55 " + event.uniform,
                        modifier = Modifier.padding(start = 48.dp, top = 4.dp),
                        color = Color.Gray,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                val notes = event.notes
                if (notes != null && !notes.isBlank()) {
                    Text(
                        event.notes,
                        modifier = Modifier.padding(start = 48.dp, top = 2.dp),
                        color = Color.Gray,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun SectionHeader(title: String) {
            // Locale.ROOT keeps upper-casing the same on every device, so letters such as i do not
            // take locale-specific forms.
            Text(
                title.uppercase(Locale.ROOT),
                modifier = Modifier.padding(top = 12.dp, bottom = 2.dp),
                color = Color.Gray,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        @Composable
        @JvmStatic
        fun studioTextFieldColors(accent: Color): TextFieldColors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            cursorColor = accent,
            focusedBorderColor = accent,
            unfocusedBorderColor = Color.White.copy(alpha = 0.25f),
            focusedLabelColor = accent,
            unfocusedLabelColor = Color.White.copy(alpha = 0.5f),
        )

        @Composable
        @JvmStatic
        fun Modifier.autofill(types: List<AutofillType>, onFill: (String) -> Unit): Modifier {
            // rememberUpdatedState lets the node, built once per types list, always call the
            // latest onFill without being rebuilt when the caller passes a new lambda.
            val currentOnFill = rememberUpdatedState(onFill)
            // A new types list builds a new node. The same list keeps the existing one across
            // recompositions.
            val autofillNode = remember(types) {
                AutofillNode(autofillTypes = types, onFill = { currentOnFill.value(it) })
            }
            val autofill = LocalAutofill.current
            // The node is added to the autofill tree on every composition of the caller.
            LocalAutofillTree.current += autofillNode
            // The bounding box is refreshed after every layout, so the autofill service knows the
            // field's current position in the window.
            return this
                .onGloballyPositioned { autofillNode.boundingBox = it.boundsInWindow() }
                .onFocusChanged { focusState ->
                    autofill?.run {
                        if (focusState.isFocused) {
                            requestAutofillForNode(autofillNode)
                        } else {
                            cancelAutofillForNode(autofillNode)
                        }
                    }
                }
        }

        @JvmStatic
        fun requirePositive(size: Int, step: Int) {
            // require throws an IllegalArgumentException when either value is zero or less. The
            // message names step only when it differs from size: size 0 with step 0 gives "size 0
            // must be greater than zero.", while size 3 with step 0 names both values.
            require(size > 0 && step > 0) {
                if (size != step) {
                    "Both size $size and step $step must be greater than zero."
                } else {
                    "size $size must be greater than zero."
                }
            }
        }

        @JvmStatic
        fun eventTypeColor(type: EventType): Color = when (type) {
            EventType.GAME -> Color(0xFFEF4444)
            EventType.PRACTICE -> Color(0xFF3B82F6)
            EventType.MEETING -> Color(0xFF8B5CF6)
            EventType.OTHER -> Color.Gray
        }
    }
}

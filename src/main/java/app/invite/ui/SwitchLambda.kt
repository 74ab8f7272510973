/*
 * Packs many unrelated one-argument callbacks into one Function1, whose branch is picked by an
 * integer selector. Each branch casts the two captured values and the incoming value to the types
 * it needs. The branches cover autofill focus reporting, URL annotation lookups, a country field's
 * inflation and error state, lifecycle observer registration, navigation route registration,
 * payment analytics events, and media picked from a Uri for chat, home and photo-import flows. No
 * state is kept beyond the three constructor values, so one instance can be invoked many times. A
 * selector whose captured values have the wrong types fails with a cast exception at call time.
 */
package app.invite.ui

import C.T_2
import D7.P_2
import L8.E_2
import Mc.c1_2
import P8.F_2
import Q0.e0_2
import R7.V1_2
import R7.i2_2
import R7.o_2
import R7.x1_2
import U7.U_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.launch.RouteContent
import app.launch.StaticRouteContent
import app.navigation.Screen
import app.roster.ImportRosterPhotoJob
import app.roster.PhotoImportViewModel
import app.roster.ImportEventPhotoJob
import app.roster.UploadFromUriJob
import app.roster.ChatViewModel
import app.roster.PendingVideo
import app.roster.RosterPhotoImportViewModel
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.CountryTextInputLayout
import e0.W
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import java.io.ByteArrayOutputStream
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import l3.H_2
import s7.X_2
import t7.v_2
import tv.privelor.appspace.data.model.ChatMessage
import tv.privelor.appspace.data.model.RosterMember
import v0.s_2
import w8.w0_2

/**
 * Function object that runs one of several callbacks, chosen by [selector],
 * using [receiver] and [argument] as its captured values.
 */
class SwitchLambda(
    val receiver: Any?,
    val selector: Int,
    val argument: Any?,
    ) : Function1<Any?, Any?> {

    /**
     * The branch chosen by selector decides what receiver, argument and value must be. Branches 0,
     * 1, 4, 5, 8, 9, 10, 12 to 20, 23, 26, 27 and the fallback return Unit. Branches 2, 3, 6, 7
     * and 11 return whatever their delegate builds.
     */
    @Suppress("UNCHECKED_CAST", "NULL_FOR_NONNULL_TYPE")
    override fun invoke(value: Any?): Any? {
        // Selectors 21, 22, 24, 25, negative numbers and anything above 27 match no case and fall
        // to the else branch, which expects a RosterPhotoImportViewModel receiver.
        return when (selector) {
            // Nothing is reported while autofillNode.b is still null or when the argument is null;
            // the branch then just returns Unit.
            0 -> {
                val focusState = value as s_2
                val autofillNode = receiver as r0.g_2
                if (autofillNode.b != null) {
                    val autofill = argument as r0.c_2?
                    if (autofill != null) {
                        val id = autofillNode.d
                        // When focusState.b() is true, the view is reported as entered along with
                        // its bounds; otherwise it is reported as exited. Both calls use
                        // autofillNode.d as the virtual id.
                        if (focusState.b()) {
                            val androidAutofill = autofill as r0.a
                            val layoutBounds = autofillNode.b
                                ?: throw IllegalStateException("requestAutofill called before onChildPositioned()")
                            // Rect takes integer pixels, so each of the four edges is rounded to
                            // the nearest whole number. For example, a left edge of 10.4 becomes
                            // 10 and a right edge of 120.5 becomes 121.
                            val bounds = Rect(
                                Math.round(layoutBounds.a_2.toFloat()),
                                Math.round(layoutBounds.b.toFloat()),
                                Math.round(layoutBounds.c.toFloat()),
                                Math.round(layoutBounds.d.toFloat())
                            )
                            val view = androidAutofill.a
                            androidAutofill.c.notifyViewEntered(view, id, bounds)
                        } else {
                            val androidAutofill = autofill as r0.a
                            val view = androidAutofill.a
                            androidAutofill.c.notifyViewExited(view, id)
                        }
                    }
                }
                Unit
            }
            1 -> {
                val idx = value as Int
                // Calls d on the argument with tag "URL", using the tapped index as both start and
                // end, then hands the whole result to the receiver callback. Branch 17 makes the
                // same lookup but keeps only the first match.
                val annotations = (argument as Y0.f_2).d("URL", idx, idx)
                (receiver as Function1<Any?, Any?>).invoke(annotations)
                Unit
            }
            2 -> {
                // A null value still makes the call, passing null as the second parameter; the
                // result of w8.j_2 is returned as this branch's result.
                val source = value as w0_2?
                w8.j_2(receiver as Context, source?.q, argument as Y9.h_2)
            }
            3 -> {
                val parent = value as ViewGroup
                // attachToRoot is false, so parent only supplies layout params and the caller must
                // attach the returned TextView itself. The layout resource id is read from the
                // argument's T0.
                LayoutInflater.from(receiver as Context).inflate((argument as CountryTextInputLayout).T0, parent, false) as TextView
            }
            4 -> {
                val country = value as R6.c_2?
                val countryCode = country?.q
                val layout = receiver as CountryTextInputLayout
                // The code is assigned before the error check, so a null country first clears the
                // selected code and then shows the error.
                layout.selectedCountryCode = countryCode
                // A chosen country clears and disables the error. With no country, the argument
                // string, which may itself be null, becomes the error text.
                if (country != null) {
                    layout.setError(null)
                    layout.setErrorEnabled(false)
                } else {
                    layout.setError(argument as String?)
                    layout.setErrorEnabled(true)
                }
                Unit
            }
            5 -> {
                (receiver as Fb.d_2).q.removeCallbacks(argument as A2.m_2)
                Unit
            }
            6 -> {
                // All four dependencies are fetched with get() from the receiver's p, z, R and T
                // on every invocation. They are passed, together with the argument string, to
                // I7.d_2, whose result is returned.
                val audioReplyRepository = (receiver as y7.a).p.get() as M6.d_2
                val replyNotesRepository = (receiver as y7.a).z.get() as v_2
                val activityLogRepository = (receiver as y7.a).R.get() as z9.i_2
                val feedRepository = (receiver as y7.a).T.get() as X_2

                I7.d_2(
                    audioReplyRepository,
                    replyNotesRepository,
                    activityLogRepository,
                    feedRepository,
                    argument as String?
                )
            }
            7 -> {
                // The observer is added to the owner's lifecycle before the returned T_2 is built,
                // so the returned object holds the same owner and observer that are already
                // registered.
                val lifecycleObserver = Hc.a(receiver as E_2)
                val owner = argument as LifecycleOwner
                owner.lifecycle.addObserver(lifecycleObserver)
                T_2(
                    owner,
                    7,
                    lifecycleObserver
                )
            }
            8 -> {
                val result = value as c1_2
                (receiver as Mc.u_2).c(result, argument as String)
                Unit
            }
            9 -> {
                // The text is read from the argument's r on each call, not captured once, and is
                // then passed to the receiver's f.
                val text = (argument as Ob.b_2).r
                (receiver as Ob.c_2).f(text)
                Unit
            }
            10 -> {
                val fieldValues = value as C8.b_2
                // The form state is read from the argument's value on each call, so a later change
                // to it is seen by the next invocation. P8.b_2 combines it with the incoming field
                // values, and the receiver's a gets the combined value.
                val formState = (argument as W).value as P8.a
                val formFieldValues = P8.b_2(fieldValues, formState.a_2)
                (receiver as F_2).a(formFieldValues)
                Unit
            }
            11 -> {
                val param = value as HeaderValueParam
                // Delegates rendering of one header parameter to ParameterizedRender.a and returns
                // its result. value must be a HeaderValueParam or the cast throws.
                ParameterizedRender.a(
                    receiver as HttpAuthHeader.Parameterized,
                    argument as HeaderValueEncoding,
                    param
                )
            }
            12 -> {
                // Registers every route on the builder passed as value. Each RouteContent pairs
                // the nav controller with an index, and each index from 0 through 16 is used
                // exactly once below. A new route therefore needs an index not already passed
                // here.
                val navGraphBuilder = value as l3.F_2
                val navController = receiver as H_2
                val homeContent = RouteContent(navController, 7)
                X.c_2.o(navGraphBuilder, Screen.Home.route, null, m0.a(true, -730807157, homeContent), 254)
                val eventsContent = RouteContent(navController, 12)
                X.c_2.o(navGraphBuilder, Screen.Events.route, null, m0.a(true, 9978306, eventsContent), 254)
                val rosterContent = RouteContent(navController, 13)
                X.c_2.o(navGraphBuilder, Screen.Roster.route, null, m0.a(true, -350481405, rosterContent), 254)
                val chatContent = RouteContent(navController, 14)
                X.c_2.o(navGraphBuilder, Screen.Chat.route, null, m0.a(true, -710941116, chatContent), 254)
                // Media is the only route that uses the shared StaticRouteContent.content, so it
                // gets no nav controller.
                X.c_2.o(navGraphBuilder, Screen.Media.route, null, StaticRouteContent.content, 254)
                val eventViewModel = argument as () -> Unit
                // Account content is built from the argument callback together with the nav
                // controller.
                val accountContent = P_2(eventViewModel, navController)
                X.c_2.o(navGraphBuilder, Screen.Account.route, null, m0.a(true, -1431860538, accountContent), 254)

                // Routes with placeholders pass a list of arguments whose names match the braces
                // in the route string, here eventId and prid. These calls pass 252 where routes
                // without placeholders pass 254.
                val filmDetailArguments = listOf(
                    l3.f_2.f("eventId", P9.a(11)),
                    l3.f_2.f("prid", P9.a(12))
                )
                val filmDetailContent = RouteContent(navController, 15)
                X.c_2.o(
                    navGraphBuilder,
                    "filmDetail/{eventId}?prid={prid}",
                    filmDetailArguments,
                    m0.a(true, -1792320249, filmDetailContent),
                    252
                )
                val qualeNixContent = RouteContent(navController, 16)
                X.c_2.o(navGraphBuilder, "qualeNix", null, m0.a(true, 2142187336, qualeNixContent), 254)
                // From devInbox on, routes take the low indices 0 to 6 and then 8 to 11. The
                // earlier routes used 7 and 12 to 16.
                val devInboxContent = RouteContent(navController, 0)
                X.c_2.o(navGraphBuilder, "devInbox", null, m0.a(true, 1781727625, devInboxContent), 254)

                val devAreasSendArguments = listOf(l3.f_2.f("rosterId", P9.a(13)))
                val devAreasSendContent = RouteContent(navController, 1)
                X.c_2.o(
                    navGraphBuilder,
                    "devAreasSend/{rosterId}",
                    devAreasSendArguments,
                    m0.a(true, 1421267914, devAreasSendContent),
                    252
                )
                val createEventContent = RouteContent(navController, 2)
                X.c_2.o(navGraphBuilder, "createEvent", null, m0.a(true, -1352071498, createEventContent), 254)
                val photoImportEventsContent = RouteContent(navController, 3)
                X.c_2.o(navGraphBuilder, "photoImportEvents", null, m0.a(true, -1712531209, photoImportEventsContent), 254)
                val photoImportRosterContent = RouteContent(navController, 4)
                X.c_2.o(navGraphBuilder, "photoImportRoster", null, m0.a(true, -2072990920, photoImportRosterContent), 254)

                val editEventArguments = listOf(l3.f_2.f("eventId", P9.a(14)))
                val editEventContent = RouteContent(navController, 5)
                X.c_2.o(
                    navGraphBuilder,
                    "editEvent/{eventId}",
                    editEventArguments,
                    m0.a(true, 1861516665, editEventContent),
                    252
                )
                val eventDetailArguments = listOf(l3.f_2.f("eventId", P9.a(15)))
                val eventDetailContent = RouteContent(navController, 6)
                X.c_2.o(
                    navGraphBuilder,
                    "eventDetail/{eventId}",
                    eventDetailArguments,
                    m0.a(true, 1501056954, eventDetailContent),
                    252
                )
                val watchStreamArguments = listOf(l3.f_2.f("eventId", P9.a(16)))
                val watchStreamContent = RouteContent(navController, 8)
                X.c_2.o(
                    navGraphBuilder,
                    "watchStream/{eventId}",
                    watchStreamArguments,
                    m0.a(true, 1140597243, watchStreamContent),
                    252
                )
                val liveStreamArguments = listOf(l3.f_2.f("eventId", P9.a(17)))
                val liveStreamContent = RouteContent(navController, 9)
                X.c_2.o(
                    navGraphBuilder,
                    "liveStream/{eventId}",
                    liveStreamArguments,
                    m0.a(true, 780137532, liveStreamContent),
                    252
                )
                val testStreamContent = RouteContent(navController, 10)
                X.c_2.o(navGraphBuilder, "testStream", null, m0.a(true, 419677821, testStreamContent), 254)

                val memberDetailArguments = listOf(l3.f_2.f("memberId", P9.a(18)))
                val memberDetailContent = RouteContent(navController, 11)
                X.c_2.o(
                    navGraphBuilder,
                    "memberDetail/{memberId}",
                    memberDetailArguments,
                    m0.a(true, 59218110, memberDetailContent),
                    252
                )
                Unit
            }
            13 -> {
                val eventReporter = receiver as U_2
                val viewState = argument as i2_2
                x1_2.w
                val telemetryDataSource = eventReporter.f
                val metadata = viewState.u
                // Builds a PaymentMethodUpdate event with the view state's u as metadata and a
                // fixed "card" method code. The built event is handed to eventReporter.d.a on the
                // next step.
                val paymentSessionConfig = U7.b_2.c(
                    telemetryDataSource,
                    PaymentAnalyticsEvent.PaymentMethodUpdate,
                    metadata,
                    "card",
                    null,
                    null,
                    56
                )
                eventReporter.d.a(paymentSessionConfig)
                Unit
            }
            14 -> {
                val eventReporter = receiver as U_2
                val telemetryDataSource = eventReporter.f
                val newPaymentSelection = argument as V1_2
                // Unlike the update branch, the method code comes from the new selection's q, and
                // the metadata comes from its d().
                val paymentMethodCode = newPaymentSelection.q
                val billingDetailsAddressParams = newPaymentSelection.d()
                val paymentSessionConfig = U7.b_2.c(
                    telemetryDataSource,
                    PaymentAnalyticsEvent.PaymentMethodCreate,
                    billingDetailsAddressParams,
                    paymentMethodCode,
                    null,
                    null,
                    56
                )
                eventReporter.d.a(paymentSessionConfig)
                Unit
            }
            15 -> {
                val result = value as Result<*>
                // confirmParams.q?.q is used when present. The source params are consulted only
                // when it is null, and with neither the code stays null. For example, a source of
                // type "ideal" reports "ideal", while one of type "paypal" reports "unknown".
                val confirmParams = receiver as o_2
                // A known source type keeps its code; any other source type is reported as "unknown".
                val paymentMethodCode = confirmParams.q?.q
                    ?: confirmParams.s?.let { sourceParams ->
                        when (val sourceType = sourceParams.q) {
                            "bancontact", "alipay", "sofort", "three_d_secure", "wechat", "eps",
                            "p24", "card", "giropay", "ideal", "multibanco", "sepa_debit" -> sourceType
                            else -> "unknown"
                        }
                    }
                val eventReporter = argument as U_2
                val telemetryDataSource = eventReporter.f
                // eventReporter.v turns the Result into the error text, whether the Result is a
                // success or a failure. It is sent with the PaymentIntentConfirm event, and no
                // metadata is attached.
                val errorMessage = eventReporter.v(result)
                val paymentIntentConfig = U7.b_2.c(
                    telemetryDataSource,
                    PaymentAnalyticsEvent.PaymentIntentConfirm,
                    null,
                    paymentMethodCode,
                    null,
                    errorMessage,
                    26
                )
                eventReporter.d.a(paymentIntentConfig)
                Unit
            }
            16 -> {
                val result = value as Result<*>
                val eventReporter = receiver as U_2
                // This is the setup-intent version of branch 15. The code comes straight from the
                // argument's s?.q with no source-type mapping, so it may be null.
                val paymentMethodCode = (argument as R7.p_2).s?.q
                val errorMessage = eventReporter.v(result)
                val telemetryDataSource = eventReporter.f
                val sessionConfig = U7.b_2.c(
                    telemetryDataSource,
                    PaymentAnalyticsEvent.SetupIntentConfirm,
                    null,
                    paymentMethodCode,
                    null,
                    errorMessage,
                    26
                )
                eventReporter.d.a(sessionConfig)
                Unit
            }
            17 -> {
                val offset = value as Int
                // Only the first annotation at the offset is used, and with none found nothing
                // happens. Its a is cast to String before being passed to the argument's a.
                val annotation = (receiver as Y0.f_2).d("URL", offset, offset).firstOrNull()
                if (annotation != null) {
                    val url = annotation.a as String
                    (argument as e0_2).a(url)
                }
                Unit
            }
            18 -> {
                // A null uri skips everything and returns Unit.
                val uri = value as Uri?
                if (uri != null) {
                    val contentResolver = (receiver as Context).contentResolver
                    val type = contentResolver.getType(uri)
                    // A missing MIME type counts as "image/jpeg", so such a uri takes the image
                    // path and gets a .jpg name.
                    val mime = type ?: "image/jpeg"
                    // The prefix check is case-sensitive. "video/mp4" takes the video path with an
                    // mp4 extension, and anything else is treated as an image with jpg.
                    val isVideo = mime.startsWith("video", false)
                    val ext = if (isVideo) "mp4" else "jpg"
                    val fileName = "${System.currentTimeMillis()}.$ext"
                    val chatViewModel = argument as ChatViewModel
                    if (isVideo) {
                        try {
                            val descriptor = contentResolver.openFileDescriptor(uri, "r")
                            // use closes the descriptor after statSize is read, and a null
                            // descriptor gives 0. The job receives size in megabytes as bytes
                            // divided by 1,048,576; for example, 5,242,880 bytes gives 5.0.
                            val sizeBytes = descriptor?.use { it.statSize } ?: 0L
                            // With no roster id in the current UI state, the whole invoke returns
                            // Unit at once and no upload job starts.
                            val rosterId = chatViewModel.uiState.value.rosterId ?: return Unit
                            chatViewModel.viewModelScope.launch(
                                block = UploadFromUriJob(
                                    chatViewModel,
                                    uri,
                                    contentResolver,
                                    sizeBytes,
                                    rosterId,
                                    sizeBytes.toDouble() / (1024.0 * 1024.0),
                                    fileName,
                                    mime,
                                    null
                                )
                            )
                        } catch (e: Exception) {
                            // Any failure opening the uri or starting the job is logged here, and
                            // the branch still returns Unit.
                            Log.e("ChatScreen", "Failed to read media", e)
                        }
                    } else {
                        try {
                            val inputStream = contentResolver.openInputStream(uri)
                            if (inputStream != null) {
                                // The whole image is read into memory and passed to sendImage. A
                                // null stream sends nothing.
                                val bytes = inputStream.readBytes()
                                inputStream.close()
                                chatViewModel.sendImage(bytes, fileName, mime)
                            }
                        } catch (e: Exception) {
                            Log.e("ChatScreen", "Failed to read media", e)
                        }
                    }
                }
                Unit
            }
            19 -> {
                val emoji = value as String
                // A null reaction callback makes this branch do nothing. Otherwise the callback
                // gets the message id first and the emoji second.
                val reaction = receiver as ((String, String) -> Unit)?
                if (reaction != null) {
                    val message = argument as ChatMessage
                    reaction.invoke(message.id, emoji)
                }
                Unit
            }
            20 -> {
                val context = receiver as Context
                val uri = value as Uri?
                if (uri != null) {
                    // Size falls back to 0 both when the descriptor is null and when opening it
                    // throws. A PendingVideo is therefore still stored for every non-null uri.
                    val sizeBytes = try {
                        context.contentResolver.openFileDescriptor(uri, "r")?.use { descriptor -> descriptor.statSize } ?: 0L
                    } catch (e: Exception) {
                        0L
                    }
                    // The uri is kept in string form, and the new PendingVideo replaces whatever
                    // the argument's value held before.
                    val uriStr = uri.toString()
                    (argument as W).value = PendingVideo(uriStr, sizeBytes)
                }
                Unit
            }
            23 -> {
                val status = value as String
                // The receiver gets the member's id first and the status second.
                val id = (argument as RosterMember).id
                (receiver as (String, String) -> Unit).invoke(id, status)
                Unit
            }
            26 -> {
                val context = receiver as Context
                val uri = value as Uri?
                if (uri != null) {
                    var bytes: ByteArray? = null
                    try {
                        val inputStream = context.contentResolver.openInputStream(uri)
                        if (inputStream != null) {
                            val bitmap = BitmapFactory.decodeStream(inputStream)
                            inputStream.close()
                            if (bitmap != null) {
                                // Only width is capped at 1600. For example, a 3200×2400 image
                                // scales by 0.5 to 1600×1200, while a 1000×3000 image keeps scale
                                // 1.0 and stays at that size.
                                val scale = if (bitmap.width > 1600) {
                                    1600.toFloat() / bitmap.width
                                } else {
                                    1.0f
                                }
                                // coerceAtLeast(1) keeps a very thin image from rounding to zero,
                                // a size that createScaledBitmap rejects.
                                val w = (bitmap.width.toFloat() * scale).toInt().coerceAtLeast(1)
                                val h = (bitmap.height.toFloat() * scale).toInt().coerceAtLeast(1)
                                val scaled = Bitmap.createScaledBitmap(bitmap, w, h, true)
                                val out = ByteArrayOutputStream()
                                // The image is re-encoded as JPEG at quality 82, whatever its
                                // source format.
                                scaled.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    82,
                                    out
                                )
                                bytes = out.toByteArray()
                            }
                        }
                    } catch (e: Exception) {
                        // A failed open, decode or compress is logged, and bytes stays null.
                        Log.e("HomeScreen", "Failed to read team photo", e)
                    }
                    // The argument callback runs only after a successful decode and compress. An
                    // undecodable file or any exception delivers nothing.
                    if (bytes != null) {
                        (argument as Function1<ByteArray, Any?>).invoke(bytes)
                    }
                }
                Unit
            }
            27 -> {
                // Unlike branches 18, 20 and 26, the view model is the receiver here and the
                // Context is the argument. A null uri starts no job.
                val uri = value as Uri?
                if (uri != null) {
                    val contentResolver = (argument as Context).contentResolver
                    val photoImportViewModel = receiver as PhotoImportViewModel
                    // The import runs on Dispatchers.IO inside the view model's scope, so clearing
                    // the view model cancels it.
                    photoImportViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = ImportEventPhotoJob(
                            contentResolver,
                            uri,
                            photoImportViewModel,
                            null
                        )
                    )
                }
                Unit
            }
            else -> {
                // Same as branch 27, but the receiver must be a RosterPhotoImportViewModel and
                // ImportRosterPhotoJob runs on Dispatchers.IO.
                val uri = value as Uri?
                if (uri != null) {
                    val contentResolver = (argument as Context).contentResolver
                    val rosterPhotoImportViewModel = receiver as RosterPhotoImportViewModel
                    rosterPhotoImportViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = ImportRosterPhotoJob(
                            contentResolver,
                            uri,
                            rosterPhotoImportViewModel,
                            null
                        )
                    )
                }
                Unit
            }
        }
    }
}

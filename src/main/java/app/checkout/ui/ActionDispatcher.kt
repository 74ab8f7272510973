/*
 * Implements many unrelated one-argument callbacks in a single class. Each instance fixes an
 * integer case at construction, and invoke switches on it. For that case, invoke reads the
 * argument and the three captured values (state, scope, repository) as whatever types the case
 * expects. The casts are unchecked, so a dispatcher built with the wrong case or wrong captured
 * objects fails with a ClassCastException only when it is invoked. Some cases mutate a captured
 * MutableState or launch a coroutine and return Unit; others delegate to a factory and return its
 * result.
 */
package app.checkout.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth2.AppDispatchers
import app.auth2.AuthState
import app.auth2.RequestAttributes
import app.auth2.SessionTracker
import app.filmdetail.FilmSectionContent
import app.filmdetail.ListItemContent
import app.filmdetail.PlayerFilmUiState
import app.filmdetail.SimpleListItemContent
import app.live.LiveEventState
import app.navigation.StreamNavigation
import app.network.AuthHeaderSetup
import app.network.EngineSetup
import app.network.PluginSetup
import app.repository.GuestReel
import app.repository.RequestConfigurer
import app.roster.QualeNixViewModel
import app.roster.EditTarget
import app.roster.GuestFeedViewModel
import app.roster.SendBeaconRoutine
import app.roster.UpdateCaptionCoroutine
import app.session.SessionStore
import app.ui.ItemKeys
import app.ui.screens.AuthUiState
import app.ui.screens.AuthViewModel
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import io.github.jan.supabase.auth.AuthenticatedSupabaseApi
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.privelor.appspace.data.model.TeamEvent

/**
 * Shared callback whose behaviour is chosen by [case]; the three captured values mean
 * different things for each case.
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher private constructor(
    private val case: Int,
    private val state: Any?,
    private val scope: Any?,
    private val repository: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixed to case 14 for clickable text: state holds the TextLayoutResult, scope holds the text
     * and repository holds the UriHandler.
     */
    constructor(state: MutableState<Any?>, text: AnnotatedString, uriHandler: UriHandler) :
        this(14, state, text, uriHandler)

    /**
     * The case comes last here, unlike in the primary constructor, and state must be a
     * MutableState; the other two values are stored unchanged.
     */
    constructor(scope: Any?, repository: Any?, state: MutableState<Any?>, case: Int) :
        this(case, state, scope, repository)

    /**
     * Same mapping as the constructor above, but state is untyped and the parameter order is
     * scope, state, repository, so callers must pass them in this order.
     */
    constructor(scope: Any?, state: Any?, repository: Any?, case: Int) :
        this(case, state, scope, repository)

    /**
     * Cases 1, 2, 3, 4, 10, 11, 12 and 15 return their delegate's result; the others return Unit.
     * An argument of the wrong type throws at the first cast.
     */
    override fun invoke(argument: Any?): Any? {
        return when (case) {
            0 -> {
                // A non-null Function3 replaces the stored content. Null instead launches
                // SuspendActionCoroutine on the captured scope, using the sheet state held in
                // repository, and invoke returns without waiting for it.
                val content = argument as Function3<*, *, *, *>?
                if (content != null) {
                    (state as MutableState<Any?>).value = content
                } else {
                    val sheetState = repository as V.z1_2
                    (scope as CoroutineScope).launch(block = SuspendActionCoroutine(sheetState))
                }
                Unit
            }
            1 -> {
                // Here scope is a component whose providers are resolved with get() each time this
                // case runs. State and repository are only passed through to the final call.
                val component = scope as y7.a
                val configuration = component.a
                val accountStore = component.z.get() as t7.v_2
                val handlerFactory = component.A.get() as w7.a
                val confirmationHandler = (component.S.get() as s7.z_2).z
                val confirmationHelper = i4.e_2(handlerFactory.a, handlerFactory.b, confirmationHandler)
                val coroutineScope = (component.S.get() as s7.z_2).viewModelScope
                val cardAccountRangeRepositoryFactory = component.B.get() as C6.r_2
                val formConfiguration = component.a
                val formDefaults = F6.a.c
                val emptyDefaults = F6.a.e
                val brandSettings = formConfiguration.x
                // Each brand code is mapped on its own, and missing settings give an empty list.
                // The filter also needs the settings' q flag. For example, settings with codes but
                // q false still get the fallback filter i9.b_2.q.
                val brands = brandSettings?.r?.map { code -> j4.g_2.l(code) } ?: emptyList()
                val brandFilter: i9.c_2 = if (brandSettings != null && brandSettings.q) {
                    i9.a(brands)
                } else {
                    i9.b_2.q
                }
                val fieldFlags = O7.j_2(false, false, false, false)
                val formOptions = O7.k(true, false, fieldFlags)
                val emptySelection = O7.q_2(null)
                val formState = w8.J0_2()
                val label = u8.a.a(null)
                // Most positional arguments are fixed defaults. Only q, r, y and C come from the
                // configuration, alongside the brand filter, form options, form state, label and
                // empty selection built above.
                val formArguments = O7.o_2(
                    formConfiguration.q, formDefaults, false, false, emptyDefaults, brandFilter,
                    formConfiguration.r, null, null, emptyList(), emptyList(), emptyList(), formOptions, false,
                    formState, null, emptySelection, null, null, null, label, formConfiguration.y,
                    formConfiguration.C,
                )
                val eventReporter = component.P.get() as z8.d_2
                val savedStateHandle = (component.S.get() as s7.z_2).w
                // The coroutine scope and saved state handle are read from the object returned by
                // the S provider, as is the confirmation handler used above.
                val formHelper = w8.g_2(
                    coroutineScope, w8.y_2(), cardAccountRangeRepositoryFactory, formArguments, p9.n_2(8),
                    app.ui.dropdown.Y0_2(10), null, false, eventReporter, savedStateHandle,
                )
                val analytics = component.p.get() as M6.d_2
                val stateHolder = component.T.get() as s7.X_2
                // Its result is what invoke returns for case 1; repository is passed on as a
                // one-argument callback.
                G7.f_2(
                    configuration, state as z7.b_2, accountStore, confirmationHelper, analytics, formHelper,
                    stateHolder, repository as Function1<Any?, Any?>,
                )
            }
            2 -> {
                val component = scope as y7.a
                val configuration = component.a
                val sessionManager = component.x.get() as u7.c_2
                val analytics = component.p.get() as M6.d_2
                val accountRepository = component.E.get() as t7.A_2
                val stateHolder = component.T.get() as s7.X_2
                val savedStateHandle = component.d
                // Same pattern as case 1 with fewer dependencies. State is forwarded as a
                // one-argument callback and repository as a no-argument one, and the call's result
                // is returned.
                H7.r_2(
                    configuration, sessionManager, analytics, accountRepository, savedStateHandle, stateHolder,
                    state as Function1<Any?, Any?>, repository as Function0<Any?>,
                )
            }
            3 -> {
                // The !! makes a null owner throw a NullPointerException before any launcher is
                // registered.
                val registryOwner = (state as g.j_2?)!!
                val viewModel = scope as H8.Q_2
                val args = viewModel.q
                val instantDebits = args.a_2
                val identifier = args.m
                val collectLauncher: l8.e_2
                // The flag picks both the registration key and the result handler. The two l8.e_2
                // wrappers also differ: the instant-debits one takes args.n and the identifier,
                // the other takes the identifier and an empty label.
                if (instantDebits) {
                    val launcher = registryOwner.j().c(
                        "CollectBankAccountForInstantDebitsLauncher",
                        CollectBankAccountContract(),
                        e.b_2(2, viewModel::handleInstantDebitsResult),
                    )
                    collectLauncher = l8.e_2(launcher, args.n, identifier)
                } else {
                    val launcher = registryOwner.j().c(
                        "CollectBankAccountLauncher",
                        CollectBankAccountContract(),
                        h7.k(1, viewModel::handleCollectBankAccountResult),
                    )
                    collectLauncher = l8.e_2(launcher, identifier, u8.a.a(null))
                }
                // The launcher is stored on the view model before the view model is handed to
                // C.T_2 below.
                viewModel.T = collectLauncher
                C.T_2(repository as H8.w_2, 4, viewModel)
            }
            4 -> {
                // Forwards the text together with the three captured values; the delegate's result
                // is returned.
                val text = argument as String
                I3.g_2.H(scope as S8.d_2, state as O7.o_2, text, repository as R8.a)
            }
            5 -> {
                // The engine is set first. Content negotiation and three named client plugins are
                // then installed in this order, with the session tracker from scope and the auth
                // repository from repository captured by their setup objects.
                val config = argument as HttpClientConfig<*>
                config.engine(EngineSetup(6))
                config.install(ContentNegotiation, PluginSetup(19, state as fc.d_2))
                val sessionKey = RequestAttributes.sessionKey
                val tracker = scope as SessionTracker
                config.install(createClientPlugin("PrivelorSessionInterceptor", PluginSetup(12, tracker)))
                val authRepository = repository as AuthRepository
                val headerSetup = AuthHeaderSetup(20, authRepository)
                val tokenHolder = AuthState.tokenHolder
                config.install(createClientPlugin("PrivelorAuth", PluginSetup(11, headerSetup)))
                val ioDispatcher = AppDispatchers.io
                config.install(createClientPlugin("PrivelorCancellationGuard", RequestConfigurer(6)))
                Unit
            }
            6 -> {
                // This call on scope runs before either auth call, whichever branch follows.
                v0.h_2.a(scope as v0.h_2)
                // The flag is read from the state's current value at each invocation, so the same
                // handler switches between signUp and signIn as the UI state changes.
                val isSignUp = ((state as MutableState<*>).value as AuthUiState).isSignUp
                val viewModel = repository as AuthViewModel
                if (isSignUp) {
                    viewModel.signUp()
                } else {
                    viewModel.signIn()
                }
                Unit
            }
            7 -> {
                val caption = argument as String
                val target = repository as EditTarget
                val kind = target.kind
                val viewModel = scope as QualeNixViewModel
                val id = target.id
                // Launch returns at once, so the state is cleared as soon as the update starts,
                // not when it finishes. The coroutine gets the kind and id read from the target
                // beforehand.
                viewModel.viewModelScope.launch(
                    block = UpdateCaptionCoroutine(viewModel, kind, id, caption, null) as suspend CoroutineScope.() -> Unit,
                )
                (state as MutableState<Any?>).value = null
                Unit
            }
            8 -> {
                val reel = argument as GuestReel
                val viewModel = scope as GuestFeedViewModel
                // A blank id skips both the analytics event and the beacon, but the playback
                // branch below still runs.
                val reelId = reel.id
                // Only the first opening of a reel is reported.
                if (!reelId.isBlank() && viewModel.openedReelIds.add(reelId)) {
                    val orgId = SessionStore.currentOrgId()
                    val resolvedOrgId = orgId ?: "00000000-0000-0000-0000-000000000000"
                    val properties = mapOf("org_id" to resolvedOrgId, "reel_id" to reelId)
                    viewModel.tracker.track("guest:reel_opened", properties)
                    // The beacon runs on the io dispatcher inside the view model scope, so it is
                    // cancelled together with the view model.
                    viewModel.viewModelScope.launch(
                        AppDispatchers.io,
                        block = SendBeaconRoutine(viewModel, reelId, null) as suspend CoroutineScope.() -> Unit,
                    )
                }
                val playbackId = reel.playbackId
                // A non-blank playback id becomes an HLS (.m3u8) stream address stored in state. A
                // blank one is instead passed as a player address to the repository callback.
                if (!playbackId.isBlank()) {
                    val streamUrl = "https://stream.mux.com/" + playbackId + ".m3u8"
                    (state as MutableState<Any?>).value = streamUrl
                } else {
                    val playerUrl = "https://player.mux.com/" + playbackId
                    (repository as Function1<Any?, Any?>).invoke(playerUrl)
                }
                Unit
            }
            9 -> {
                // Items are added in fixed order: optional header, first title, top items or a
                // placeholder, second title, bottom items or a placeholder. For example, no
                // header, no top items and 2 bottom items gives title, placeholder, title and 2
                // rows.
                val listScope = argument as J.i_2
                val uiState = scope as PlayerFilmUiState
                val header = uiState.header
                if (header != null) {
                    J.i_2.n(listScope, null, m0.a(true, 452468573, ItemContent(8, header)), 3)
                }
                J.i_2.n(listScope, null, FilmSectionContent.firstSectionTitle, 3)
                val topItems = uiState.topItems
                if (topItems.isEmpty()) {
                    J.i_2.n(listScope, null, FilmSectionContent.firstSectionEmpty, 3)
                } else {
                    // Top rows also receive the two-argument callback from state and the string
                    // from repository; bottom rows receive only their list.
                    val keySelector = ItemKeys(20)
                    val size = topItems.size
                    val keyFactory = Q0.U_2(keySelector, 19, topItems)
                    val contentTypeFactory = P8.z0_2(14, topItems)
                    val itemContent = ListItemContent(
                        topItems, state as Function2<Any?, Any?, Any?>, repository as String, 1,
                    )
                    listScope.o(size, keyFactory, contentTypeFactory, m0.a(true, -632812321, itemContent))
                }
                J.i_2.n(listScope, null, FilmSectionContent.secondSectionTitle, 3)
                val bottomItems = uiState.bottomItems
                if (bottomItems.isEmpty()) {
                    J.i_2.n(listScope, null, FilmSectionContent.secondSectionEmpty, 3)
                } else {
                    val keySelector = ItemKeys(21)
                    val size = bottomItems.size
                    val keyFactory = Q0.U_2(keySelector, 20, bottomItems)
                    val contentTypeFactory = P8.z0_2(15, bottomItems)
                    val itemContent = SimpleListItemContent(1, bottomItems)
                    listScope.o(size, keyFactory, contentTypeFactory, m0.a(true, -632812321, itemContent))
                }
                Unit
            }
            10 -> {
                // The argument is the host launcher. Both factories wrap the same provider and
                // differ only in the integer passed with it.
                val hostActivityLauncher = argument as g.d_2
                val provider = repository as T9.a
                val firstFactory = D8.q_2(provider, 2)
                val secondFactory = D8.q_2(provider, 3)
                val providers = (scope as v8.C_2).a
                // Both values come from providers on each call, so every created object uses what
                // the providers return at that moment.
                val enabled = (providers.r as O9.i_2).get() as Boolean
                val productUsage = (providers.s as O9.i_2).get() as Set<*>
                // State is passed as a nullable Int, and the created object is this case's result.
                v8.B_2(firstFactory, secondFactory, hostActivityLauncher, state as Int?, enabled, productUsage)
            }
            11 -> {
                val builder = argument as HttpRequestBuilder
                // Pure delegation: the argument is the request builder, and the captured values
                // are passed in the order the delegate expects.
                AuthenticatedSupabaseApi.b(
                    scope as String, state as Function1<Any?, Any?>, repository as AuthenticatedSupabaseApi, builder,
                )
            }
            12 -> {
                val text = argument as String
                // Same delegation pattern, with the text argument last.
                HttpCacheKt.a(
                    scope as OutgoingContent, state as Function1<Any?, Any?>, repository as Function1<Any?, Any?>, text,
                )
            }
            13 -> {
                val event = argument as TeamEvent
                val live = event.isLive
                val navController = scope as l3.H_2
                // There are three outcomes. With active id 7, a live event 7 resumes its stream
                // and a live event 8 navigates to watchStream/8. A non-live event is stored in the
                // repository state.
                if (live && ((state as MutableState<*>).value as LiveEventState).activeEventId == event.id) {
                    StreamNavigation.resumeStream(navController, event.id)
                } else if (event.isLive) {
                    val id = event.id
                    navController.n("watchStream/" + id, io.ktor.websocket.b_2(12))
                } else {
                    (repository as MutableState<Any?>).value = event
                }
                Unit
            }
            14 -> {
                // Opens the "URL" annotation found at the tapped position, if any.
                val position = argument as Offset
                // While state holds no layout result, the tap is ignored.
                val layoutResult = (state as MutableState<*>).value as TextLayoutResult?
                if (layoutResult != null) {
                    // Converts the tap position into a character offset so annotations can be
                    // queried at that single position.
                    val offset = layoutResult.multiParagraph.getOffsetForPosition(position)
                    // Only "URL" annotations at the offset are considered, so an overlapping
                    // annotation with another tag does not hide the link.
                    val annotation = (scope as AnnotatedString).getStringAnnotations("URL", offset, offset).firstOrNull()
                    if (annotation != null && annotation.tag == "URL") {
                        val url = annotation.item
                        (repository as UriHandler).openUri(url)
                    }
                }
                Unit
            }
            15 -> {
                // The card options are fixed here, so only the environment argument varies between
                // calls; the delegate's result is returned.
                val environment = argument as q7.h_2
                val cardOptions = z6.g_2(false, z6.f_2.Min, false)
                val context = scope as Context
                val paymentsClientFactory = state as q8.f_2
                val analytics = repository as M6.d_2
                q7.e_2(context, environment, cardOptions, true, true, paymentsClientFactory, analytics)
            }
            else -> {
                // Any case value outside 0 to 15 ends here. The result, navigator and activity go
                // into x8.f_2, which is launched on scope without waiting for it.
                val result = argument as x8.t_2
                val navigator = state as t9.p_2
                val activity = repository as AddressElementActivity
                val block = x8.f_2(navigator, activity, result, null) as suspend CoroutineScope.() -> Unit
                (scope as CoroutineScope).launch(block = block)
                Unit
            }
        }
    }
}

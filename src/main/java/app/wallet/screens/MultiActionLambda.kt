/*
 * Packs four unrelated one-argument actions behind one class, picked by arity. Arity 0 dispatches
 * a menu selection to one of four callbacks, 1 builds a ChatUiState from a checkout component, and
 * 2 applies a chosen payment method code to a form processor. Any other value registers the stream
 * navigation routes on a graph builder. Each branch casts the four captured values to its own
 * types, so whoever constructs it must pass them in the order that branch expects. Only branch 1
 * returns a value other than Unit.
 */
package app.wallet.screens

import actions.MenuItem
import androidx.lifecycle.viewmodel.CreationExtras
import app.channel.AccountChannelType
import app.channel.DevelopmentChannelType
import app.channel.FilmChannelType
import app.channel.ScheduleChannelType
import app.launch.RosterRouteContent
import app.payment.form.listOfOne
import app.payments.ui.CallbackRunner
import app.ui.compose.PaymentUiHelpers
import args.ScreenParams
import checkout.CheckoutStore
import checkout.ConfirmationHolder
import composition.ComposableLambda
import coordination.ConfirmationCoordinator
import coroutines.CoroutineLaunchers
import di.CheckoutComponent
import forms.FormDefaults
import functions.Callback
import handler.HandlerFactory
import interactor.CheckoutInteractor
import launcher.ResultLauncher
import metadata.MethodMetadata
import navigation.GraphBuilder
import navigation.NavArguments
import navigation.PreferenceStore
import options.FormOptions
import processing.FormUpdateAction
import processing.ProcessActionBlock
import reporting.EventReporter
import routes.RouteBuilders
import runtime.MutableState
import selection.SelectionHost
import streams.ScheduleScreenContent
import streams.StreamNavigator
import streams.StreamTabContent

/**
 * Single-argument function whose behaviour is picked by [arity]; the four captured
 * values mean different things in each branch.
 */
class MultiActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val arity: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                // Runs the callback that belongs to the chosen menu item.
                val item = p1 as MenuItem
                // The type checks run in order and exclude each other; a MenuItem of none of the
                // four types runs no callback but still returns Unit.
                if (item is PrimaryMenuItem) {
                    (first as Callback).invoke()
                } else if (item is SecondaryMenuItem) {
                    (second as Callback).invoke()
                } else if (item is TertiaryMenuItem) {
                    (third as Callback).invoke()
                } else if (item is QuaternaryMenuItem) {
                    (fourth as Callback).invoke()
                }
                return Unit
            }
            1 -> {
                // View model initializer.
                p1 as CreationExtras
                // The CreationExtras argument is only cast, never read; every input comes from the
                // component's providers and the other three captured values.
                val component = first as CheckoutComponent
                val arguments = component.arguments
                val interactor = component.interactorProvider.get() as CheckoutInteractor
                val factory = component.handlerFactoryProvider.get() as HandlerFactory
                val confirmationHandler = (component.confirmationHolderProvider.get() as ConfirmationHolder).confirmationHandler
                val factoryArguments = factory.arguments
                val factoryReporter = factory.reporter
                // The coordinator combines the handler factory's arguments and reporter with the
                // confirmation handler taken from the holder.
                val coordinator = ConfirmationCoordinator(factoryArguments, factoryReporter, confirmationHandler)
                val reporter = component.eventReporterProvider.get() as EventReporter
                val launcher = component.resultLauncherProvider.get() as ResultLauncher
                val store = component.checkoutStoreProvider.get() as CheckoutStore
                val params = second as ScreenParams
                val onThird = third as Function1<*, *>
                val onFourth = fourth as Function1<*, *>
                // ChatUiState receives the component's arguments, the screen params from second
                // and the two functions from third and fourth.
                return ChatUiState(arguments, params, interactor, coordinator, reporter, launcher, store, onThird, onFourth)
            }
            2 -> {
                val selectedPaymentMethodCode = p1 as String
                val formDefaults = fourth as FormDefaults
                val selection = first as SelectionHost
                // The form state is built from the chosen code, the selection host, the metadata
                // in second, the options in third and the defaults in fourth.
                val formState = PaymentUiHelpers.buildFormState(
                    selectedPaymentMethodCode,
                    selection,
                    second as MethodMetadata,
                    third as FormOptions,
                    formDefaults,
                )
                val action = FormUpdateAction(formState, false)
                val processor = selection.processor
                val callback = CallbackRunner(processor, 2, action)
                // The processor is started only once.
                if (!processor.started.getAndSet(true)) {
                    val block = ProcessActionBlock(callback, processor, null)
                    CoroutineLaunchers.launch(processor.scope, null, null, block, 3)
                }
                return Unit
            }
            else -> {
                // Registers four plain tab routes, followed by four routes whose paths contain a
                // placeholder.
                val builder = p1 as GraphBuilder
                val scheduleRoute = ScheduleChannelType
                val navigator = first as StreamNavigator
                // securityGate goes to the schedule screen and to all three tab screens, so they
                // all read the same state instance.
                val securityGate = third as MutableState<*>
                val hasCompletedOnboarding = fourth as MutableState<*>
                val entryPoint = second as PreferenceStore
                // Only the schedule screen also receives hasCompletedOnboarding. The three tab
                // screens share navigator, the PreferenceStore and securityGate, and differ only
                // by the index 0, 1 or 2.
                val scheduleContent = ScheduleScreenContent(navigator, entryPoint, securityGate, hasCompletedOnboarding)
                RouteBuilders.composable(builder, "stream_schedule", null, ComposableLambda(true, -1926415787, scheduleContent), 254)
                val filmRoute = FilmChannelType
                val filmContent = StreamTabContent(navigator, entryPoint, securityGate, 0)
                RouteBuilders.composable(builder, "stream_film", null, ComposableLambda(true, 2038545278, filmContent), 254)
                val developmentRoute = DevelopmentChannelType
                val developmentContent = StreamTabContent(navigator, entryPoint, securityGate, 1)
                RouteBuilders.composable(builder, "stream_development", null, ComposableLambda(true, -1496287779, developmentContent), 254)
                val accountRoute = AccountChannelType
                val accountContent = StreamTabContent(navigator, entryPoint, securityGate, 2)
                RouteBuilders.composable(builder, "stream_account", null, ComposableLambda(true, -736153540, accountContent), 254)
                // Each parameterised route declares one navigation argument whose name matches the
                // placeholder in its path, here eventId for stream_film_room/{eventId}, and passes
                // that list where the plain routes pass null.
                val argumentsList = listOfOne(NavArguments.create("eventId", io.ktor.websocket.b_2(8)))
                val solraNoContent = RosterRouteContent(entryPoint, 19)
                RouteBuilders.composable(builder, "stream_film_room/{eventId}", argumentsList, ComposableLambda(true, 23980699, solraNoContent), 252)
                // The paywall route is the only one keyed by entryPoint rather than eventId.
                val argumentsList1 = listOfOne(NavArguments.create("entryPoint", io.ktor.websocket.b_2(9)))
                val paywallContent = RosterRouteContent(entryPoint, 20)
                RouteBuilders.composable(builder, "stream_paywall/{entryPoint}", argumentsList1, ComposableLambda(true, 784114938, paywallContent), 252)
                val argumentsList2 = listOfOne(NavArguments.create("eventId", io.ktor.websocket.b_2(10)))
                val liveStreamContent = RosterRouteContent(entryPoint, 17)
                RouteBuilders.composable(builder, "liveStream/{eventId}", argumentsList2, ComposableLambda(true, 1544249177, liveStreamContent), 252)
                val argumentsList3 = listOfOne(NavArguments.create("eventId", io.ktor.websocket.b_2(11)))
                val watchStreamContent = RosterRouteContent(entryPoint, 18)
                RouteBuilders.composable(builder, "watchStream/{eventId}", argumentsList3, ComposableLambda(true, -1990583880, watchStreamContent), 252)
                return Unit
            }
        }
    }
}

/*
 * Turns an integer kind into one factory step, so a single class can supply many injected values.
 * get() switches on kind, casts arg0 to the source type that branch expects and builds or fetches
 * the value from it. Kinds 0, 2, 3, 6 and 12 ignore arg0; the rest read an upstream object from it
 * and wrap it or assemble a larger object around it. Kinds 4 and 5 share the process-wide
 * StoredPaymentConfig cache, so whichever runs first reads preferences and later calls reuse the
 * result. The cast in each branch is the contract: pairing a kind with the wrong arg0 fails with
 * ClassCastException when get() runs, not at construction.
 */
package di.factory

import actions.ParamsAction
import android.content.Context
import async.DispatcherHolder
import bank.BankAccountHandler
import bank.PaymentFormInteractor
import checks.ProvisionChecks
import com.stripe.android.paymentsheet.analytics.EventReporter.Mode
import config.ConfigStore
import config.StoredPaymentConfig
import confirm.SenderWrapper
import dispatch.BlockingScheduler
import elements.DefinitionRegistry
import embedded.FormParams
import executors.EventSender
import fields.BankFormArguments
import fields.FieldCallback
import flows.FlowBuilders
import flows.ReadOnlyState
import forms.FormHelper
import forms.FormStateStore
import forms.SavedMethodsInteractor
import formsource.FormParamsSource
import handlers.FormAction
import handlers.FormCallback
import inject.DelegateSource
import inject.LazyValues
import inject.SetSource
import inject.ValueSource
import interact.SelectionInteractor
import linkstate.LinkDependencies
import linkwrap.LinkConfigHolder
import managers.LinkDependenciesSource
import mappers.StateMapper
import model.SetupVariant
import model.SharedModules
import removal.RemovalCallback
import reporters.ErrorReporter
import requests.SenderSource
import requests.SessionIds
import rules.FormRules
import saved.SavedSelectionSource
import saved.SavedSelectionState
import saved.SelectionTask
import state.LazyAction
import stateflows.StateFlows
import tracking.ReporterFactory
import views.LinkViewProvider

/**
 * Dependency factories that are dependencies
 * for other dependencies, are fetched from parents
 * or
 * are used for creating new instances.
 * @property kind [Int] specifying which dependency to be provided.
 * @property arg0 Passed loosely-typed argument.
 * @constructor Create DependencyProvider.
 * @param kind [Int] specifying the kind of dependency.
 * @param arg0 Retainable parent variable.
 */
class DependencyProvider(
    val kind: Int,
    val arg0: Any?
) : ValueSource {

    /**
     * Drops owner and stores source as arg0, so owner has no effect on what get() returns; note
     * that kind comes last here but first in the primary constructor.
     */
    constructor(owner: Any?, source: ValueSource?, kind: Int) : this(kind, source)

    /**
     * Provide the associated value.
     * Initializes the relevant value based on the [kind] param.
     * @return The provided value.
     */
    override fun get(): Any? {
        // Every branch of the when assigns this exactly once, which lets it stay a val read by the
        // single return at the end.
        val initializedState1: Any?
        when (kind) {
            0 -> {
                // The result is cast to Set<*>; anything that is not a Set throws
                // ClassCastException here.
                val initializeFields = android.support.v4.media.session.b_2.O("PaymentSheet.AddressController") as Set<*>
                initializedState1 = initializeFields
            }
            1 -> {
                // The nullable cast lets a null reporter pass through as the provided value
                // instead of failing.
                val create = (arg0 as ReporterFactory).get() as ErrorReporter?
                initializedState1 = create
            }
            2 -> {
                initializedState1 = Mode.Custom
            }
            3 -> {
                // The session id is read and converted to text on each call, so the string
                // reflects SessionIds at the time get() runs, not when the provider was built.
                val frameworkConstant = SessionIds.sessionId.toString()
                initializedState1 = frameworkConstant
            }
            4 -> {
                val context = (arg0 as ContextProvider).get() as Context
                // Loads the stored configuration on first use and caches it.
                val paymentCache = StoredPaymentConfig.instance
                // The preference read inside run happens only while the shared cache is empty;
                // once it is set, later calls of kind 4 or 5 return that instance without touching
                // preferences.
                val nonNullCache = paymentCache ?: run {
                    val nonNull = ConfigStore(context).prefs.let { prefs ->
                        val publishableKey = prefs.getString("key_publishable_key", null)
                        // A missing publishable key yields null, which the elvis below turns into
                        // IllegalStateException through error(); a missing account id is allowed
                        // and passed on as null.
                        val value = if (publishableKey != null) {
                            StoredPaymentConfig(publishableKey, prefs.getString("key_account_id", null))
                        } else {
                            null
                        }
                        value
                    } ?: error("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    // Storing the loaded config in the shared instance is what lets the next call
                    // skip the preference read.
                    StoredPaymentConfig.instance = nonNull
                    nonNull
                }
                initializedState1 = nonNullCache
            }
            5 -> {
                val context = (arg0 as ContextProvider).get() as Context
                // Loads the stored configuration on first use and caches it.
                val paymentCache = StoredPaymentConfig.instance
                // Same lookup as kind 4 against the same shared cache, so once either kind has
                // run, both return the same instance.
                val nonNullCache = paymentCache ?: run {
                    val nonNull = ConfigStore(context).prefs.let { prefs ->
                        val publishableKey = prefs.getString("key_publishable_key", null)
                        val value = if (publishableKey != null) {
                            StoredPaymentConfig(publishableKey, prefs.getString("key_account_id", null))
                        } else {
                            null
                        }
                        value
                    } ?: error("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    StoredPaymentConfig.instance = nonNull
                    nonNull
                }
                initializedState1 = nonNullCache
            }
            6 -> {
                // Read for its class initialization; the value itself is not used.
                val defaultScheduler = DispatcherHolder.defaultScheduler
                val frameworkConstant = BlockingScheduler.instance
                // The scheduler goes through ProvisionChecks.checkProvided before it is handed
                // out, so whatever that check rejects fails inside get().
                ProvisionChecks.checkProvided(frameworkConstant)
                initializedState1 = frameworkConstant
            }
            7 -> {
                val reporterSet = (arg0 as SetSource).get() as Set<*>
                // The set is copied into a list for DefinitionRegistry; element order follows the
                // set's iteration order.
                val eventList = reporterSet.toList()
                val initializeFields = DefinitionRegistry(eventList)
                initializedState1 = initializeFields
            }
            8 -> {
                // Kind 8 assembles a PaymentFormInteractor for the selected method code:
                // FormHelper supplies the form arguments and elements, and BankFormArguments wires
                // bank callbacks back into cache's selection holder, event reporter and button
                // controller.
                val cache = (arg0 as FormParamsSource).get() as FormParams
                val active = cache.active
                // collecting is the inverse of active and goes to both FormHelper and
                // BankFormArguments; for example, active = true gives collecting = false.
                val collecting = !active
                val analyticsReporter = FormCallback(10, cache)
                val paymentConfig = cache.formDeps
                val coroutineScope = cache.coroutineScope
                val metadata = cache.paymentMethodMetadata
                val reporter = cache.eventReporter
                val formStates = FormStateStore()
                val expandedFormInputController = FormAction(7, paymentConfig)
                val merchantDisplayName = paymentConfig.stateHolder
                val countryCode = paymentConfig.savedStateHandle
                val eventReporter = paymentConfig.cardSupport
                val userInterface = FormHelper(
                    coroutineScope,
                    formStates,
                    eventReporter,
                    metadata,
                    expandedFormInputController,
                    analyticsReporter,
                    merchantDisplayName,
                    collecting,
                    reporter,
                    countryCode
                )
                // These bound references capture the selectionHolder, eventReporter and
                // buttonController objects held by cache at this moment; later replacing those
                // properties on cache would not redirect the callbacks.
                val selectionSetter = cache.selectionHolder::set
                val usBankAccountEvents = cache.eventReporter::onUsBankAccountFormEvent
                val uiValues = cache.buttonController::updatePrimaryButton
                val errorValues = cache.buttonController::updateError
                val paramsAction = ParamsAction(14, cache)
                val paramsCallback = FormAction(11, cache)
                val selectedCode = cache.selectedPaymentMethodCode
                val accountOptions = metadata.accountOptions
                // A null accountOptions counts as not eligible; displayFlag below defaults to
                // false the same way.
                val eligible = accountOptions?.eligibilityFlag ?: false
                val methodSettings = metadata.methodSettings
                val intent = metadata.intent
                val supported = FormRules.isEligible(selectedCode, methodSettings, intent, eligible)
                // Read for its class initialization; the value itself is not used.
                val sheetModule = SharedModules.sheetModule
                val isLink = selectedCode == "link"
                val linkConfig = metadata.linkConfig
                val linkConfigHolder = LinkConfigHolder(linkConfig)
                val bankAccountHandler = BankAccountHandler(selectionSetter, linkConfigHolder)
                // The bank form is shown only when FormRules accepts the method and it is not
                // link; for example, supported = true with selectedCode "link" gives showBankForm
                // = false.
                val showBankForm = supported && !isLink
                // True only for a SetupVariant intent; any other intent type yields false.
                val isSetup = intent is SetupVariant
                val intentId = intent.id
                val intentDescription = intent.describe()
                val linkedAccountChanged = bankAccountHandler::handleLinkedBankAccountChanged
                val displayFlag = accountOptions?.displayFlag ?: false
                val fieldCallback = FieldCallback(0)
                val displayOptions = metadata.displayOptions
                val bankLinkConfig = metadata.linkConfig
                val billingConfig = metadata.billingConfig
                val defaultValues = metadata.defaultValues
                // Arguments are positional, so inserting or reordering one shifts every later
                // value; the null, false and "payment_element" literals fill fixed slots.
                val bankAccount = BankFormArguments(
                    isLink,
                    bankLinkConfig,
                    billingConfig,
                    null,
                    showBankForm,
                    false,
                    isSetup,
                    intentId,
                    intentDescription,
                    "payment_element",
                    displayOptions,
                    null,
                    usBankAccountEvents,
                    paramsAction,
                    linkedAccountChanged,
                    uiValues,
                    fieldCallback,
                    errorValues,
                    paramsCallback,
                    displayFlag,
                    defaultValues,
                    collecting
                )
                // Arguments and elements are both looked up with the same selectedCode, so they
                // describe the same form.
                val code = userInterface.argumentsFor(selectedCode)
                val formElements = userInterface.elementsFor(selectedCode)
                val changeHandler = userInterface::onFormFieldValuesChanged
                val formInteraction = cache.eventReporter::onPaymentMethodFormInteraction
                val header = metadata.headerFor(selectedCode, active)
                val linkInputField = intent.isEnabled()
                // The button controller's state is exposed through StateFlows.mapState with
                // StateMapper(21) instead of handing over the controller itself.
                val code1 = StateFlows.mapState(cache.buttonController.state, StateMapper(21))
                // The link config is read once here and given to FlowBuilders.constant, so the
                // flow is built from this snapshot.
                val linkState = ReadOnlyState(FlowBuilders.constant(linkConfig))
                val splitValue = cache.coroutineScope
                val expanded = PaymentFormInteractor(
                    selectedCode,
                    code,
                    formElements,
                    changeHandler,
                    bankAccount,
                    formInteraction,
                    header,
                    linkInputField,
                    code1,
                    linkState,
                    splitValue
                )
                initializedState1 = expanded
            }
            9 -> {
                // Kind 9 builds a SavedMethodsInteractor: the current selection is read once as
                // startClear, while selectionHolder::set lets the interactor write new selections
                // back.
                val useCase = (arg0 as SavedSelectionSource).get() as SavedSelectionState
                val clipCompletable = StateFlows.stateOf(useCase.initialValue)
                val startClear = useCase.selectionHolder.selection
                val selectionHolder = useCase.selectionHolder
                val inputState = selectionHolder::set
                val inputHandle = SelectionTask(useCase, null)
                val updatePay = useCase::onPaymentMethodRemoved
                val handleInput = RemovalCallback(1, useCase)
                // A fresh state starting at false is created on every call, so each interactor
                // gets its own flow instead of sharing one.
                val between = StateFlows.stateOf(false)
                val ensureHand = useCase.methodsManager
                val cart = useCase.formHandler
                val gesture = useCase.eventReporter
                val wordPadding = useCase.coroutineScope
                val sequenceSpan = useCase.workContext
                val sequentialNumberPadding = useCase.uiContext
                // Positional arguments: between is the thirteenth and the trailing literal false
                // is a separate fourteenth value, so they must not be swapped.
                val strategyClear = SavedMethodsInteractor(clipCompletable, gesture, wordPadding, sequenceSpan, sequentialNumberPadding, ensureHand, startClear, inputState, cart, inputHandle, updatePay, handleInput, between, false)
                initializedState1 = strategyClear
            }
            10 -> {
                val receiver = (arg0 as SenderSource).get() as EventSender
                val initializedState = receiver.let { factory ->
                    val transform = SenderWrapper(factory)
                    transform
                }
                initializedState1 = initializedState
            }
            11 -> {
                // Unlike most kinds, arg0 is not read with get() here; it goes to
                // LazyValues.lazyOf and the result is wrapped in a LazyAction tagged 11.
                val helper = LazyValues.lazyOf(arg0 as DelegateSource)
                val cache = LazyAction(11, helper)
                initializedState1 = cache
            }
            12 -> {
                // Each get() returns a new empty map, so kind 12 keeps no state between calls.
                val createFields = mutableMapOf<Any, Any>()
                initializedState1 = createFields
            }
            13 -> {
                // As with kind 1, the nullable cast lets a null interactor be returned instead of
                // throwing.
                val interactor = (arg0 as InteractorSource).get() as SelectionInteractor?
                initializedState1 = interactor
            }
            else -> {
                // Every kind not matched above, including negatives and values above 13, lands
                // here and needs arg0 to be a LinkDependenciesSource.
                val deps = (arg0 as LinkDependenciesSource).get() as LinkDependencies
                val initializeFields = LinkViewProvider(deps)
                initializedState1 = initializeFields
            }
        }
        return initializedState1
    }
}

package di.factory

import actions.ContextAction
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import args.ScreenArgs
import async.DispatcherHolder
import callbacks.DefaultCallback
import checks.ProvisionChecks
import common.EmptyValue
import dispatch.BlockingScheduler
import executors.EventSender
import holders.LinkAccountHolder
import inject.InstanceValue
import inject.ValueSource
import launchers.Launchers
import linkstate.LinkStateStore
import logging.Loggers
import modules.SheetModule
import requests.CombinedSource
import requests.RequestExecutor
import source.Source
import tracking.RequestFactory
import wiring.ContextCallback
import wiring.KeyedCallback

/**
 * Factory that provides one of several values, selected by [kind].
 * @constructor Create StateProvider for the given kind.
 * @param arg0 First bound instance.
 * @param arg1 Second bound instance.
 * @param kind Selects the value to provide.
 */
class StateProvider(
    val arg0: InstanceValue,
    val arg1: InstanceValue,
    val kind: Int
) : ValueSource {

    /**
     * The module argument is ignored; this form always builds kind 0.
     */
    constructor(module: SheetModule?, arg0: InstanceValue, arg1: InstanceValue) : this(arg0, arg1, 0)

    /**
     * Provide the value selected by [kind].
     * @return The provided value, or null when the screen arguments carry no key.
     */
    override fun get(): Any? {
        // Any kind other than 0 or 1 builds the link state store, and arg0 and arg1 must hold the
        // types each branch casts to or the cast throws.
        return when (kind) {
            0 -> {
                val context = arg0.instance as Context
                val screenArgs = arg1.instance as ScreenArgs
                val config = screenArgs.config
                // A launcher needs both the config and its key; if either is null, this branch
                // yields null.
                if (config != null) {
                    val key = config.key
                    if (key != null) {
                        val emptyValue = EmptyValue.instance
                        val applicationContext = context.applicationContext
                        val logger = Loggers.instance
                        // Read for its class initialization; the value itself is not used.
                        val defaultScheduler = DispatcherHolder.defaultScheduler
                        val ioScheduler = BlockingScheduler.instance
                        ProvisionChecks.checkProvided(ioScheduler)
                        val requestExecutor = RequestExecutor(logger, ioScheduler)
                        val requestFactory = RequestFactory(applicationContext, ContextAction(applicationContext, 11), emptyValue)
                        val eventSender = EventSender(requestExecutor, requestFactory)
                        // Returns from get() directly, so the trailing null is reached only when
                        // the config or key is missing.
                        return Launchers.create(
                            context,
                            key,
                            DefaultCallback(0),
                            ContextCallback(context, 4),
                            KeyedCallback(context, key),
                            eventSender
                        )
                    }
                }
                null
            }
            1 -> {
                val first = arg0.instance as Source
                val second = arg1.instance as Source
                CombinedSource(first, second)
            }
            else -> {
                val savedStateHandle = arg0.instance as SavedStateHandle
                val linkAccountHolder = arg1.instance as LinkAccountHolder
                // The holder is saved into the same handle the store is built on, and the store,
                // not the holder, is returned.
                val provideCache = LinkStateStore(savedStateHandle)
                savedStateHandle["LINK_ACCOUNT_HOLDER_STATE"] = linkAccountHolder
                provideCache
            }
        }
    }
}

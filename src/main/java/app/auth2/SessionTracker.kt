package app.auth2

import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Tracks the app session and the user flows running in it (their ids tag requests, see
 * [FlowKinds]), and records app events as Sentry breadcrumbs and log lines.
 */
class SessionTracker {
    fun begin(flow: StreamAction): String = UUID.randomUUID().toString().also { flows[flow] = it }

    fun end(flow: StreamAction) {
        flows.remove(flow)
    }

    fun start(flow: StreamAction): String = begin(flow)

    fun finish(flow: StreamAction) = end(flow)

    fun logStart(flow: StreamAction): String = begin(flow)

    fun logEnd(flow: StreamAction) = end(flow)

    fun track(
        event: String,
        properties: Map<String, String> = emptyMap(),
        severity: String = "info",
        source: String = "android",
    ) {
        val level = when (severity) {
            "error" -> SentryLevel.ERROR
            "warning" -> SentryLevel.WARNING
            else -> SentryLevel.INFO
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "session"
            message = event
            this.level = level
            setData("source", source)
            setData("session_id", sessionId)
            properties.forEach { (k, v) -> setData(k, v) }
        })
        Log.println(if (level == SentryLevel.ERROR) Log.ERROR else Log.INFO, "SessionTracker", "$event $properties ($source)")
    }

    /** A line in the session's log: [event] with [data] at [level] ("info", "warn" or "error"). */
    fun pingLog(event: String, data: Map<String, Any?>, level: String = "info") =
        track(event, data.mapValues { it.value.toString() }, severity = if (level == "warn") "warning" else level)

    /** Records that [flow] stopped on a failure, and ends it. */
    fun track(flow: StreamAction) {
        track("flow:failed", mapOf("flow" to flow.kind, "flow_id" to (flowId(flow) ?: "")), severity = "warning")
        end(flow)
    }

    /** A ledger event: [eventType] with [detail] at [level], optionally naming the [screen]. */
    fun reportEvent(
        eventType: String,
        detail: Map<String, Any?>,
        level: String = "info",
        screen: String? = null,
        source: String = "android",
    ) = track(
        eventType,
        (if (screen != null) detail + ("screen" to screen) else detail).mapValues { it.value.toString() },
        severity = if (level == "warn") "warning" else level,
        source = source,
    )

    fun trackEvent(event: String, screen: String, severity: String, source: String, fields: Map<String, Any?>) =
        reportEvent(event, fields, severity, screen, source)

    fun trackEvent(event: String, data: Map<String, Any?>, severity: String = "info", source: String = "android") =
        reportEvent(event, data, severity, source = source)

    /** Ends [flow] as done. */
    fun emit(flow: StreamAction) = trackAction(flow)

    fun logEvent(event: String, detail: Map<String, Any?>, level: String = "info", source: String = "android") =
        reportEvent(event, detail, level, source = source)

    fun capture(event: String, detail: Map<String, Any?>, level: String = "info", source: String = "android") =
        logEvent(event, detail, level, source)

    /** A ledger event shown on the [button] screen (if any), from [viewName]. */
    @JvmName("logEventOnScreen")
    fun logEvent(event: String, properties: Map<String, Any?>, button: String?, viewName: String) =
        reportEvent(event, properties, screen = button, source = viewName)

    fun track(event: String, properties: Map<String, Any?>, category: String) = logEvent(event, properties, source = category)

    fun trackEvent(event: String, data: Map<String, Any?>, screenName: String) = reportEvent(event, data, screen = screenName)

    /** A ledger event for [action] on the [category] screen, at the [outcome]'s level. */
    @JvmName("trackOutcome")
    fun track(action: String, data: Map<String, Any>, category: String, outcome: String = "info") =
        reportEvent(action, data, level = if (outcome == "error") "error" else "info", screen = category)

    fun captureEvent(eventType: String, payload: Map<String, Any?>, details: String) = logEvent(eventType, payload, "error", details)

    fun recordEvent(event: String, detail: Map<String, Any?>, category: String, level: String) = logEvent(event, detail, level, category)

    @JvmName("trackInCategory")
    fun track(name: String, data: Map<String, Any?>, category: String, source: String) = reportEvent(name, data, screen = category, source = source)

    fun logEvent(event: String, screen: String, level: String, source: String, detail: Map<String, Any?>) = reportEvent(event, detail, level, screen, source)

    fun trackEvent(action: String, metadata: Map<String, Any?>, screen: String, platform: String, level: String = "info") =
        reportEvent(action, metadata, level, screen, platform)

    fun trackWarning(action: String, screen: String, severity: String, platform: String, metadata: Map<String, Any?>) =
        reportEvent(action, metadata, severity, screen, platform)

    /** Records that [flow] stopped on a failure. */
    fun reportAction(flow: StreamAction) = track(flow)

    fun startFlow(flow: StreamAction): String = begin(flow)

    fun endFlow(flow: StreamAction) = end(flow)

    /** A ledger event of the user [flow] (by its kind), from [source]. */
    fun track(event: String, properties: Map<String, Any?>, flow: String, source: String, level: String = "info") =
        reportEvent(event, properties + ("flow" to flow), level, source = source)

    /** A ledger event of the user [flow] at [level], from [source]. */
    fun log(event: String, flow: String, level: String, source: String, detail: Map<String, Any?>) =
        reportEvent(event, detail + ("flow" to flow), level, source = source)

    fun log(event: String) = track(event)

    fun beginSession(flow: StreamAction) = begin(flow)

    fun endSession(flow: StreamAction) = end(flow)

    /** Ends [flow] under the pause's name. */
    fun handleAction(flow: StreamAction) = end(flow)
    fun recordAction(flow: StreamAction) = end(flow)

    /** Records that [flow] finished, whatever its outcome, and ends it. */
    fun trackAction(flow: StreamAction) {
        track("flow:done", mapOf("flow" to flow.kind, "flow_id" to (flowId(flow) ?: "")))
        end(flow)
    }

    companion object {
        /** One id for the life of the process. */
        @JvmField
        val sessionId: String = UUID.randomUUID().toString()
        private val flows = ConcurrentHashMap<StreamAction, String>()

        @JvmStatic
        fun flowId(flow: StreamAction): String? = flows[flow]

        /** [logEvent] in the form the Java callers make it: a null [detail], [level] or [source] takes the default. */
        @JvmStatic
        fun logEvent(tracker: SessionTracker, event: String, detail: Map<String, Any?>?, screen: String?, level: String?, source: String?, mask: Int) =
            tracker.reportEvent(event, detail.orEmpty(), level ?: "info", screen, source ?: "android")
    }
}

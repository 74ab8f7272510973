package app.repository

import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

/** Logs repository failures and reports them to Sentry; makes the breadcrumbs that go with them. */
object ErrorLogger {
    @JvmStatic
    fun e(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
        Sentry.captureException(error)
    }

    @JvmStatic
    fun i(tag: String, message: String, error: Throwable) = e(tag, message, error)

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable) = e(tag, message, error)

    /** Logs [error] under [tag], reports [report] and returns [cause] as the call's failure. */
    @JvmStatic
    fun <T> logFailure(tag: String, message: String, error: Throwable, report: Throwable, cause: Throwable): Result<T> {
        Log.e(tag, message, error)
        Sentry.captureException(report)
        return Result.failure(cause)
    }

    @JvmStatic
    fun <T> reportFailure(tag: String, message: String, error: Throwable, report: Throwable, cause: Throwable): Result<T> =
        logFailure(tag, message, error, report, cause)

    @JvmStatic
    fun <T> report(tag: String, message: String, error: Throwable, report: Throwable, cause: Throwable): Result<T> =
        logFailure(tag, message, error, report, cause)

    @JvmStatic
    fun breadcrumb(category: String): Breadcrumb = BreadcrumbFactory.create(category)

    @JvmStatic
    fun newBreadcrumb(category: String): Breadcrumb = BreadcrumbFactory.create(category)

    @JvmField
    val breadcrumbs = BreadcrumbFactory

    /** Error-level breadcrumbs in one category; callers set the message. */
    object BreadcrumbFactory {
        @JvmStatic
        fun create(category: String): Breadcrumb = Breadcrumb().apply {
            this.category = category
            level = SentryLevel.ERROR
        }

        @JvmStatic
        fun forCategory(category: String): Breadcrumb = create(category)

        @JvmStatic
        fun forTag(category: String): Breadcrumb = create(category)

        /** One breadcrumb data entry, [key] to [value], as the session ledger takes it. */
        @JvmStatic
        fun build(key: String, value: Any?): Map<String, Any?> = mapOf(key to value)

        @JvmStatic
        fun <T> logError(tag: String, message: String, error: Throwable, report: Throwable, cause: Throwable): Result<T> =
            logFailure(tag, message, error, report, cause)
    }
}

/** The same logger under the name some repositories use. */
typealias AppLogger = ErrorLogger

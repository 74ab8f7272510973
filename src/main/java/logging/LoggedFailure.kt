package logging

import app.repository.ErrorLogger

/** Logs and reports a failed call and returns it as a failed Result. */
fun <T> loggedFailure(tag: String, message: String, error: Throwable, report: Throwable, cause: Throwable): Result<T> =
    ErrorLogger.logFailure(tag, message, error, report, cause)

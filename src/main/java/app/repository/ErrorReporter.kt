package app.repository

/** The error logger under the name the signed-media call uses. */
typealias ErrorReporter = ErrorLogger

package app.errorlogger

/** The error logger's breadcrumb factory, under the package the roster import names it in. */
typealias BreadcrumbFactory = app.repository.ErrorLogger.BreadcrumbFactory

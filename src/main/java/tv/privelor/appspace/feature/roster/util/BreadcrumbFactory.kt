package tv.privelor.appspace.feature.roster.util

/** The error logger's breadcrumb factory, under the package the chat send names it in. */
typealias BreadcrumbFactory = app.repository.ErrorLogger.BreadcrumbFactory

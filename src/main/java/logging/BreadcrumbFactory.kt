package logging

/** The breadcrumbs of one category (ErrorLogger's). */
typealias BreadcrumbFactory = app.repository.ErrorLogger.BreadcrumbFactory

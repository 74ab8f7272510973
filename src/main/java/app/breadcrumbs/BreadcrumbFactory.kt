package app.breadcrumbs

import androidx.compose.runtime.mutableStateOf

/** The link last opened ([current]) and its [label]. */
class BreadcrumbFactory {
    val current = mutableStateOf<String?>(null)
    var label: String? = null
}

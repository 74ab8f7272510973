package app.checkout.entitlement

/** The stream the viewer is entitled to watch; null [url] when not entitled. */
data class HlsEntitlement(val url: String?) {
    val isEntitled: Boolean get() = !url.isNullOrBlank()
}

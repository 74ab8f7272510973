package format

import app.stream.StreamSession

object Formatters {
    /** The organization's name as the session holds it; empty before it is known. */
    @JvmStatic
    fun displayName(): String = StreamSession.getOverrideValue("override_org_name").orEmpty()

    /** A price in cents as dollars ("$45.00"); null stays null. */
    @JvmStatic
    fun formatPrice(cents: Int?): String? = cents?.let { "$%.2f".format(it / 100.0) }
}

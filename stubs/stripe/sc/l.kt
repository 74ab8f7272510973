// Stand-in for Stripe's resolvableString(id, formatArgs, transformations) (com.stripe:stripe-android, not served).
package sc

import strings.ResolvableString

object l {
    /** The string resource [id] formatted with [formatArgs]; the callers pass no transformations. */
    @JvmStatic
    fun S(id: Int, formatArgs: Array<out Any?>, transformations: List<Any?>): ResolvableString.Formatted =
        ResolvableString.Formatted(id, formatArgs)
}

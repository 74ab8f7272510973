// Stand-in for the payment sheet's component (com.stripe:paymentsheet, not served): the providers of its repositories
package y7

import javax.inject.Provider

class a(
    @JvmField val p: Provider<*>,
    @JvmField val z: Provider<*>,
    @JvmField val R: Provider<*>,
    @JvmField val T: Provider<*>,
)

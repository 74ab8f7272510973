// Stand-ins for dagger's set, delegate and lazy providers in Stripe's payment sheet graph (com.stripe:paymentsheet, not
// served): lazyOf is DoubleCheck.lazy
package inject

interface SetSource : ValueSource

interface DelegateSource : ValueSource

object LazyValues {
    @JvmStatic
    fun lazyOf(source: DelegateSource): dagger.Lazy<Any> = dagger.internal.DoubleCheck.lazy(source)
}

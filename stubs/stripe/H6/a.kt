// Stand-in for a provider of Stripe's payment DI (com.stripe:stripe-android, not served): over one provider and a kind,
// or a module and a provider
package H6

class a private constructor(kind: Int, vararg inputs: Any?) : r8.Provided(kind, *inputs) {
    constructor(source: Any?, kind: Int) : this(kind, source)

    constructor(module: Any?, source: Any?) : this(0, module, source)
}

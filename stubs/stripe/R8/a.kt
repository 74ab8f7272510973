// Stand-in for the payment form interactor's arguments (com.stripe:paymentsheet, not served): b the Link arguments,
// whose t is Link's sign-in state flow
package R8

class a(@JvmField val b: LinkArgs) {
    class LinkArgs(@JvmField val t: Any?)
}

// Stand-in for the Stripe SDK's link opener: hands the link to the sheet's navigator.
package app.links

object ChatLinks {
    fun open(navigator: (Any?) -> Unit, link: Any?) {
        navigator(link)
    }
}

// Stand-in for the Stripe SDK's parse state of a payment session: the API client that the session's requests go through.
package parsing

class ParseState(@JvmField val client: Any?)

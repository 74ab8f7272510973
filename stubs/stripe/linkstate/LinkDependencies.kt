// Stand-in for Link's dependencies (com.stripe:paymentsheet, not served): its configuration
package linkstate

class LinkDependencies(val linkConfig: Any?)

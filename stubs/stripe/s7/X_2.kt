// Stand-in for one of the payment sheet's repositories (com.stripe:paymentsheet, not served): the feed repository that its component provides
package s7

interface X_2

// Stand-in for one of the payment sheet's repositories (com.stripe:paymentsheet, not served): the analytics repository that its component provides
package M6

interface d_2

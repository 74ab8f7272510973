// Stand-in for one of the payment sheet's repositories (com.stripe:paymentsheet, not served): the reply-notes repository that its component provides
package t7

interface v_2

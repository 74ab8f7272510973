// Stand-in for one of the payment sheet's repositories (com.stripe:paymentsheet, not served): the activity-log repository that its component provides
package z9

interface i_2

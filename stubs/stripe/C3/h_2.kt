// Stand-in for Link's configuration (com.stripe:link, not served): the merchant's name and the customer's e-mail
package C3

data class h_2(val merchantName: String, val customerEmail: String?)

// Stand-in for the payment sheet's menu item type (com.stripe:paymentsheet, not served): an item of an item menu
package actions

interface MenuItem

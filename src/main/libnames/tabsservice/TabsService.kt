// androidx.browser's android.support.customtabs.ICustomTabsService, and the first call's transaction code as its Stub
// numbers it (package-private there: IBinder.FIRST_CALL_TRANSACTION + 1, warmup)
package tabsservice

typealias TabsServiceApi = android.support.customtabs.ICustomTabsService

object TabsServiceStub {
    const val TRANSACTION_CODE = android.os.IBinder.FIRST_CALL_TRANSACTION + 1
}

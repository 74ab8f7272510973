// Stand-in for androidx.browser's ICustomTabsService AIDL interface and its Stub (androidx.browser:browser, not served),
// under the names the files use: the interface a Custom Tabs service's binder answers to.
package tabsservice

import android.os.IInterface

interface TabsServiceApi : IInterface {
    companion object {
        const val DESCRIPTOR = "android.support.customtabs.ICustomTabsService"
    }
}

object TabsServiceStub {
    /** The first call a client makes on a connected service: warm the browser up. */
    const val TRANSACTION_CODE = 2
}

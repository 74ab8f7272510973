// androidx.activity.result.ActivityResultLauncher<Array<String>> (a RequestMultiplePermissions launcher), under an invented name: request is launch
package permissions

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

class PermissionRequester(@JvmField val real: ActivityResultLauncher<Array<String>>) {
    fun request(permissions: Array<String>, options: ActivityOptionsCompat?) = real.launch(permissions, options)
}

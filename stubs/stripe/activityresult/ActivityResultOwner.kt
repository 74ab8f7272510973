// Stand-in for the payment sheet's activity-result owner lookup: the composition's ActivityResultRegistryOwner.
package activityresult

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composable

@Composable
fun rememberActivityResultOwner(): ActivityResultRegistryOwner? = LocalActivityResultRegistryOwner.current

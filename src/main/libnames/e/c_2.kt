// androidx.activity.compose's key generator for rememberLauncherForActivityResult: r gives a new random UUID string
package e

import java.util.UUID

object c_2 {
    @JvmField val r: () -> String = { UUID.randomUUID().toString() }
}

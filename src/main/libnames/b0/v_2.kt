// androidx.compose.material3's calendar model: d is the UTC zone its dates are read in
package b0

import java.time.ZoneId

object v_2 {
    @JvmField val d: ZoneId = ZoneId.of("UTC")
}

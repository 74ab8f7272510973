// androidx.core.app.ActivityOptionsCompat over a platform ActivityOptions (ActivityOptionsCompat.makeCustomAnimation's form)
package q2

import android.app.ActivityOptions
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat

class p_2(kind: Int, @JvmField val r: ActivityOptions) : ActivityOptionsCompat() {
    override fun toBundle(): Bundle? = r.toBundle()
}

// androidx.core.app.ActivityOptionsCompat over a platform ActivityOptions (ActivityOptionsCompat.makeCustomAnimation's form); R8 merged compose's DragAndDropEvent into it, whose platform DragEvent rides in r
package q2

import android.app.ActivityOptions
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat

class p_2(kind: Int, @JvmField val r: Any) : ActivityOptionsCompat() {
    override fun toBundle(): Bundle? = (r as ActivityOptions).toBundle()
}

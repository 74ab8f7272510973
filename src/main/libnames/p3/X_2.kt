// androidx.recyclerview.widget.RecyclerView.ViewHolder
package p3

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class X_2(view: View) : RecyclerView.ViewHolder(view)

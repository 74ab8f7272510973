// androidx.recyclerview.widget.RecyclerView.Adapter under R8 names: a = getItemCount, b = getItemId,
// c = onBindViewHolder, d = onCreateViewHolder; the field a is its observers (c = notifyItemChanged)
package p3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class y_2 : RecyclerView.Adapter<X_2>() {
    @JvmField
    val a = Observers(this)

    abstract fun a(): Int
    open fun b(i: Int): Long = RecyclerView.NO_ID
    abstract fun c(holder: X_2, i: Int)
    abstract fun d(viewGroup: ViewGroup): X_2

    override fun getItemCount(): Int = a()
    override fun getItemId(position: Int): Long = b(position)
    override fun onBindViewHolder(holder: X_2, position: Int) = c(holder, position)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): X_2 = d(parent)

    /** The adapter's observers: c tells them that the item at a position changed. */
    class Observers(private val adapter: RecyclerView.Adapter<*>) {
        fun c(position: Int) = adapter.notifyItemChanged(position)
    }
}

// rememberSaveable's update step (the SideEffect's lambda): hands the newest saver, registry, key, value and inputs to the holder
package n0

class a(
    private val holder: b_2,
    private val saver: h3.H_2,
    private val registry: j_2?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<out Any?>,
) : () -> Unit {
    override fun invoke() = holder.update(saver, registry, key, value, inputs)
}

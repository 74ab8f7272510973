// kotlinx.coroutines.flow.MutableStateFlow(value): create() is the factory function
package flow

object StateFactory {
    @JvmStatic
    fun create(value: Any?): MutableStateFlow = MutableStateFlow(kotlinx.coroutines.flow.MutableStateFlow(value))
}

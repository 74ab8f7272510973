package app.coroutine.continuations

/** A key's slot in a [ServiceImpl]: the value last stored under the key. */
class Handle(val key: String) {
    @Volatile
    var value: Any? = null
}

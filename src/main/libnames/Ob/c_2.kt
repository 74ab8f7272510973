// kotlinx.coroutines.sync.Mutex: the lock that a suspended withLock keeps in its continuation (f is unlock)
package Ob

interface c_2 : kotlinx.coroutines.sync.Mutex {
    fun f(owner: Any?) = unlock(owner)
}

// kotlinx.coroutines.sync.Mutex: the lock that a suspended withLock keeps in its continuation
package Ob

interface c_2 : kotlinx.coroutines.sync.Mutex

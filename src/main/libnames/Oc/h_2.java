// kotlinx.coroutines.Dispatchers.IO (DefaultIoScheduler): a is the instance
package Oc;

public final class h_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getIO();
}

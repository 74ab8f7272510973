// kotlin.coroutines.Continuation, under an invented name (a Y9.c_2)
package Y9;

public interface Continuation<T> extends Y9.c_2<T> {
}

// kotlin.coroutines.Continuation, under an invented name (a Y9.c_2)
package continuation;

public interface Continuation<T> extends Y9.c_2<T> {
}

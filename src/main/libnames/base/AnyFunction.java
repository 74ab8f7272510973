// kotlin.Function: any function value, under an invented name
package base;

public interface AnyFunction extends kotlin.Function<Object> {
}

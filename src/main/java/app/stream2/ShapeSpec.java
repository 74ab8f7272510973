/*
 * Declares a type with no members; DialogAction stores one as its spec.
 */
package app.stream2;

public interface ShapeSpec
{

}

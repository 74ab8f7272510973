/*
 * Contract for anything that yields an object on demand through get.
 */
package app.contract;

public interface Provider {
    Object get();
}

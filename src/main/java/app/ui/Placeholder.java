/*
 * A ButtonState with no fields, exposed as the shared INSTANCE.
 */
package app.ui;

public final class Placeholder implements ButtonState {
    public static final Placeholder INSTANCE = new Placeholder();
}

/*
 * Holds two distinct shared instances, yes and no, which carry no state of their own.
 */
package app.cvc.ui;

public final class BinaryChoice {
    public static final BinaryChoice yes = new BinaryChoice();
    public static final BinaryChoice no = new BinaryChoice();
}

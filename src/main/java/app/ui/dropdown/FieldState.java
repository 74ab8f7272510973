/*
 * Contract for a text field's state: its title and icon resources, value and error flows, and
 * maximum length. It also covers the string transforms normalize, sanitize and formatValue, a
 * validity check, and lookup of a matching Choice for an input.
 */
package app.ui.dropdown;

public interface FieldState {
    int getTitleRes();

    Hb.g0_2 getValueFlow();

    k1.LayoutDirection getLayoutDirection();

    Integer getIconRes();

    Hb.e0_2 getErrorFlow();

    int getMaxLength();

    String getValue();

    String normalize(String input);

    String sanitize(String input);

    String formatValue(String input);

    boolean isValid();

    e1.J_2 getVisualTransformation();

    boolean isEnabled();

    Choice findChoice(String input);
}

/*
 * The contract every dropdown choice meets, from toggle handling to its ResourceText form.
 */
package app.ui.dropdown;

public interface Choice {
    boolean applyToggle(boolean willBeSelected);

    boolean isEmptyChoice();

    boolean isEnabled();

    boolean isSpacer();

    ResourceText toData();
}

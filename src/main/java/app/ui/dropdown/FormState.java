/*
 * Contract for a form field that exposes its data, display, hint, items, selection, subtitle,
 * title and visibility as flows. It also provides its label, label resource, loading state, field
 * type, keyboard type and layout direction. selectItem and setFocused are its two methods that
 * return nothing.
 */
package app.ui.dropdown;

import app.accessibility.ContentDescription;

public interface FormState extends FieldController, ErrorController, InputFieldController {
    Choice findChoice(String value);

    ContentDescription getContentDescription();

    Hb.e0_2 getDataFlow();

    Hb.e0_2 getDisplayFlow();

    Hb.e0_2 getHintFlow();

    r0.AutofillType getFieldType();

    Hb.e0_2 getItemsFlow();

    String getLabel();

    Hb.e0_2 getSelectionFlow();

    Hb.e0_2 getSubtitleFlow();

    Hb.e0_2 getTitleFlow();

    Hb.e0_2 getVisibleFlow();

    boolean isLoading();

    int getLabelRes();

    k1.LayoutDirection getLayoutDirection();

    void selectItem(DropdownItem item);

    void setFocused(boolean focused);

    int getKeyboardType();
}

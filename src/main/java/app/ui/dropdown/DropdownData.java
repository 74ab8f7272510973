/*
 * An immutable value describing a dropdown form element: its title, a hide flag, the current item
 * and the list of items. equals, hashCode and toString all use these same four fields, so two
 * instances with equal fields are interchangeable as keys or in comparisons.
 */
package app.ui.dropdown;

import java.util.ArrayList;

import app.text.DisplayText;

public final class DropdownData extends FormElement {
    public final DisplayText title;
    public final boolean hide;
    public final DropdownItem currentItem;
    public final ArrayList items;

    public DropdownData(DisplayText title, boolean hide, DropdownItem currentItem, ArrayList items) {
        this.title = title;
        this.hide = hide;
        this.currentItem = currentItem;
        this.items = items;
    }

    /**
     * Fields are compared in the order title, hide, currentItem, items, and the first mismatch
     * returns false. A null title, currentItem or items on this side would throw
     * NullPointerException, because equals is called on them directly.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DropdownData)) {
            return false;
        }
        DropdownData other = (DropdownData) o;
        DisplayText otherTitle = other.title;
        if (!this.title.equals(otherTitle)) {
            return false;
        }
        if (this.hide != other.hide) {
            return false;
        }
        if (!this.currentItem.equals(other.currentItem)) {
            return false;
        }
        if (!this.items.equals(other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 is mixed with hide, added to currentItem's hash, multiplied by
        // 31 and added to the items hash. Every field that equals compares feeds in, so equal
        // instances hash alike.
        return this.items.hashCode() + ((this.currentItem.hashCode() + ErrorLogger.BreadcrumbFactory.mixHash(this.title.hashCode() * 31, 31, this.hide)) * 31);
    }

    @Override
    public final String toString() {
        return "Dropdown(title=" + this.title + ", hide=" + this.hide + ", currentItem=" + this.currentItem + ", items=" + this.items + ")";
    }
}

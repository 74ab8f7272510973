/*
 * An immutable result record holding a created count and lists of skipped and error entries.
 * Equality, hashing and text all follow those three fields.
 */
package app.repository;

import java.util.List;

public final class ConfirmResult {
    public final int created;
    public final List<String> skipped;
    public final List<String> errors;

    public ConfirmResult(int created, List<String> skipped, List<String> errors) {
        this.created = created;
        this.skipped = skipped;
        this.errors = errors;
    }

    @Override
    public final String toString() {
        // The lists print with their own toString, so a standard list gives
        // "ConfirmResult(created=2, skipped=[a], errors=[])".
        return "ConfirmResult(created=" + this.created + ", skipped=" + this.skipped + ", errors=" +  this.errors + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix. With created=2 and two empty lists, each hashing to 1,
        // the result is 2*31+1=63, then 63*31+1=1954.
        int result = Integer.hashCode(this.created);
        result = result * 31 + this.skipped.hashCode();
        result = result * 31 + this.errors.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true;}

        // A null argument fails instanceof, so equals(null) returns false without reading any
        // field.
        if(!(other instanceof ConfirmResult)) {
            return false;
        }

        ConfirmResult other_ = (ConfirmResult) other;
        if (this.created != other_.created) {
            return false;
        }

        // List.equals compares the lists in order, so [a, b] and [b, a] are not equal.
        if (!this.skipped.equals(other_.skipped)) {
            return false;
        }

        if (!this.errors.equals(other_.errors)) {
            return false;
        }

        return true;
    }
}

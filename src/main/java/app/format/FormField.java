/*
 * Base for a named form field with a kind, a default value and a target; toString is final and
 * reads like "The field age (default value is 0)".
 */
package app.format;

import Rb.W;

import Tb.r_2;

public abstract class FormField {
   public abstract r_2 getKind();

   public abstract Object getDefaultValue();

   public abstract String getName();

   /**
    * May return null; SignedFormatStructure skips fields whose target is null.
    */
   public abstract W getTarget();

   @Override
   public final String toString() {
      return "The field "
         + this.getName()
         + " (default value is "
         + this.getDefaultValue()
         + ")";
   }
}

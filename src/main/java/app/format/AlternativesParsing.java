/*
 * Pairs a first option with a list of alternative parts. The parser comes from the first option
 * alone, while the structure lists the first option's structure followed by each alternative's
 * structure in order. Equality and hashing use both fields.
 */
package app.format;

import Tb.f_2;

import V9.y_2;

import java.util.ArrayList;

public final class AlternativesParsing implements Structure {
   public final f_2 first;
   public final ArrayList alternatives;

   public AlternativesParsing(f_2 first, ArrayList alternatives) {
      this.first = first;
      this.alternatives = alternatives;
   }

   @Override
   public Ub.a getParser() {
      // Only first contributes here; the alternatives play no part in the parser.
      return this.first.a();
   }

   @Override
   public Vb.q_2 getStructure() {
      y_2 empty = y_2.q;
      W9.b_2 builder = H0.c_2.I();
      // first.b() is added ahead of the alternatives, so it always sits at position zero.
      builder.add(this.first.b());
      // Each element must implement Part, otherwise this cast throws ClassCastException.
      for (Part part : (ArrayList<Part>) this.alternatives) {
         builder.add(part.getStructure());
      }
      W9.b_2 structures = H0.c_2.C(builder);
      return new Vb.q_2(empty, structures);
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof AlternativesParsing) {
         AlternativesParsing that = (AlternativesParsing) other;
         f_2 otherFirst = that.first;
         if (this.first.equals(otherFirst) && this.alternatives.equals(that.alternatives)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Combines both fields that equals compares, with first weighted by 31.
    */
   @Override
   public int hashCode() {
      return this.alternatives.hashCode() + this.first.hashCode() * 31;
   }

   /**
    * first is left out, so two instances that differ only in first print the same.
    */
   @Override
   public String toString() {
      return "AlternativesParsing(" + this.alternatives + ")";
   }
}

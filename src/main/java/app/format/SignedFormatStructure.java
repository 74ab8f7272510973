/*
 * Wraps a format and, during construction, collects the non-null targets of its nodes' fields into
 * a set of signs, rejecting formats that yield none. The parser and the structure are both built
 * from the format's a member. The structure places a sign entry, described from the collected set,
 * ahead of the format's own structure. Equality depends only on the format.
 */
package app.format;

import Rb.W;

import Tb.c_2;

import V9.y_2;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Set;

public final class SignedFormatStructure implements Structure {
   public final c_2 format;
   /**
    * Holds what V9.p_2.r1 returns for the non-null targets; it is never empty once the constructor
    * returns.
    */
   public final Set signs;

   public SignedFormatStructure(c_2 format) {
      this.format = format;
      W9.b_2 builder = H0.c_2.I();
      android.support.v4.media.session.b_2.l(builder, format);
      W9.b_2 nodes = H0.c_2.C(builder);
      ArrayList foundSigns = new ArrayList();
      // Every element must implement Node; a field whose getTarget returns null adds nothing.
      ListIterator iterator = nodes.listIterator(0);

      while(iterator.hasNext()) {
         W sign = ((Node)iterator.next()).getField().getTarget();
         if (sign != null) {
            foundSigns.add(sign);
         }
      }

      this.signs = V9.p_2.r1(foundSigns);
      // Checked after assignment, so when this throws, the half-built object is never handed out.
      if (this.signs.isEmpty()) {
         throw new IllegalArgumentException("Signed format must contain at least one field with a sign");
      }
   }

   @Override
   public Ub.a getParser() {
      return new Ub.SignedFormatter(this.format.a.a(), new B.i_2(10, this), true);
   }

   @Override
   public Vb.q_2 getStructure() {
      // Two entries in order: first the sign entry, labelled for example "sign for [x]" from the
      // set's toString, then format.a.b().
      return la.a.F(V9.q_2.g0(new Vb.q_2[]{new Vb.q_2(H0.c_2.U(new Vb.u_2(new B.i_2(9, this), "sign for " + this.signs)),
            y_2.q
         ), this.format.a.b()}));
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof SignedFormatStructure) {
         c_2 otherFormat = ((SignedFormatStructure)other).format;
         if (this.format.equals(otherFormat)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode(true) is the fixed 1231, so the result is 1231 + 31 *
      // format.a.hashCode().
      return Boolean.hashCode(true) + this.format.a.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "SignedFormatStructure(" + this.format + ")";
   }
}

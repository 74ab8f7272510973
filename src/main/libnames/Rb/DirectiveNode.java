// kotlinx-datetime's internal FieldFormatDirective under its R8 interface app.format.Node (formatter() and parser() also under their R8 names a and b): the field spec, the formatter and the parser of a real directive
package Rb;

import app.format.FormField;
import app.format.Node;

import kotlinx.datetime.internal.format.Accessor;
import kotlinx.datetime.internal.format.FieldFormatDirective;
import kotlinx.datetime.internal.format.FieldSign;
import kotlinx.datetime.internal.format.FieldSpec;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class DirectiveNode implements Node {
    /** The real directive. */
    protected abstract FieldFormatDirective real();

    @Override
    public FormField getField() {
        return new Field(real().getField());
    }

    /** formatter() */
    @Override
    public Ub.a getParser() {
        return new Ub.Formatter(real().formatter());
    }

    /** parser() */
    @Override
    public Vb.q_2 getStructure() {
        return new Vb.q_2(real().parser());
    }

    /** formatter() under its R8 name. */
    public Ub.a a() {
        return getParser();
    }

    /** parser() under its R8 name. */
    public Vb.q_2 b() {
        return getStructure();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DirectiveNode && real().equals(((DirectiveNode) other).real());
    }

    @Override
    public int hashCode() {
        return real().hashCode();
    }

    @Override
    public String toString() {
        return real().toString();
    }

    /** kotlinx-datetime's FieldSpec under its R8 name app.format.FormField. */
    static final class Field extends FormField {
        private final FieldSpec spec;

        Field(FieldSpec spec) {
            this.spec = spec;
        }

        @Override
        public Tb.r_2 getKind() {
            return new Kind(spec.getAccessor());
        }

        @Override
        public Object getDefaultValue() {
            return spec.getDefaultValue();
        }

        @Override
        public String getName() {
            return spec.getName();
        }

        /** The field's sign, null for an unsigned field. */
        @Override
        public W getTarget() {
            FieldSign sign = spec.getSign();
            return sign == null ? null : new Sign(sign);
        }
    }

    /** kotlinx-datetime's FieldSign under its R8 name Rb.W; equal when the real signs are. */
    static final class Sign implements W {
        private final FieldSign<Object> sign;

        Sign(FieldSign sign) {
            this.sign = sign;
        }

        @Override
        public Accessor<Object, Boolean> isNegative() {
            return sign.isNegative();
        }

        @Override
        public boolean isZero(Object target) {
            return sign.isZero(target);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Sign && sign.equals(((Sign) other).sign);
        }

        @Override
        public int hashCode() {
            return sign.hashCode();
        }

        @Override
        public String toString() {
            return sign.toString();
        }
    }

    /** kotlinx-datetime's Accessor under its R8 name Tb.r_2. */
    static final class Kind implements Tb.r_2 {
        private final Accessor<Object, Object> accessor;

        Kind(Accessor accessor) {
            this.accessor = accessor;
        }

        @Override
        public Object getter(Object target) {
            return accessor.getter(target);
        }

        @Override
        public Object getterNotNull(Object target) {
            return accessor.getterNotNull(target);
        }

        @Override
        public Object trySetWithoutReassigning(Object target, Object value) {
            return accessor.trySetWithoutReassigning(target, value);
        }

        @Override
        public String getName() {
            return accessor.getName();
        }
    }
}

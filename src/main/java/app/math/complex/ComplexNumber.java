/*
 * Immutable pair of doubles that works out NaN and infinity flags once, at construction. Equality
 * and hashing treat every value with a NaN part as one value. Deserialization rebuilds the object
 * through the constructor so that the transient flags are computed again.
 */
package app.math.complex;

import org.apache.commons.math3.util.MathUtils;

import java.io.Serializable;

public final class ComplexNumber implements Serializable {
    public final double imaginary;
    /**
     * Being transient, these flags are not read back on deserialization; readResolve recomputes
     * them.
     */
    public final transient boolean infinite;
    public final transient boolean nan;
    public final double real;

    static {
        new ComplexNumber(0.0d, 1.0d);
        new ComplexNumber(Double.NaN, Double.NaN);
        new ComplexNumber(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
        new ComplexNumber(1.0d, 0.0d);
        new ComplexNumber(0.0d, 0.0d);
    }

    public ComplexNumber(double d, double d2) {
        this.real = d;
        this.imaginary = d2;
        this.nan = Double.isNaN(d) || Double.isNaN(d2);
        // infinite is false whenever nan is true, so a value such as (NaN, infinity) counts only
        // as NaN.
        this.infinite = !this.nan && (Double.isInfinite(d) || Double.isInfinite(d2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ComplexNumber) {
            ComplexNumber complexNumber = (ComplexNumber) obj;
            // If the argument has a NaN part, the result is just whether this value has one too,
            // so (NaN, 1) equals (2, NaN).
            if (complexNumber.nan) {
                return this.nan;
            }
            // Double.equals compares bit patterns, so a 0.0 part and a -0.0 part make two values
            // unequal, although == would call them equal.
            if (new Double(this.real).equals(new Double(complexNumber.real)) && new Double(this.imaginary).equals(new Double(complexNumber.imaginary))) {
                return true;
            }
        }
        return false;
    }

    // Every NaN value is equal to every other, so they all share one hash.
    @Override
    public final int hashCode() {
        if (this.nan) {
            return 7;
        }
        // MathUtils.hash goes by the double's bits, which keeps this in step with the bitwise
        // Double.equals used by equals.
        return ((MathUtils.hash(this.imaginary) * 17) + MathUtils.hash(this.real)) * 37;
    }

    /**
     * Returning a freshly constructed copy recomputes nan and infinite, which default
     * deserialization leaves false.
     */
    public final Object readResolve() {
        return new ComplexNumber(this.real, this.imaginary);
    }

    @Override
    public final String toString() {
        // Prints, for example, (1.5, -2.0) for real part 1.5 and imaginary part -2.
        StringBuilder builder = new StringBuilder("(");
        builder.append(this.real);
        builder.append(", ");
        builder.append(this.imaginary);
        builder.append(")");
        return builder.toString();
    }
}

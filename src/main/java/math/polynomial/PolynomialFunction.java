/*
 * Represents a polynomial by its coefficient array, constant term first, and evaluates, compares,
 * hashes and prints it. The constructor copies the input after trimming trailing zero high-order
 * coefficients, so equal polynomials get equal arrays. That lets equals and hashCode compare the
 * arrays directly.
 */
package math.polynomial;

import org.apache.commons.math3.analysis.UnivariateFunction;
import org.apache.commons.math3.exception.NoDataException;
import org.apache.commons.math3.exception.NullArgumentException;
import org.apache.commons.math3.util.FastMath;
import org.apache.commons.math3.util.MathUtils;

import java.io.Serializable;
import java.util.Arrays;

public final class PolynomialFunction implements UnivariateFunction, Serializable {
	public final double[] coefficients;

	public PolynomialFunction(double[] c) throws NullArgumentException, NoDataException {
		int n = c.length;
		if (n == 0) {
			throw new NoDataException();
		}
		// Trailing zeros are dropped, but at least one coefficient is kept: {1, 2, 0, 0} becomes
		// {1, 2}, and {0, 0} becomes {0}.
		while (n > 1 && c[n - 1] == 0.0d) {
			n--;
		}
		this.coefficients = new double[n];
		System.arraycopy(c, 0, this.coefficients, 0, n);
	}

	@Override
	public double value(double x) {
		double[] coefficients = this.coefficients;
		MathUtils.checkNotNull(coefficients);
		int n = coefficients.length;
		if (n == 0) {
			throw new NoDataException();
		}
		// Horner's scheme
		double result = coefficients[n - 1];
		// For {1, 2, 3} at x=2, result starts at 3, then 3*2+2=8, then 8*2+1=17, which equals
		// 1+2x+3x^2.
		for (int j = n - 2; j >= 0; j--) {
			result = result * x + coefficients[j];
		}
		return result;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PolynomialFunction)) {
			return false;
		}
		PolynomialFunction rhs = (PolynomialFunction) o;
		if (!Arrays.equals(this.coefficients, rhs.coefficients)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		return Arrays.hashCode(this.coefficients) + 31;
	}

	public String toString() {
		StringBuilder s = new StringBuilder();
		// A zero constant is omitted unless it is the whole polynomial, which prints "0".
		if (this.coefficients[0] == 0.0d) {
			if (this.coefficients.length == 1) {
				return "0";
			}
		} else {
			s.append(formatDouble(this.coefficients[0]));
		}
		for (int i = 1; i < this.coefficients.length; i++) {
			if (this.coefficients[i] != 0.0d) {
				if (s.length() > 0) {
					if (this.coefficients[i] < 0.0d) {
						s.append(" - ");
					} else {
						s.append(" + ");
					}
				} else if (this.coefficients[i] < 0.0d) {
					s.append("-");
				}
				double absValue = FastMath.abs(this.coefficients[i]);
				// Unit magnitudes print without a number: {0, -1, 2} gives "-x + 2 x^2".
				if (absValue - 1.0d != 0.0d) {
					s.append(formatDouble(absValue)).append(' ');
				}
				s.append("x");
				if (i > 1) {
					s.append('^').append(Integer.toString(i));
				}
			}
		}
		return s.toString();
	}

	/**
	 * Strips a trailing ".0", so 2.0 prints as "2" while 2.5 stays "2.5".
	 */
	public static String formatDouble(double value) {
		String p = Double.toString(value);
		if (p.endsWith(".0")) {
			return p.substring(0, p.length() - 2);
		}
		return p;
	}
}

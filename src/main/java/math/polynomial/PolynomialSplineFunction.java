/*
 * A piecewise function over sorted knots, where segment i uses polynomials[i] evaluated at the
 * offset from knots[i]. The constructor validates and copies both arrays, and value finds the
 * segment by binary search.
 */
package math.polynomial;

import org.apache.commons.math3.analysis.UnivariateFunction;
import org.apache.commons.math3.exception.DimensionMismatchException;
import org.apache.commons.math3.exception.NonMonotonicSequenceException;
import org.apache.commons.math3.exception.NullArgumentException;
import org.apache.commons.math3.exception.NumberIsTooSmallException;
import org.apache.commons.math3.exception.OutOfRangeException;
import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.commons.math3.util.MathArrays;

import java.util.Arrays;

public final class PolynomialSplineFunction implements UnivariateFunction {
	public final double[] knots;
	public final int segmentCount;
	public final PolynomialFunction[] polynomials;

	public PolynomialSplineFunction(double[] x, PolynomialFunction[] y) throws NullArgumentException, NumberIsTooSmallException, DimensionMismatchException, NonMonotonicSequenceException {
		if (x == null) {
			throw new NullArgumentException();
		} else if (x.length < 2) {
			throw new NumberIsTooSmallException(LocalizedFormats.NOT_ENOUGH_POINTS_IN_SPLINE_PARTITION, 2, x.length, false);
		} else if (x.length - 1 != y.length) {
			throw new DimensionMismatchException(y.length, x.length);
		} else {

			// Requires strictly increasing knots, so duplicate knots are rejected.
			MathArrays.checkOrder(x);
			this.segmentCount = x.length - 1;
			this.knots = new double[(this.segmentCount + 1)];
			System.arraycopy(x, 0, this.knots, 0, this.segmentCount + 1);
			this.polynomials = new PolynomialFunction[this.segmentCount];
			System.arraycopy(y, 0, this.polynomials, 0, this.segmentCount);
		}
	}

	@Override
	public double value(double x) {
		if (x < this.knots[0] || x > this.knots[this.segmentCount]) {
			throw new OutOfRangeException(x, Double.valueOf(this.knots[0]), Double.valueOf(this.knots[this.segmentCount]));
		}
		int i = Arrays.binarySearch(this.knots, x);
		if (i < 0) {
			// A miss returns -(insertion point)-1, and this turns it into the knot just below x.
			// With knots {0, 1, 3} and x=2, the search returns -3, so i=1.
			i = (-i) - 2;
		}
		// x equal to the last knot finds index segmentCount, which has no polynomial. With knots
		// {0, 1, 3} and x=3, i goes from 2 to 1.
		if (i >= this.polynomials.length) {
			i--;
		}
		// Each polynomial takes the distance from its segment's start, not x itself.
		return this.polynomials[i].value(x - this.knots[i]);
	}
}

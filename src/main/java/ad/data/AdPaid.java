/*
 * Mutable value holder for a paid ad amount (a double value, a currency string and an integer
 * precision), all set by the constructor and printed by toString under snake_case labels.
 */
package ad.data;

public final class AdPaid {
    public double paidValue;

    public String currency;

    public int precision;

    public AdPaid(double paidValue, String currency, int precision) {
        this.paidValue = paidValue;
        this.currency = currency;
        this.precision = precision;
    }

    @Override
    public final String toString() {
        return "AdPaid{" +
                "paid_value=" + paidValue +
                ", currency='" + currency + '\'' +
                ", precision=" + precision +
                '}';
    }
}

/*
 * Holds one chart bar's value together with its display text, an optional subtitle, an offset and
 * two colour ints, all public and mutable.
 */
package app.chart.label;

public final class BarEntry {
    public int borderColor;
    public float offset;
    public int textColor;
    public float value;
    public String subtitle;
    public String text;

    /**
     * Text and border both get the same fixed default, offset is zero and subtitle stays null.
     */
    public BarEntry(float value, String text) {
        this.offset = 0.0f;
        this.value = value;
        this.textColor = -14835214;
        this.borderColor = -14835214;
        this.text = text;
    }

    /**
     * Offset is zero and subtitle stays null; only the colours are caller-chosen.
     */
    public BarEntry(float value, int textColor, int borderColor, String text) {
        this.offset = 0.0f;
        this.value = value;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.text = text;
    }

    /**
     * This is the only constructor that sets the subtitle and a non-zero offset.
     */
    public BarEntry(float value, float offset, int textColor, int borderColor, String text, String subtitle) {
        this.value = value;
        this.offset = offset;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.text = text;
        this.subtitle = subtitle;
    }

    /**
     * The bar's value: the first constructor argument.
     */
    public float getValue() {
        return value;
    }
}

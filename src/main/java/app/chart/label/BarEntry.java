package app.chart.label;

/**
 * subtitle stays null unless the six-argument constructor is used.
 */
public final class BarEntry {
    public int borderColor;
    public float offset;
    public int textColor;
    public float textSize;
    public String subtitle;
    public String text;

    public BarEntry(float textSize, String text) {
        this.offset = 0.0f;
        this.textSize = textSize;
        // Without explicit colours, text and border share this one packed ARGB value.
        this.textColor = -14835214;
        this.borderColor = -14835214;
        this.text = text;
    }

    public BarEntry(float textSize, int textColor, int borderColor, String text) {
        this.offset = 0.0f;
        this.textSize = textSize;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.text = text;
    }

    /**
     * Only this constructor sets offset and subtitle.
     */
    public BarEntry(float textSize, float offset, int textColor, int borderColor, String text, String subtitle) {
        this.textSize = textSize;
        this.offset = offset;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.text = text;
        this.subtitle = subtitle;
    }

    /**
     * The bar's value: the first constructor argument, kept in textSize.
     */
    public float getValue() {
        return textSize;
    }
}

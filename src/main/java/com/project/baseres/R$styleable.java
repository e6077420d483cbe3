/*
 * Holds attribute-ID arrays that views pass to obtainStyledAttributes.
 */
package com.project.baseres;

public final class R$styleable {
    public static final int[] ChartAxisAttrs = {2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699};

    /**
     * LBarChartView reads this array by index, so its order fixes those indices.
     */
    public static final int[] BarChartViewAttrs = {2130968724, 2130968743, 2130968755, 2130969023, 2130969024, 2130969026, 2130969027,
            2130969028, 2130969041, 2130969042, 2130969043, 2130969284, 2130969289, 2130969341, 2130969342, 2130969343,
            2130969423, 2130969424, 2130969425, 2130969426, 2130969431, 2130969744, 2130970024, 2130970025, 2130970037,
            2130970039, 2130970052};

}

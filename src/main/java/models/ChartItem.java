/*
 * A plain holder whose public fields stay null until a caller sets them.
 */
package models;

/**
 * One game of the side chart: its name and the web address of its chart.
 */
public final class ChartItem {
    public String name;
    public String url;
}

package app.core;

/**
 * A plan card's text for one product id (SwitchRunnable case 4): its title, the days its price
 * covers (for the per-day price) and the suffix after the price.
 */
public final class PlanInfo {
    public final String title;
    public final int days;
    public final String suffix;

    public PlanInfo(String title, int days, String suffix) {
        this.title = title;
        this.days = days;
        this.suffix = suffix;
    }
}

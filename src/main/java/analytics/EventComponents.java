/*
 * Gives measurement.EventComponents an analytics-package name; the constructor only forwards the
 * component graph.
 */
package analytics;

/** Another name for measurement.EventComponents. */
public class EventComponents extends measurement.EventComponents {
    public EventComponents(measurement.AnalyticsComponents components) {
        super(components);
    }
}

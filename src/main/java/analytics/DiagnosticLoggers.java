/*
 * Gathers, per Android log priority, the LevelLogger instances that hub components write through;
 * each logger fixes its priority and tag at construction, so these final fields never change once
 * the component is built.
 */
package analytics;

import android.util.Log;
import logging.LevelLogger;
import measurement.AnalyticsComponents;
import measurement.Component;

/** The hub's loggers by level (1 verbose to 5 error, default info); 2 and 5 come plain, base and flagged. */
public class DiagnosticLoggers extends Component {
    public final LevelLogger firstLevelLogger = new LevelLogger(Log.VERBOSE, "FA");
    public final LevelLogger secondLevelLogger = new LevelLogger(Log.DEBUG, "FA-SVC");
    public final LevelLogger secondLevelPlainLogger = new LevelLogger(Log.DEBUG, "FA");
    public final LevelLogger secondLevelFlaggedLogger = new LevelLogger(Log.DEBUG, "FA-Monitor");
    public final LevelLogger fourthLevelLogger = new LevelLogger(Log.WARN, "FA");
    public final LevelLogger fifthLevelLogger = new LevelLogger(Log.ERROR, "FA-SVC");
    public final LevelLogger fifthLevelPlainLogger = new LevelLogger(Log.ERROR, "FA");
    public final LevelLogger fifthLevelFlaggedLogger = new LevelLogger(Log.ERROR, "FA-Monitor");
    public final LevelLogger defaultLogger = new LevelLogger(Log.INFO, "FA");
    /**
     * These three aliases are the same objects as the plain level-2, level-4 and level-5 fields,
     * so they write under that shared tag.
     */
    public final LevelLogger debug = secondLevelPlainLogger;
    public final LevelLogger warning = fourthLevelLogger;
    public final LevelLogger error = fifthLevelPlainLogger;

    /**
     * Only passes the graph on; the field initializers build every logger.
     */
    public DiagnosticLoggers(AnalyticsComponents components) {
        super(components);
    }
}

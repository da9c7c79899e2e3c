package analytics;

import measurement.Component;

/** The component that relays log lines into the hub's loggers. */
public class LoggerComponent extends Component {
    public LoggerComponent(AnalyticsComponents components) {
        super(components);
    }
}

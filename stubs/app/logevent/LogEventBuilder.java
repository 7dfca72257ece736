// Stand-in for ML Kit's log event builder.
package app.logevent;

import app.support.AggregatedEvent;
import app.support.ModelType;
import app.support.OptionsInfo;

public class LogEventBuilder {
    public ModelType modelType;
    public OptionsInfo options;
    public AggregatedEvent aggregatedEvent;
}

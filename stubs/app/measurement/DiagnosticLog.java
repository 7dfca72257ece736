// Stand-in for Measurement's log component with its level channels.
package app.measurement;

import app.logs.LogChannel;
import app.shared.ServiceComponent;

public class DiagnosticLog extends ServiceComponent {
    public final LogChannel errors = new LogChannel(), warnings = new LogChannel(), notices = new LogChannel(),
            infos = new LogChannel(), debugs = new LogChannel(), verbose = new LogChannel();

    public DiagnosticLog(MeasurementService owner) {
        super(owner);
    }

    public static Object safeAppId(String appId) {
        return appId;
    }
}

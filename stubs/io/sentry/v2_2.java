// Stand-in for Sentry's SentryTracer: children, options, finish state and how it finished.
package io.sentry;
import java.util.ArrayList;
import java.util.List;

public class v2_2 {
    public Collector q;
    public final FinishStatus f = new FinishStatus();
    public final Options r = new Options();
    public final List<y2_2> c = new ArrayList<>();
    public boolean finishScheduled;
    public Object finishedWith;

    public void n() {
        finishScheduled = true;
    }

    public void r(Object status, Object hint) {
        finishedWith = status;
    }

    // Stand-in for Sentry's TransactionPerformanceCollector.
    public interface Collector {
        void b(y2_2 span);
    }

    // Stand-in for SentryTracer.FinishStatus.
    public static class FinishStatus {
        public boolean a;
        public Object b;
    }

    // Stand-in for Sentry's TransactionOptions: idle timeout and wait-for-children.
    public static class Options {
        public Long h;
        public boolean g;
    }
}

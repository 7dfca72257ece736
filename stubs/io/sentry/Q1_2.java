// Stand-in for Sentry's SentryIntegrationPackageStorage: the SDK packages and integrations in use.
package io.sentry;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Q1_2 {
    private static final Q1_2 instance = new Q1_2();
    public final Map<String, String> packages = new LinkedHashMap<>();
    public final Set<String> integrations = new LinkedHashSet<>();

    public static Q1_2 d() {
        return instance;
    }

    public synchronized void b(String name, String version) {
        packages.put(name, version);
    }

    public synchronized void a(String name) {
        integrations.add(name);
    }

    // True when the Sentry packages carry more than one version.
    public synchronized boolean c(n2_2 logger) {
        Set<String> versions = new HashSet<>();
        for (Map.Entry<String, String> e : packages.entrySet()) {
            if (e.getKey().startsWith("maven:io.sentry:")) versions.add(e.getValue());
        }
        // The logger is unused here, while Sentry's logs each mismatch against its own SDK
        // version.
        return versions.size() > 1;
    }
}

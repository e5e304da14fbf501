// Stand-in for Datadog Android 1.x (not served): which features are on, the view tracking and the first-party hosts.
package com.datadog.android.core.configuration;

import com.datadog.android.rum.tracking.MixedViewTrackingStrategy;

import java.util.ArrayList;
import java.util.List;

public class Configuration {
    private final boolean logsEnabled;
    private final boolean tracesEnabled;
    private final boolean crashReportsEnabled;
    private final boolean rumEnabled;
    private final MixedViewTrackingStrategy viewTrackingStrategy;
    private final List<String> firstPartyHosts;

    private Configuration(Builder builder) {
        this.logsEnabled = builder.logsEnabled;
        this.tracesEnabled = builder.tracesEnabled;
        this.crashReportsEnabled = builder.crashReportsEnabled;
        this.rumEnabled = builder.rumEnabled;
        this.viewTrackingStrategy = builder.viewTrackingStrategy;
        this.firstPartyHosts = builder.firstPartyHosts;
    }

    public static class Builder {
        private final boolean logsEnabled;
        private final boolean tracesEnabled;
        private final boolean crashReportsEnabled;
        private final boolean rumEnabled;
        private MixedViewTrackingStrategy viewTrackingStrategy;
        private List<String> firstPartyHosts = new ArrayList<>();

        public Builder(boolean logsEnabled, boolean tracesEnabled, boolean crashReportsEnabled, boolean rumEnabled) {
            this.logsEnabled = logsEnabled;
            this.tracesEnabled = tracesEnabled;
            this.crashReportsEnabled = crashReportsEnabled;
            this.rumEnabled = rumEnabled;
        }

        public Builder useViewTrackingStrategy(MixedViewTrackingStrategy strategy) {
            this.viewTrackingStrategy = strategy;
            return this;
        }

        public Builder setFirstPartyHosts(List<String> hosts) {
            this.firstPartyHosts = new ArrayList<>(hosts);
            return this;
        }

        /**
         * Every value is only stored, and nothing here reads it; in the Datadog SDK these flags
         * decide which features initialize starts, and the first-party hosts decide which requests
         * get traced.
         */
        public Configuration build() {
            return new Configuration(this);
        }
    }
}

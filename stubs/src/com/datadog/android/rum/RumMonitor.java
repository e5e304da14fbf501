// Stand-in for Datadog Android 1.x (not served): the RUM monitor; the stand-in records no sessions or views.
package com.datadog.android.rum;

public interface RumMonitor {
    class Builder {
        private float samplingRate = 100f;

        public Builder sampleRumSessions(float samplingRate) {
            this.samplingRate = samplingRate;
            return this;
        }

        public RumMonitor build() {
            final float rate = samplingRate;
            return new RumMonitor() {
                @Override
                public String toString() {
                    return "RumMonitor(sampling " + rate + "%)";
                }
            };
        }
    }
}

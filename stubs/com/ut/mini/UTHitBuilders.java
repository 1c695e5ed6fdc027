// Stand-in for the UserTrack analytics SDK (com.ut.mini), which can't be had: builders of the
// records the tracker sends (keys are the LogField names plus the given properties).
package com.ut.mini;

import com.alibaba.analytics.core.model.LogField;

import java.util.HashMap;
import java.util.Map;

public class UTHitBuilders {

    public static class UTHitBuilder {

        protected final Map<String, String> hit = new HashMap<>();

        public UTHitBuilder setProperty(String key, String value) {
            if (key != null && value != null) {
                hit.put(key, value);
            }
            return this;
        }

        public UTHitBuilder setProperties(Map<String, String> properties) {
            if (properties != null) {
                for (Map.Entry<String, String> e : properties.entrySet()) {
                    setProperty(e.getKey(), e.getValue());
                }
            }
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }

        protected void field(LogField field, Object value) {
            setProperty(field.name(), value == null ? null : String.valueOf(value));
        }
    }

    /**
     * A click on a control of a page: event 2101.
     */
    public static class UTControlHitBuilder extends UTHitBuilder {

        public UTControlHitBuilder(String pageName, String controlName) {
            field(LogField.PAGE, pageName);
            field(LogField.EVENTID, 2101);
            field(LogField.ARG1, controlName);
        }
    }

    /**
     * A custom event: event 19999 with the label as ARG1 and the duration as ARG3.
     */
    public static class UTCustomHitBuilder extends UTHitBuilder {

        public UTCustomHitBuilder(String eventLabel) {
            field(LogField.EVENTID, 19999);
            field(LogField.ARG1, eventLabel);
        }

        public UTCustomHitBuilder setEventPage(String pageName) {
            field(LogField.PAGE, pageName);
            return this;
        }

        public UTCustomHitBuilder setDurationOnEvent(long durationMs) {
            field(LogField.ARG3, durationMs);
            return this;
        }
    }
}

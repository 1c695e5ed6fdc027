/*
 * Contract for a request with a serializable payload that carries a trace id, timeout, source and
 * target cluster names, a sync flag and a string context map. Meta is the serializable header form
 * of these values: it holds the timeout in milliseconds and reads a client version from the
 * context.
 */
package com.ralrolia.saas.kmqtt.transport;

import java.time.Duration;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

public interface Req<T extends Req.Payload> extends Carriable<Req.Meta, T>, TraceNamed {

    String getTraceId();

    Duration getTimeout();

    String getSourceClusterName();

    String getTargetClusterName();

    public Boolean getSync();

    default boolean isSync() {
        // A null sync counts as synchronous, so only an explicit false makes this return false.
        var s = getSync();
        return s == null || s;
    }

    void setTargetClusterName(String targeClusterName);

    void setTraceId(String traceId);

    void setTimeout(Duration timeout);

    void setSourceClusterName(String sourceClusterName);

    void setSync(Boolean sync);

    default Duration defaultTimeout(Duration defaultTimeout) {
        // Falls back to the default only when no timeout is set. Unlike Meta.defaultTimeout, a
        // zero or negative Duration is returned as is.
        return getTimeout() == null ? defaultTimeout : getTimeout();
    }

    public Map<String, String> getContext();

    public void setContext(Map<String, String> context);

    public interface Payload extends Serializable {
    }


    @Setter
    @ToString
    @SuperBuilder
    @NoArgsConstructor
    @EqualsAndHashCode
    class Meta implements Carriable.Meta {
        @Getter
        private String traceName;

        @Getter
        private String traceId;

        @Getter
        private Long timeout;

        //inner context: clientVersion
        @Getter
        @Builder.Default
        private Map<String, String> context = defaultContext();

        private static Map<String, String> defaultContext() {
            return new HashMap<>();
        }

        public Map<String, String> getContext() {
            // Creates an empty map on demand, for example after setContext(null), so this getter
            // never returns null.
            if (this.context == null) {
                this.context = new HashMap<>(Carriable.Meta.INITIAL_CONTEXT_CAPACITY);
            }
            return context;
        }

        public Duration defaultTimeout(Duration defaultTimeout) {
            // Only a positive millisecond count is used: 2000 gives two seconds, while null, 0 or
            // -5 yield the default.
            return getTimeout() != null && getTimeout() > 0 ? Duration.ofMillis(getTimeout()) : defaultTimeout;
        }

        @Override
        public String traceName() {
            return traceName;
        }

        public int clientVersion() {
            // Reads the km-cv entry. "7" gives 7, while a missing, empty or signed value such as
            // "-1" gives 0. A digit string beyond int range makes parseInt throw
            // NumberFormatException.
            String cv = getContext().get("km-cv");
            return isNumeric(cv) ? Integer.parseInt(cv) : 0;
        }

        private boolean isNumeric(CharSequence str) {
            if (isEmpty(str)) {
                return false;
            } else {
                int sz = str.length();

                for (int i = 0; i < sz; ++i) {
                    if (!Character.isDigit(str.charAt(i))) {
                        return false;
                    }
                }

                return true;
            }
        }

        private boolean isEmpty(CharSequence cs) {
            return cs == null || cs.length() == 0;
        }
    }
}

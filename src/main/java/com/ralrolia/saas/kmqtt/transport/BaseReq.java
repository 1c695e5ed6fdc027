/*
 * Abstract request base that stores the trace id, timeout, cluster routing, context and sync flag,
 * and converts between those fields and a Req.Meta. The constructor reads a Meta into the fields,
 * and meta() goes the other way, building a Meta from the fields on its first call and caching it.
 * Concrete subclasses supply traceName() and the payload.
 */
package com.ralrolia.saas.kmqtt.transport;

import java.time.Duration;

import java.util.HashMap;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@NoArgsConstructor
public abstract class BaseReq<T extends Req.Payload> implements Req<T> {


    @Getter
    private String traceId;

    @SuppressWarnings("DuplicatedCode")
    @Getter
    private Duration timeout;

    @Getter
    private String sourceClusterName;

    @Getter
    private String targetClusterName;

    @Getter
    @Setter
    private Map<String, String> context = new HashMap<>();

    /**
     * Transient, so Java serialization leaves out sync and the cached meta. A null sync is read by
     * Req.isSync as synchronous.
     */
    private transient Boolean sync;

    private transient Req.Meta meta;

    @Override
    public Boolean getSync() {
        return sync;
    }

    @SuppressWarnings({"DuplicatedCode", "rawtypes"})
    protected BaseReq(Req.Meta meta) {
        this.traceId = meta.getTraceId();
        var dur = meta.getTimeout();
        this.timeout = dur != null && dur > 0 ? Duration.ofMillis(dur) : null;
        this.context = meta.getContext();
    }

    @Override
    public void setTargetClusterName(String targetClusterName) {
        this.targetClusterName = targetClusterName;
    }

    @Override
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }


    @Override
    public void setTimeout(Duration timeout) {
        this.timeout = timeout;
    }

    @Override
    public void setSourceClusterName(String sourceClusterName) {
        this.sourceClusterName = sourceClusterName;
    }

    @Override
    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public Meta getMeta() {
        return meta;
    }

    @Override
    public Req.Meta meta() {
        // Built only once, so setters called after the first meta() call do not reach the cached
        // Meta unless setMeta replaces it.
        if (this.meta == null) {
            Req.Meta m = new Req.Meta();
            m.setTraceName(traceName());
            m.setTraceId(this.traceId);
            m.setTimeout(this.timeout != null ? this.timeout.toMillis() : null);
            m.setContext(this.context);
            this.meta = m;
        }
        return this.meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}

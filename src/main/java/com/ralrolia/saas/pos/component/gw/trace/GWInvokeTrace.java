/*
 * Holds one gateway call record: the service signature, the trace id taken from PosEagleEye when
 * the record is built, and nanosecond start and end stamps that getRt turns into elapsed
 * milliseconds.
 */
package com.ralrolia.saas.pos.component.gw.trace;

import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
public class GWInvokeTrace {

    @Getter
    private final String service;

    @Getter
    private final String traceId;

    private final Long start;

    private Long end;

    public GWInvokeTrace(String service, Long start, Long end) {
        this.start = start;
        this.end = end;
        this.service = service;
        this.traceId = PosEagleEye.getTraceId();
    }

    /**
     * Returns 0 when either stamp is null or the difference is not positive. For example, start
     * 1,000,000 ns and end 3,500,000 ns give 2 ms, because toMillis truncates.
     */
    public Long getRt() {
        if (ObjectUtil.isNull(start) || ObjectUtil.isNull(end)) {
            return 0L;
        }
        long rtMs = TimeUnit.NANOSECONDS.toMillis(end - start);
        return rtMs > 0 ? rtMs : 0L;
    }
}

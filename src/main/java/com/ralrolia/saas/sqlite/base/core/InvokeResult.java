/*
 * Holds the outcome of one call, either the returned data or the thrown exception, together with
 * its start and end nanosecond readings.
 */
package com.ralrolia.saas.sqlite.base.core;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class InvokeResult {


    private Object data;
    private Long startNano;
    private Long endNano;
    private Long execTs;
    private Throwable exception;

    public boolean needMonitor() {
        return false;
    }

    public boolean hasException() {
        return ObjectUtil.isNotNull(exception);
    }

    public long getExecMs() {
        // Both startNano and endNano must be set, since unboxing a null Long throws
        // NullPointerException; toMillis drops fractional milliseconds.
        return TimeUnit.NANOSECONDS.toMillis(endNano - startNano);
    }


}

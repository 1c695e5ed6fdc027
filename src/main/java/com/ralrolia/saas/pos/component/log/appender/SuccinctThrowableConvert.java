/*
 * Logback throwable converter that replaces the default stack-trace text when the proxy wraps a
 * real Throwable, and delegates to the parent otherwise.
 */
package com.ralrolia.saas.pos.component.log.appender;

import ch.qos.logback.classic.pattern.ThrowableProxyConverter;
import ch.qos.logback.classic.spi.IThrowableProxy;
import ch.qos.logback.classic.spi.ThrowableProxy;

import com.ralrolia.saas.pos.common.utils.LoggerThrowablePrintUtils;
import com.ralrolia.saas.pos.common.utils.LongCounter;

public class SuccinctThrowableConvert extends ThrowableProxyConverter {

    @Override
    protected String throwableProxyToString(IThrowableProxy tp) {
        if (!(tp instanceof ThrowableProxy)) {
            return super.throwableProxyToString(tp);
        }

        ThrowableProxy throwableProxy = (ThrowableProxy) tp;
        // A proxy without its Throwable also falls back to the default output.
        if (throwableProxy.getThrowable() == null) {
            return super.throwableProxyToString(tp);
        }

        StringBuilder log = new StringBuilder(2 * 1024);

        log.append("\n");

        // The text starts with a newline and is built by LoggerThrowablePrintUtils with a fresh
        // LongCounter on each call.
        LoggerThrowablePrintUtils.recursiveReversePrintStackCause(throwableProxy.getThrowable(), new LongCounter(), log);

        return log.toString();
    }
}

/*
 * Writes sunfire records at info level to the logger named "SUNFIRE_LOG". A record that is not
 * already a SunfireAllFiledLog is wrapped in one first, so every written entry carries the app
 * context fields.
 */
package com.ralrolia.saas.pos.component.log.sunfire;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SunfireLoggerUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger("SUNFIRE_LOG");

    /**
     * A null record is dropped silently. The isInfoEnabled check means no wrapper is built when
     * info is off.
     */
    public static void info(com.ralrolia.saas.pos.common.sunfire.SunfireLog sunfireLog, String extra, Object argument) {
        if (ObjectUtil.isNull(sunfireLog)) {
            return;
        }
        if (LOGGER.isInfoEnabled()) {
            if (sunfireLog instanceof SunfireAllFiledLog) {
                // The "sls::" text has no placeholders, so the record, argument and extra go to
                // the logger as plain arguments in that order.
                LOGGER.info("sls::", sunfireLog, argument, extra);
            } else {
                // enrich the log with the fields of the current app context
                LOGGER.info("sls::", new SunfireAllFiledLog(sunfireLog), argument, extra);
            }
        }
    }

    /**
     * Same as the three-argument form with a null extra.
     */
    public static void info(com.ralrolia.saas.pos.common.sunfire.SunfireLog sunfireLog, Object argument) {
        info(sunfireLog, null, argument);
    }
}

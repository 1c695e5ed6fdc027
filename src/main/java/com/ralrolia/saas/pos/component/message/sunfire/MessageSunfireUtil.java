/*
 * Records one monitoring log entry per received message, choosing the monitor by the message's
 * send source; a missing message, a missing source, or a source without a mapped monitor writes
 * nothing, and any failure while logging is swallowed.
 */
package com.ralrolia.saas.pos.component.message.sunfire;

import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.common.SunfireMonitorEnum;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.component.message.enums.MessageSourceEnum;
import com.ralrolia.saas.pos.component.message.types.Message;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageSunfireUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");

    /**
     * Maps the boolean outcome to status Y or N and uses the monitor enum's code as the action.
     */
    private static SunfireLog buildSunfireLog(SunfireMonitorEnum monitorEnum, String category, boolean success,
        String property) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(monitorEnum.getCode());
        sunfireLog.setBizCategory(category);
        sunfireLog.setBizProperty(property);
        sunfireLog.setStatus(success ? "Y" : "N");
        return sunfireLog;
    }

    public static void addSunfire(Message message) {
        if (ObjectUtil.isNull(message)) {
            return;
        }
        MessageSourceEnum sndSource = message.getSndSource();
        if (ObjectUtil.isNull(sndSource)) {
            return;
        }
        // The four checks test distinct enum constants, so at most one of them assigns sme.
        SunfireMonitorEnum sme = null;
        // accs来源
        if (sndSource.equals(MessageSourceEnum.ACCS)) {
            sme = SunfireMonitorEnum.ACCS_MESSAGE_MONITOR;
        }
        // push来源
        if (sndSource.equals(MessageSourceEnum.PUSH)) {
            sme = SunfireMonitorEnum.PUSH_MESSAGE_MONITOR;
        }
        // rsocket来源
        if (sndSource.equals(MessageSourceEnum.RSOCKET)) {
            sme = SunfireMonitorEnum.RSOCKET_MESSAGE_MONITOR;
        }
        // metaq来源
        if (sndSource.equals(MessageSourceEnum.METAQ)) {
            sme = SunfireMonitorEnum.METAQ_MESSAGE_MONITOR;
        }
        if (ObjectUtil.isNull(sme)) {
            return;
        }
        try {
            // Category is msgId and property is busi, with status always Y; for example a PUSH
            // message with msgId m1 and busi order logs PUSH_MESSAGE_MONITOR's code as action,
            // category m1, property order, status Y.
            SunfireLog sunfireLog = MessageSunfireUtil.buildSunfireLog(sme, message.getMsgId(), true,
                message.getBusi());
            SunfireLoggerUtil.info(sunfireLog, null);
        } catch (Throwable throwable) {
            // Catching Throwable keeps a logging failure from reaching the message-handling
            // caller.
            LoggerAsynUtil.error(throwable, LOGGER, "err when add accs sunfire");
        }
    }

}

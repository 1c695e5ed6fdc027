/*
 * Throttles the database-repair notification so that an OPS_SQLITE_FIX event is sent at most once
 * per 30-second window. The time of the last send is kept in a static field and compared with the
 * current time on each call. Calls inside the window are dropped silently.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.event.EventManager;
import com.ralrolia.saas.pos.common.event.enums.EventMessageTypeEnum;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DbFixHelper {
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Null until the first send, so the first call always sends.
     */
    private static Date SQLITE_MALFORMED_MSG_LAST_SEND_DATE = null;

    /**
     * Interval in milliseconds: 30 * 1000 = 30,000.
     */
    private static int SQLITE_MALFORMED_MSG_TIME_INTERVAL = 30 * 1000;

    public static void sendSqliteMalformedEventMessage() {
        // The comparison is strict; a call exactly 30,000 ms after the last send is dropped, while
        // one at 30,001 ms sends.
        if (SQLITE_MALFORMED_MSG_LAST_SEND_DATE == null
            || (new Date().getTime() - SQLITE_MALFORMED_MSG_LAST_SEND_DATE.getTime()) >
            SQLITE_MALFORMED_MSG_TIME_INTERVAL) {
            SqliteDataBaseFixDTO sqliteMalformedDTO = new SqliteDataBaseFixDTO();
            sqliteMalformedDTO.setSendDate(new Date());
            EventManager.getEventService()
                .snd(EventMessageTypeEnum.OPS_SQLITE_FIX, sqliteMalformedDTO);
            // The timestamp is updated only after snd returns, so a failed send leaves the window
            // open for the next call.
            SQLITE_MALFORMED_MSG_LAST_SEND_DATE = new Date();
            LoggerAsynUtil.info(LOGGER, "sendSqliteDataBaseEventMessage {0}",
                sqliteMalformedDTO);
        }
    }

    /**
     * Event payload; only sendDate is set by the sender above, and notifyType is left null.
     */
    public static class SqliteDataBaseFixDTO {

        private String notifyType;

        private Date sendDate;

        public Date getSendDate() {
            return sendDate;
        }

        public void setSendDate(Date sendDate) {
            this.sendDate = sendDate;
        }

        public String getNotifyType() {
            return notifyType;
        }

        public void setNotifyType(String notifyType) {
            this.notifyType = notifyType;
        }
    }
}

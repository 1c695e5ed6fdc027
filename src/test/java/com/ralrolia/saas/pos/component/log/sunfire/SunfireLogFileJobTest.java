/*
 * Points logback at a new temp folder through the kds.log.dir property, runs a logging job, and
 * reads the files logback.xml writes there: sunfire.log for monitor records, kds.log for general
 * lines and error.log for errors. logTo then restores the property and the default logback setup,
 * so later tests log as before. One test skips the files and calls the appender's conversion of an
 * event directly.
 */
package com.ralrolia.saas.pos.component.log.sunfire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.classic.util.ContextInitializer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.log.appender.SunfireAppender;
import com.ralrolia.saas.pos.component.log.entity.SlsLog;

import org.junit.Test;
import org.slf4j.LoggerFactory;

/**
 * A monitor log written through SunfireLoggerUtil reaches sunfire.log in the log folder
 * that logback.xml is pointed at (kds.log.dir), with its record and its body, and stays out of
 * the general log.
 */
public class SunfireLogFileJobTest {

    @Test
    public void monitorLogReachesTheSunfireFile() throws Exception {
        // One monitor record and one plain line, so each file can be checked for holding only its
        // own.
        File dir = logTo(() -> {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction("DAO_MONITOR");
            sunfireLog.setBizCategory("SLOW_DAO");
            sunfireLog.setStatus("Y");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("method", "selectById");
            body.put("rt", 1500);
            SunfireLoggerUtil.info(sunfireLog, body);
            // A plain line on an ordinary logger, which must show up in kds.log and not in
            // sunfire.log.
            LoggerFactory.getLogger("DB_LOGGER").info("plain line");
        });
        String sunfire = read(dir, "sunfire.log");
        assertTrue(sunfire, sunfire.contains("\"bizAction\":\"DAO_MONITOR\""));
        assertTrue(sunfire, sunfire.contains("\"bizCategory\":\"SLOW_DAO\""));
        assertTrue(sunfire, sunfire.contains("\"method\":\"selectById\""));
        assertFalse(sunfire.contains("plain line"));
        String general = read(dir, "kds.log");
        assertTrue(general.contains("plain line"));
        assertFalse(general.contains("DAO_MONITOR"));
    }

    @Test
    public void wrappedErrorKeepsTheCauseLastFrame() throws Exception {
        IllegalStateException root = new IllegalStateException("disk gone");
        root.setStackTrace(new StackTraceElement[] {new StackTraceElement("a.b.OrderFile", "write", "OrderFile.java", 123)});
        String error = read(logTo(() -> LoggerFactory.getLogger("DB_LOGGER").error("write failed", new RuntimeException("save", root))), "error.log");
        assertTrue(error, error.contains("a.b.OrderFile#write:123 Caused:java.lang.RuntimeException"));
    }

    @Test
    public void ignoredBizErrorWithoutArgumentsKeepsItsCode() throws Exception {
        // A biz exception built without arguments; the line must carry the message, " | ", then
        // the error's text and code joined by an underscore.
        String general = read(logTo(() -> LoggerAsynUtil.error(new CommonBizException(CommonErrorCode.LOGIN_EXPIRE), LoggerFactory.getLogger("DB_LOGGER"), "token check failed")), "kds.log");
        assertTrue(general, general.contains("token check failed | 登录过期_LOGIN_EXPIRE"));
    }

    @Test
    public void sunfireBodyNumbersAndBooleansBecomeText() {
        LoggingEvent event = new LoggingEvent("x", (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("SUNFIRE_LOG"),
                Level.INFO, "sls::{\"rt\":12,\"ok\":true}", null, null);
        // An anonymous subclass wraps transLogItem in a method of its own, so the test can call it
        // on a hand-made event.
        SlsLog log = new SunfireAppender<LoggingEvent>() {
            SlsLog of(LoggingEvent e) {
                return transLogItem(e);
            }
        }.of(event);
        // The body after the sls:: prefix holds the number 12 and the boolean true; both come back
        // as the strings "12" and "true".
        assertEquals("12", log.getContents().get("rt"));
        assertEquals("true", log.getContents().get("ok"));
    }

    /**
     * Runs the job with logback.xml pointed at a new log folder, and gives that folder.
     */
    private static File logTo(Runnable job) throws Exception {
        File dir = Files.createTempDirectory("kds-logs").toFile();
        LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
        String before = System.getProperty("kds.log.dir");
        System.setProperty("kds.log.dir", dir.getAbsolutePath());
        try {
            // Resetting drops the current setup's appenders before logback.xml is read again with
            // the new folder.
            context.reset();
            JoranConfigurator configurator = new JoranConfigurator();
            configurator.setContext(context);
            configurator.doConfigure(SunfireLogFileJobTest.class.getClassLoader().getResource("logback.xml"));
            job.run();
            // Stopping the context closes its appenders, so the files are complete when the caller
            // reads them.
            context.stop();
            return dir;
        } finally {
            if (before == null) {
                System.clearProperty("kds.log.dir");
            } else {
                System.setProperty("kds.log.dir", before);
            }
            // Whatever the job did, the context is reset and configured the default way again,
            // after the property has been restored.
            context.reset();
            new ContextInitializer(context).autoConfig();
        }
    }

    /**
     * Reads the whole file as UTF-8; a file logback never created makes this throw.
     */
    private static String read(File dir, String file) throws Exception {
        return new String(Files.readAllBytes(new File(dir, file).toPath()), StandardCharsets.UTF_8);
    }
}

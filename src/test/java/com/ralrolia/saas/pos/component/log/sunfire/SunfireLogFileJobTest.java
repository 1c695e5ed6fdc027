package com.ralrolia.saas.pos.component.log.sunfire;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.classic.util.ContextInitializer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.slf4j.LoggerFactory;

/**
 * Job 5: a monitor log written through SunfireLoggerUtil reaches sunfire.log in the log folder
 * that logback.xml is pointed at (kds.log.dir), with its record and its body, and stays out of
 * the general log.
 */
public class SunfireLogFileJobTest {

    @Test
    public void monitorLogReachesTheSunfireFile() throws Exception {
        File dir = Files.createTempDirectory("kds-logs").toFile();
        LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
        String before = System.getProperty("kds.log.dir");
        System.setProperty("kds.log.dir", dir.getAbsolutePath());
        try {
            context.reset();
            JoranConfigurator configurator = new JoranConfigurator();
            configurator.setContext(context);
            configurator.doConfigure(getClass().getClassLoader().getResource("logback.xml"));

            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction("DAO_MONITOR");
            sunfireLog.setBizCategory("SLOW_DAO");
            sunfireLog.setStatus("Y");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("method", "selectById");
            body.put("rt", 1500);
            SunfireLoggerUtil.info(sunfireLog, body);
            LoggerFactory.getLogger("DB_LOGGER").info("plain line");
            context.stop();

            String sunfire = new String(Files.readAllBytes(new File(dir, "sunfire.log").toPath()), StandardCharsets.UTF_8);
            assertTrue(sunfire, sunfire.contains("\"bizAction\":\"DAO_MONITOR\""));
            assertTrue(sunfire, sunfire.contains("\"bizCategory\":\"SLOW_DAO\""));
            assertTrue(sunfire, sunfire.contains("\"method\":\"selectById\""));
            assertFalse(sunfire.contains("plain line"));
            String general = new String(Files.readAllBytes(new File(dir, "kds.log").toPath()), StandardCharsets.UTF_8);
            assertTrue(general.contains("plain line"));
            assertFalse(general.contains("DAO_MONITOR"));
        } finally {
            if (before == null) {
                System.clearProperty("kds.log.dir");
            } else {
                System.setProperty("kds.log.dir", before);
            }
            context.reset();
            new ContextInitializer(context).autoConfig();
        }
    }
}

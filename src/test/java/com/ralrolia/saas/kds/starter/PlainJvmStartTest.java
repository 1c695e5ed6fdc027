/*
 * Starts the server through the command-line entry, using a settings file copied into a temp
 * folder, and waits for READY once for the whole class. The tests then check what a JDBC-backed
 * start leaves behind: four SQLite files and a JDBC connection in each pool. They also check
 * health over TCP and HTTP, a registered metrics warehouse, and a label test page sent as TSPL to
 * a local socket.
 */
package com.ralrolia.saas.kds.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.kds.printer.PrinterClientTest;
import com.ralrolia.saas.pos.metrics.house.MeticMeterWareHouseManager;
import com.ralrolia.saas.pos.metrics.metric.SimpleMetricMeter;
import com.ralrolia.saas.pos.metrics.net.NetMetrizable;
import com.ralrolia.saas.sqlite.base.core.SqliteJDBC4Connection;
import com.ralrolia.saas.sqlite.database.SQLitePoolManager;
import com.ralrolia.saas.sqlite.database.SqLiteConnPool;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The README start on a plain JVM (no Android context), so the DB layer opens its four
 * SQLite files through JDBC. It binds the server's fixed ports, so surefire runs it in a JVM of
 * its own (the plain-jvm-start execution), on README's class path: no android-all, no Robolectric.
 */
public class PlainJvmStartTest {

    private static Path dir;

    @BeforeClass
    public static void start() throws Exception {
        dir = Files.createTempDirectory("kds-plain");
        // Reads the working folder's kds-settings.json and redirects only dbDir and fileDir into
        // the temp folder, so each run starts with empty databases and the sample file is left
        // unchanged.
        JSONObject settings = JSON.parseObject(new String(Files.readAllBytes(Paths.get("kds-settings.json")), StandardCharsets.UTF_8));
        settings.put("dbDir", dir.resolve("db").toString());
        settings.put("fileDir", dir.resolve("files").toString());
        Path file = dir.resolve("kds-settings.json");
        Files.write(file, settings.toJSONString().getBytes(StandardCharsets.UTF_8));

        // Application.main gets the path of the rewritten copy, not the sample file.
        Application.main(new String[] {file.toString()});
        long deadline = System.currentTimeMillis() + 60_000;
        while (!ContainerStatusEnum.READY.equals(LocalServerSpringHolder.get().getStatus()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        // The loop ends either on READY or after 60 seconds; this assertion turns the timeout into
        // a failure instead of letting the tests run against a half-started server.
        assertEquals(ContainerStatusEnum.READY, LocalServerSpringHolder.get().getStatus());
    }

    @Test
    public void readmeStartOpensSqliteByJdbcAndAnswersHealth() throws Exception {
        // DEV and 20001 are the environment and shop id of the sample settings, so the database
        // files land under db/DEV/20001 of the temp folder.
        File[] dbs = dir.resolve("db/DEV/20001").toFile().listFiles((d, name) -> name.endsWith(".db"));
        assertEquals(4, dbs.length);
        for (SqLiteConnPool pool : SQLitePoolManager.getPools()) {
            assertTrue(pool.getWriteConnPub().getConn() instanceof SqliteJDBC4Connection);
            // Each write connection taken for the check is released again, so the pools are left
            // as they were.
            pool.releaseWriteConnPub();
        }

        String request = KdsTestServer.request("/boothealth/health", "kds-local-1", null);
        for (JSONObject reply : new JSONObject[] {KdsTestServer.tcp(KdsTestServer.SHORT_PORT, request), KdsTestServer.http(request)}) {
            assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
            assertEquals("READY", reply.getJSONObject("data").getString("status"));
        }
        // the start registers the metrics warehouse, so collected metrics reach their meter
        SimpleMetricMeter meter = new SimpleMetricMeter("plain-start-test");
        MeticMeterWareHouseManager.collectMetric(new NetMetrizable(1, 0, 0, 0, 3, 3, meter, "plain-start-test"));
        assertEquals(3, meter.getCounter().getCount());
    }

    @Test
    public void labelTestPageGoesOutAsTspl() throws Exception {
        // Port 0 asks the system for a free port, and binding to loopback keeps the fake printer
        // local; that port goes into the request as the printer's port.
        try (ServerSocket printer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CompletableFuture<byte[]> received = PrinterClientTest.readAll(printer);
            JSONObject reply = KdsTestServer.http(KdsTestServer.request("/kds/printer/test", "kds-local-1", new JSONObject()
                .fluentPut("printerId", "9001").fluentPut("printerName", "标签-9001").fluentPut("printerKind", 2).fluentPut("deviceType", 1)
                .fluentPut("deviceBrandId", -1).fluentPut("address", "127.0.0.1").fluentPut("port", printer.getLocalPort())
                .fluentPut("paperWidth", 40).fluentPut("paperHeight", 30)));
            assertTrue(reply.toJSONString(), reply.getJSONObject("data").getBooleanValue("state"));
            // The 40 by 30 paper size sent in the request must come out as the first TSPL command,
            // "SIZE 40 mm,30 mm"; get fails the test if nothing arrives within 20 seconds.
            assertTrue(new String(received.get(20, TimeUnit.SECONDS), StandardCharsets.US_ASCII).startsWith("SIZE 40 mm,30 mm"));
        }
    }
}

package com.ralrolia.saas.kds.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.metrics.house.MeticMeterWareHouseManager;
import com.ralrolia.saas.pos.metrics.metric.SimpleMetricMeter;
import com.ralrolia.saas.pos.metrics.net.NetMetrizable;
import com.ralrolia.saas.sqlite.base.core.SqliteJDBC4Connection;
import com.ralrolia.saas.sqlite.database.SQLitePoolManager;
import com.ralrolia.saas.sqlite.database.SqLiteConnPool;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * Job (a): the README start on a plain JVM (no Android context), so the DB layer opens its four
 * SQLite files through JDBC. It binds the server's fixed ports, so surefire runs it in a JVM of
 * its own (the plain-jvm-start execution).
 */
public class PlainJvmStartTest {

    @Test
    public void readmeStartOpensSqliteByJdbcAndAnswersHealth() throws Exception {
        Path dir = Files.createTempDirectory("kds-plain");
        JSONObject settings = JSON.parseObject(new String(Files.readAllBytes(Paths.get("kds-settings.json")), StandardCharsets.UTF_8));
        settings.put("dbDir", dir.resolve("db").toString());
        settings.put("fileDir", dir.resolve("files").toString());
        Path file = dir.resolve("kds-settings.json");
        Files.write(file, settings.toJSONString().getBytes(StandardCharsets.UTF_8));

        Application.main(new String[] {file.toString()});
        long deadline = System.currentTimeMillis() + 60_000;
        while (!ContainerStatusEnum.READY.equals(LocalServerSpringHolder.get().getStatus()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        assertEquals(ContainerStatusEnum.READY, LocalServerSpringHolder.get().getStatus());
        File[] dbs = dir.resolve("db/DEV/20001").toFile().listFiles((d, name) -> name.endsWith(".db"));
        assertEquals(4, dbs.length);
        for (SqLiteConnPool pool : SQLitePoolManager.getPools()) {
            assertTrue(pool.getWriteConnPub().getConn() instanceof SqliteJDBC4Connection);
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
}

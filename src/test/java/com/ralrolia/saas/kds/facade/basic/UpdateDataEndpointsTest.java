package com.ralrolia.saas.kds.facade.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsTestServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import saasgw.SaasGw;
import standin.gateway.DataLinkGatewayStandIn;

/**
 * /kds/update on the started local server: a manual sync fetches the cloud data from the data link
 * stand-in into the SQLite files, its record found by querySyncRecord; an unknown sync type is
 * taken as an auto sync.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDataEndpointsTest {

    private static final String DEVICE_ID = "kds-local-1";

    private static DataLinkGatewayStandIn gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = new DataLinkGatewayStandIn("127.0.0.1", 0);
        gateway.start();
        System.setProperty(SaasGw.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + gateway.getPort() + "/saas-gw/secure/req");
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
        System.clearProperty(SaasGw.GATEWAY_URL_PROPERTY);
    }

    @Before
    public void startServer() throws Exception {
        KdsTestServer.start(RuntimeEnvironment.getApplication());
    }

    private static JSONObject call(String action, Object body) throws Exception {
        return KdsTestServer.http(KdsTestServer.request(action, DEVICE_ID, body));
    }

    @Test
    public void manualSyncStoresTheCloudDataAndIsRecorded() throws Exception {
        gateway.putRow("POS_KDS", "SYNC_STATION", "st-92001", System.currentTimeMillis(), 1,
                "{\"id\":92001,\"brandId\":\"30001\",\"shopId\":\"20001\",\"stationName\":\"Synced station\",\"stationType\":\"KITCHEN\",\"statusFlag\":\"Y\",\"kitchenStation\":{\"voiceWarnList\":[]}}");
        JSONObject reply = call("/kds/update/syncData", new JSONObject().fluentPut("syncType", "MANUAL_SYNC"));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        String recordId = reply.getJSONObject("data").getString("recordId");
        assertEquals("MANUAL_SYNC", reply.getJSONObject("data").getString("syncType"));

        assertEquals("COMPLETE", awaitEnd(recordId, "MANUAL_SYNC").getString("syncStatus"));

        reply = call("/kds/setting/queryLocalStationList", new JSONObject());
        assertTrue(reply.toJSONString(), reply.toJSONString().contains("Synced station"));
    }

    @Test
    public void unknownSyncTypeIsTakenAsAutoSyncAndCheckDataAnswers() throws Exception {
        JSONObject reply = call("/kds/update/syncData", new JSONObject().fluentPut("syncType", "NIGHTLY"));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        assertEquals("AUTO_SYNC", reply.getJSONObject("data").getString("syncType"));
        awaitEnd(reply.getJSONObject("data").getString("recordId"), "AUTO_SYNC");

        reply = call("/kds/update/checkData", new JSONObject());
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        assertNotNull(reply.getJSONObject("data"));
    }

    @Test
    public void aSyncWaitingBehindARunningOneIsFoundByItsRecordId() throws Exception {
        String waiting;
        // the gateway stand-in answers no one while it is held, so the first sync cannot end
        synchronized (gateway) {
            assertTrue(call("/kds/update/syncData", new JSONObject().fluentPut("syncType", "MANUAL_SYNC")).getBooleanValue("success"));
            waiting = call("/kds/update/syncData", new JSONObject().fluentPut("syncType", "MANUAL_SYNC")).getJSONObject("data").getString("recordId");
            JSONObject record = call("/kds/update/querySyncRecord", new JSONObject().fluentPut("recordId", waiting)).getJSONObject("data");
            assertNotNull(record);
            assertEquals("DOWN", record.getString("syncStatus"));
        }
        awaitEnd(waiting, "MANUAL_SYNC");
    }

    /**
     * The record once its sync has ended (it may wait behind a running sync).    /**
     * The record once its sync has ended; it is found once it runs (it may wait behind a running sync).
     * The wake-up event of a queued sync goes to the one-thread, one-slot, discarding DATA_SYNC executor
     * that other classes' ops-config, order and station syncs also use, so it can be dropped and the task
     * stays DOWN until the next sync request wakes the queue (the cron does so in the product); a record
     * still DOWN after two seconds gets such a request.
     */
    private static JSONObject awaitEnd(String recordId, String syncType) throws Exception {
        long start = System.currentTimeMillis();
        long deadline = start + 20_000;
        JSONObject record;
        do {
            Thread.sleep(100);
            record = call("/kds/update/querySyncRecord", new JSONObject().fluentPut("recordId", recordId)).getJSONObject("data");
            if (record != null && "DOWN".equals(record.getString("syncStatus")) && System.currentTimeMillis() - start > 2_000) {
                call("/kds/update/syncData", new JSONObject().fluentPut("syncType", syncType));
                start = System.currentTimeMillis();
            }
        } while ((record == null || !record.getString("syncStatus").matches("COMPLETE|FAIL")) && System.currentTimeMillis() < deadline);
        assertNotNull(record);
        return record;
    }
}

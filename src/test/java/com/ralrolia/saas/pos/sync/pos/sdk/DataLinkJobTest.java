/*
 * Runs the data link SDK against a local HTTP gateway on an ephemeral port. Before each test the
 * local KDS server is started and a system property points SaasGw at that gateway. After each test
 * the gateway is stopped and the property cleared. Each test seeds rows, registers a callback and
 * fetches with a page size of 2 from data version 10. It then inspects the fetchData, ack and
 * trace requests the gateway recorded.
 */
package com.ralrolia.saas.pos.sync.pos.sdk;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsTestServer;
import com.ralrolia.saas.pos.component.gw.SaaGwOfflineFactory;
import com.ralrolia.saas.pos.sync.pos.sdk.call.DataCallBack;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModule;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.TriggerType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import saasgw.SaasGw;
import standin.gateway.DataLinkGatewayStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The data link SDK on the started local server's gateway client, against the gateway stand-in:
 * fetchAsync pages a module by its offset until it is complete, hands each page to the callback
 * and acks what was consumed; the fetches are traced.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLinkJobTest {

    private DataLinkGatewayStandIn gateway;

    @Before
    public void start() throws Exception {
        KdsTestServer.start(RuntimeEnvironment.getApplication());
        // Port 0 lets the gateway pick a free port, and getPort returns the chosen one for the URL
        // below.
        gateway = new DataLinkGatewayStandIn("127.0.0.1", 0);
        gateway.start();
        // Gateway calls made through SaasGw are expected to go to this URL on the local server.
        System.setProperty(SaasGw.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + gateway.getPort() + "/saas-gw/secure/req");
    }

    @After
    public void stop() {
        gateway.stop();
        // Clearing the property keeps this URL from reaching later tests in the same JVM.
        System.clearProperty(SaasGw.GATEWAY_URL_PROPERTY);
    }

    @Test
    public void fetchAsyncPagesModuleToCallbackAndAcks() throws Exception {
        for (int i = 1; i <= 3; i++) {
            // Three rows, item-1 to item-3, are seeded with versions 11, 12 and 13, all above the
            // requested version 10.
            gateway.putRow("DL_TEST", "ITEM", "item-" + i, 10 + i, 1, "{\"n\":" + i + "}");
        }
        DataLinkClient client = DataLinkClientFactory.getClient(cfg());
        final BlockingQueue<SyncDataResult> pages = new LinkedBlockingQueue<>();
        final BlockingQueue<SyncDataResult> completed = new LinkedBlockingQueue<>();
        client.registerDataCallBack(new DataCallBack() {
            @Override
            public boolean consumer(SyncDataResult result) {
                // add always returns true, so every page counts as consumed.
                return pages.add(result);
            }

            @Override
            public void afterCompleted(SyncDataResult result) {
                completed.add(result);
            }
        });

        SyncDataRequest request = fetch(client, "DL_TEST");

        // With three rows and a page size of 2, the first page holds item-1 and item-2 and is not
        // complete. The second page holds item-3, whose max data version is 13.
        SyncDataResult first = pages.poll(15, TimeUnit.SECONDS);
        SyncDataResult second = pages.poll(15, TimeUnit.SECONDS);
        assertNotNull(first);
        assertNotNull(second);
        assertEquals(2, first.getModules().get(0).getData().size());
        assertFalse(first.isAllCompleted());
        assertEquals("item-3", second.getModules().get(0).getData().get(0).getDataId());
        assertEquals(Long.valueOf(13), second.getModules().get(0).getMaxDataVersion());
        // Completion arrives once, after the last page, with the same requestId.
        assertEquals(request.getRequestId(), completed.poll(5, TimeUnit.SECONDS).getRequestId());

        List<JSONObject> fetches = gateway.requests(DataLinkGatewayStandIn.DATA_LINK_SERVICE, "fetchData");
        // The second fetchData call must ask from offset 2, past the two rows already handed over.
        assertEquals(2, fetches.get(1).getJSONArray("argValues").getJSONObject(0)
                .getJSONArray("modules").getJSONObject(0).getIntValue("offset"));
        // The test waits up to 10 s, checking every 100 ms, until at least two acks and one trace
        // have been recorded.
        long deadline = System.currentTimeMillis() + 10_000;
        while ((gateway.requests(DataLinkGatewayStandIn.DATA_LINK_SERVICE, "ack").size() < 2
                || gateway.requests(DataLinkGatewayStandIn.TRACE_SERVICE, "trace").isEmpty())
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        JSONObject ack = gateway.requests(DataLinkGatewayStandIn.DATA_LINK_SERVICE, "ack").get(0)
                .getJSONArray("argValues").getJSONObject(0);
        assertEquals("PERSISTED", ack.getString("action"));
        assertEquals("SUCCESS", ack.getString("status"));
        assertEquals(request.getRequestId(), ack.getString("requestId"));
        assertTrue(gateway.requests(DataLinkGatewayStandIn.TRACE_SERVICE, "trace").size() >= 1);
    }

    @Test
    public void failedConsumeIsNotCompletedAndAckedOnceAsFail() throws Exception {
        gateway.putRow("DL_FAIL", "ITEM", "item-1", 11, 1, "{\"n\":1}");
        DataLinkClientCfg cfg = cfg();
        // the client is one per process and takes one callback: drop one an earlier test left
        DataLinkClientFactory.getClient(cfg).destroy();
        DataLinkClient client = DataLinkClientFactory.getClient(cfg);
        final BlockingQueue<SyncDataResult> completed = new LinkedBlockingQueue<>();
        client.registerDataCallBack(new DataCallBack() {
            @Override
            public boolean consumer(SyncDataResult result) {
                // Returning false marks every page as not consumed.
                return false;
            }

            @Override
            public void afterCompleted(SyncDataResult result) {
                completed.add(result);
            }
        });

        SyncDataRequest request = fetch(client, "DL_FAIL");
        try {
            // nothing was consumed, so completion is not handed to the caller
            assertNull(completed.poll(5, TimeUnit.SECONDS));
            List<JSONObject> acks = new ArrayList<>();
            long deadline = System.currentTimeMillis() + 10_000;
            // Only acks with this requestId are kept. The loop stops on the first pass that finds
            // any, so the count below is what was present at that moment.
            while (acks.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(100);
                for (JSONObject ack : gateway.requests(DataLinkGatewayStandIn.DATA_LINK_SERVICE, "ack")) {
                    JSONObject arg = ack.getJSONArray("argValues").getJSONObject(0);
                    if (request.getRequestId().equals(arg.getString("requestId"))) {
                        acks.add(arg);
                    }
                }
            }
            // one persisted ack, after the last attempt, and it reports the failure
            assertEquals(1, acks.size());
            assertEquals("PERSISTED", acks.get(0).getString("action"));
            assertEquals("FAIL", acks.get(0).getString("status"));
        } finally {
            // Destroying the client frees the per-process client and its callback for later tests.
            client.destroy();
        }
    }

    /**
     * The config uses fixed shop, brand and device ids and the offline gateway client from
     * SaaGwOfflineFactory.
     */
    private static DataLinkClientCfg cfg() {
        return DataLinkClientCfg.builder()
                .deviceId("kds-local-1").shopId(40001L).brandId(50001L).saasShopId("20001").saasBrandId("30001")
                .appVersion("2.18.0").appType("KDS").saasGwClient(SaaGwOfflineFactory.getSaasGwClient()).build();
    }

    /**
     * Builds a real-time request with one module of the given domain and busi ITEM from data
     * version 10, a page size of 2 and a random id. fetchAsync returns before any page arrives, so
     * the request is returned for id checks.
     */
    private static SyncDataRequest fetch(DataLinkClient client, String domain) {
        DataModule module = new DataModule();
        module.setDomain(domain);
        module.setBusiName("ITEM");
        module.setDataVersion(10L);
        SyncDataRequest request = new SyncDataRequest();
        request.setRequestId(UUID.randomUUID().toString());
        request.setTriggerType(TriggerType.REAL_TIME.getType());
        request.setRequestedSize(2);
        request.setModules(Collections.singletonList(module));
        client.fetchAsync(request);
        return request;
    }
}

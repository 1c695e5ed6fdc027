package com.ralrolia.saas.kds.message;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.listener.OnPosOrderPullListener;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.starter.KdsTestServer;
import com.ralrolia.saas.pos.component.message.AccsClientManager;
import com.ralrolia.saas.pos.kds.client.event.KdsEventClient;
import com.ralrolia.saas.pos.kds.client.ops.KdsOpsClient;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import saasgw.SaasGw;
import standin.gateway.DataLinkGatewayStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Messages the sync client hands to the started local server's ACCS client reach the handlers
 * AccsMessageConsumer registered: a data link message makes the KDS synchronizer fetch the module
 * through the data link from the gateway stand-in and store it, an ops message runs the ops
 * action, an order-change message starts the cloud order pull.
 */
@RunWith(RobolectricTestRunner.class)
public class KdsMessageConsumersJobTest {

    private DataLinkGatewayStandIn gateway;

    @Before
    public void start() throws Exception {
        KdsTestServer.start(RuntimeEnvironment.getApplication());
        gateway = new DataLinkGatewayStandIn("127.0.0.1", 0);
        gateway.start();
        System.setProperty(SaasGw.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + gateway.getPort() + "/saas-gw/secure/req");
    }

    @After
    public void stop() {
        LocalServerSpringHolder.get().getBean(OnPosOrderPullListener.class).stopPullData();
        gateway.stop();
        System.clearProperty(SaasGw.GATEWAY_URL_PROPERTY);
    }

    @Test
    public void eachKindOfMessageReachesItsHandler() throws Exception {
        gateway.putRow("POS_KDS", "SYNC_STATION", "st-91001", System.currentTimeMillis(), 1,
                "{\"id\":91001,\"brandId\":\"30001\",\"shopId\":\"20001\",\"stationName\":\"DataLink\",\"stationType\":\"KITCHEN\",\"statusFlag\":\"Y\",\"kitchenStation\":{\"voiceWarnList\":[]}}");
        gateway.answer(KdsEventClient.class.getName(), "queryFulfillEvents", JSONObject.parseObject("{\"success\":true,\"data\":[]}"));
        gateway.answer(KdsOpsClient.class.getName(), "uploadOpsData", JSONObject.parseObject("{\"success\":true,\"data\":{}}"));

        Runnable dataLink = () -> deliver("ACTION", "SAAS_DATA_LINK", "POS_SYNC_CENTER",
                "{\"shopId\":\"20001\",\"brandId\":\"30001\",\"domain\":\"POS_KDS\",\"data\":[{\"busi\":\"SYNC_STATION\"}]}");
        dataLink.run();
        deliver("ACTION", "OPS_KDS_ACTION", "ACCS_ALSC_SAAS_POS_KDS",
                "{\"brandId\":\"30001\",\"shopId\":\"20001\",\"actionType\":\"UPLOAD_STATION_STALL_FULFILL_CACHE\",\"uploadKey\":\"k-91001\"}");
        deliver("SYNC", "ONPOS_ORDER_CHANGE", "ALSC_SAAS_POS_KITCHEN", "{}");

        KdsStationService stations = LocalServerSpringHolder.get().getBean(KdsStationService.class);
        // The sync's wake-up event goes to the one-thread, one-slot, discarding DATA_SYNC executor that
        // other classes' syncs also use, so it can be dropped and the task waits for the next request:
        // the message is handed on again while the station is still missing after two seconds.
        long since = System.currentTimeMillis();
        long deadline = since + 20_000;
        while (stations.queryExistStationId(Collections.singletonList(91001L)).isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            if (System.currentTimeMillis() - since > 2_000) {
                dataLink.run();
                since = System.currentTimeMillis();
            }
        }
        assertTrue(!stations.queryExistStationId(Collections.singletonList(91001L)).isEmpty());
        awaitTrue(() -> !gateway.requests(KdsEventClient.class.getName(), "queryFulfillEvents").isEmpty());
        awaitTrue(() -> !gateway.requests(KdsOpsClient.class.getName(), "uploadOpsData").isEmpty());
        List<JSONObject> upload = gateway.requests(KdsOpsClient.class.getName(), "uploadOpsData");
        assertEquals("k-91001", upload.get(0).getJSONArray("argValues").getJSONObject(0).getString("uploadKey"));
    }

    @Test
    public void orderChangeAfterAStopStartsThePullAgain() throws Exception {
        gateway.answer(KdsEventClient.class.getName(), "queryFulfillEvents", JSONObject.parseObject("{\"success\":true,\"data\":[]}"));
        deliver("SYNC", "ONPOS_ORDER_CHANGE", "ALSC_SAAS_POS_KITCHEN", "{}");
        awaitTrue(() -> !gateway.requests(KdsEventClient.class.getName(), "queryFulfillEvents").isEmpty());
        LocalServerSpringHolder.get().getBean(OnPosOrderPullListener.class).stopPullData();
        // a pull already under way may still finish
        Thread.sleep(1_000);
        int pulls = gateway.requests(KdsEventClient.class.getName(), "queryFulfillEvents").size();

        deliver("SYNC", "ONPOS_ORDER_CHANGE", "ALSC_SAAS_POS_KITCHEN", "{}");
        awaitTrue(() -> gateway.requests(KdsEventClient.class.getName(), "queryFulfillEvents").size() > pulls);
    }

    /**
     * Hands the message on as the sync client does to the ACCS client it subscribed with.
     */
    private static void deliver(String type, String busi, String source, String content) {
        JSONObject message = new JSONObject();
        message.put("id", UUID.randomUUID().toString());
        message.put("msgUniqueId", UUID.randomUUID().toString());
        message.put("type", type);
        message.put("busi", busi);
        message.put("source", source);
        message.put("content", content);
        message.put("timestamp", System.currentTimeMillis());
        ((ReceiveMsgListener) AccsClientManager.getAccsConnectClient()).onReceivedMessage(type, busi, message.toJSONString());
    }

    private static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}

/*
 * Once per class, starts a CloudGatewayStandIn on a free loopback port, points
 * SaasGw.GATEWAY_URL_PROPERTY at it, and scripts its reply to queryShopBizConfigs with one
 * modified config. Before each test the KDS test server is started. The test fires the
 * BIZ_CONFIT_SYNC event and polls OpsConfigServiceImpl.CONFIG_CACHE until the scripted value
 * appears. It then reads the latest recorded request to see which shop and app asked. The property
 * is cleared after the class so later test classes do not inherit the URL.
 */
package com.ralrolia.saas.kds.kpos.ops;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.service.ops.impl.OpsConfigServiceImpl;
import com.ralrolia.saas.kds.starter.KdsTestServer;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import saasgw.SaasGw;
import standin.gateway.CloudGatewayStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * KdsOpsConfigSyncTask on the started local server fetches the shop's ops configs through the
 * gateway client from the cloud gateway stand-in (free loopback port) and applies them.
 */
@RunWith(RobolectricTestRunner.class)
public class KdsOpsConfigSyncTest {

    /**
     * The service name keys both the scripted answer and the recorded requests that are looked up
     * afterwards.
     */
    private static final String OPS_SERVICE = "com.ralrolia.saas.kposops.client.ops.KposOpsClient";

    private static CloudGatewayStandIn gateway;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system pick a free port, and getPort reports the one actually bound so
        // the URL can be built from it.
        gateway = new CloudGatewayStandIn("127.0.0.1", 0);
        gateway.start();
        System.setProperty(SaasGw.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + gateway.getPort() + "/saas-gw/secure/req");
        // The reply lists one modified config, BBQ_SORT_DOWNGRADE = "Y" with status "Y" and
        // version 7, and no deleted ones.
        gateway.answer(OPS_SERVICE, "queryShopBizConfigs", JSON.parseObject("{\"success\":true,\"data\":{"
                + "\"modifies\":[{\"configCode\":\"BBQ_SORT_DOWNGRADE\",\"configValue\":\"Y\",\"status\":\"Y\",\"version\":7}],"
                + "\"deleteds\":[]}}"));
    }

    @Before
    public void startServer() throws Exception {
        KdsTestServer.start(RuntimeEnvironment.getApplication());
    }

    @AfterClass
    public static void stop() {
        gateway.stop();
        System.clearProperty(SaasGw.GATEWAY_URL_PROPERTY);
    }

    @Test
    public void opsConfigIsFetchedFromTheGatewayAndApplied() throws Exception {
        // The event only starts the sync, which finishes elsewhere, so the cache is polled every
        // 100 ms for up to 15 s.
        EventServiceFactory.create().snd(EventTypeEnum.BIZ_CONFIT_SYNC, true);
        long deadline = System.currentTimeMillis() + 15_000;
        while (!"Y".equals(OpsConfigServiceImpl.CONFIG_CACHE.get("BBQ_SORT_DOWNGRADE"))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        assertEquals("Y", OpsConfigServiceImpl.CONFIG_CACHE.get("BBQ_SORT_DOWNGRADE"));
        List<JSONObject> sent = gateway.requests(OPS_SERVICE, "queryShopBizConfigs");
        assertFalse(sent.isEmpty());
        // The latest request is taken in case the sync ran more than once; its first argument
        // holds the "query" object.
        JSONObject query = sent.get(sent.size() - 1).getJSONArray("argValues").getJSONObject(0).getJSONObject("query");
        assertEquals("20001", query.getString("shopId"));
        assertEquals("KdsLocalServer", query.getString("appName"));
    }
}

/*
 * Drives the /basic/starter and /basic/shop endpoints over HTTP on the local server, which is
 * started before each test. One test saves the POS server address and reads it back, and checks
 * that a blank address is refused. Another test puts a single shop row into the merchant table and
 * reads it through getShopInfo. The last test walks changeMaster through its states, compares
 * client version codes with the server's own, and checks the fulfilment state.
 */
package com.ralrolia.saas.kds.facade.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.service.basic.MerchantOrgService;
import com.ralrolia.saas.kds.starter.KdsTestServer;

import java.util.Collections;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * /basic/starter (the POS server address kept in the SQLite settings) and /basic/shop (the shop
 * row of the merchant table), on the started local server.
 */
@RunWith(RobolectricTestRunner.class)
public class StarterAndShopEndpointsTest {

    private static final String DEVICE_ID = "kds-local-1";

    @Before
    public void startServer() throws Exception {
        KdsTestServer.start(RuntimeEnvironment.getApplication());
    }

    /**
     * Sends the action as device kds-local-1 and returns the parsed reply.
     */
    private static JSONObject call(String action, Object body) throws Exception {
        return KdsTestServer.http(KdsTestServer.request(action, DEVICE_ID, body));
    }

    @Test
    public void savedKposServerIpIsReadBackAndBlankIpIsRefused() throws Exception {
        JSONObject reply = call("/basic/starter/saveKposServerIp", new JSONObject().fluentPut("serverIp", "127.0.0.1"));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));

        reply = call("/basic/starter/queryKposServerIp", new JSONObject());
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        // The saved address comes back as the first element of a serverIp array, not as a plain
        // string.
        assertEquals("127.0.0.1", reply.getJSONObject("data").getJSONArray("serverIp").getString(0));

        // A single space counts as blank and is refused with ILLEGAL_PARAMETERS.
        reply = call("/basic/starter/saveKposServerIp", new JSONObject().fluentPut("serverIp", " "));
        assertFalse(reply.getBooleanValue("success"));
        assertEquals("ILLEGAL_PARAMETERS", reply.getString("errorCode"));
    }

    @Test
    public void shopInfoComesFromTheMerchantTable() throws Exception {
        MerchantOrgService merchantOrgService = LocalServerSpringHolder.get().getBean(MerchantOrgService.class);
        MerchantOrgModel shop = new MerchantOrgModel();
        shop.setDataId("-1");
        shop.setVersion(-1L);
        shop.setBrandId("30001");
        shop.setShopId("20001");
        shop.setGroupId("10001");
        shop.setEnterpriseId("10001");
        shop.setShopName("Local shop");
        shop.setBrandName("Local brand");
        shop.setStatusFlag("Y");
        shop.setGmtCreate(new Date());
        shop.setGmtModified(new Date());
        // deleteAll first leaves this row as the only shop, and refreshCache makes getShopInfo
        // read it rather than a cached row.
        merchantOrgService.deleteAll();
        merchantOrgService.insert(Collections.singletonList(shop));
        merchantOrgService.refreshCache();

        JSONObject reply = call("/basic/shop/getShopInfo", new JSONObject());
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        assertEquals("Local shop", reply.getJSONObject("data").getString("shopName"));
        assertEquals("20001", reply.getJSONObject("data").getString("shopId"));
    }

    @Test
    public void changeMasterCompareAndFulfilFollowTheirRules() throws Exception {
        AbstractLocalServerSpringContext context = LocalServerSpringHolder.getContext();
        JSONObject reply = call("/basic/starter/changeMaster", new JSONObject().fluentPut("newDeviceId", "kds-other").fluentPut("changeType", "SWITCHING"));
        // SWITCHING succeeds and moves the shared context into SLAVE_MASTER_SWITCH; the CANCEL
        // below returns it to NONE.
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        assertEquals(ContainerProcessEnum.SLAVE_MASTER_SWITCH, context.getCurrentProcess());
        call("/basic/starter/changeMaster", new JSONObject().fluentPut("newDeviceId", "kds-other").fluentPut("changeType", "CANCEL"));
        assertEquals(ContainerProcessEnum.NONE, context.getCurrentProcess());
        reply = call("/basic/starter/changeMaster", new JSONObject().fluentPut("newDeviceId", "kds-other").fluentPut("changeType", "DONE"));
        // DONE sent while the process is NONE is refused with ILLEGAL_PARAMETERS.
        assertEquals("ILLEGAL_PARAMETERS", reply.getString("errorCode"));

        // a device newer than this server is told to upgrade the master; an older one is not
        long local = Long.parseLong(context.getVersionCode());
        JSONObject request = JSON.parseObject(KdsTestServer.request("/basic/starter/checkCompare", DEVICE_ID, new JSONObject()));
        request.getJSONObject("header").fluentPut("versionName", "9.9.9").fluentPut("versionCode", String.valueOf(local + 1));
        assertEquals("TIP", KdsTestServer.http(request.toJSONString()).getJSONObject("data").getString("strategy"));
        // The same request object is reused with only versionCode changed, so versionName stays
        // 9.9.9 and the code alone decides.
        request.getJSONObject("header").put("versionCode", String.valueOf(local));
        assertEquals("IGNORE", KdsTestServer.http(request.toJSONString()).getJSONObject("data").getString("strategy"));

        // in local mode the fulfilment is always reported as running
        assertTrue(call("/basic/starter/checkFullfill", new JSONObject()).getJSONObject("data").getBooleanValue("state"));
    }
}

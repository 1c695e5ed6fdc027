/*
 * Drives the /kds/setting endpoints of the local KDS server while one CloudGatewayStandIn on
 * loopback answers the cloud side for the whole class, reached through a system property set
 * before any server starts. Each test starts the server again, then either posts requests through
 * KdsTestServer or calls the setting services it takes from LocalServerSpringHolder. Answers
 * registered on the gateway by client class and method decide what the cloud returns. Request
 * counts show which saves reached the cloud and which were refused locally with
 * ILLEGAL_PARAMETERS. What a save or sync stored is then read back through local queries, services
 * and caches.
 */
package com.ralrolia.saas.kds.facade.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.cache.settings.KdsStationCacheService;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.starter.KdsTestServer;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import saasgw.SaasGw;
import standin.gateway.CloudGatewayStandIn;

/**
 * /kds/setting on the started local server, the cloud side answered by the gateway stand-in: a
 * device setting saved through the cloud is kept in the SQLite settings and read back by the local
 * query; a save or query that breaks the processors' rules gets ILLEGAL_PARAMETERS.
 */
@RunWith(RobolectricTestRunner.class)
public class KdsSettingEndpointsTest {

    /**
     * Device id that call() sends with every request; the binding test sends its own screen id
     * instead.
     */
    private static final String DEVICE_ID = "kds-local-1";

    /**
     * Fully qualified client names that, with a method name, key the answers registered on the
     * gateway and the requests it records; they have to match the names the server uses in its
     * cloud calls.
     */
    private static final String DEVICE_SETTINGS_CLIENT = "com.ralrolia.saas.pos.kds.client.setting.KdsDeviceSettingsClient";

    private static final String PRINTER_CLIENT = "com.ralrolia.saas.pos.kds.client.setting.printer.KdsPrinterClient";

    private static final String STATION_CLIENT = "com.ralrolia.saas.pos.kds.client.setting.station.KdsStationClient";

    /**
     * Static and shared by every test, so recorded requests add up across tests. Each count
     * checked below holds only because one test alone sends that method.
     */
    private static CloudGatewayStandIn gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        // Port 0 lets the system pick a free port; getPort() then gives the one actually bound,
        // which goes into the URL.
        gateway = new CloudGatewayStandIn("127.0.0.1", 0);
        gateway.start();
        // Set before the first server start, so the server's gateway calls go to this loopback
        // listener on the /saas-gw/secure/req path.
        System.setProperty(SaasGw.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + gateway.getPort() + "/saas-gw/secure/req");
    }

    @Before
    public void startServer() throws Exception {
        // Runs before each test; the Robolectric application supplies the Android context the
        // server needs.
        KdsTestServer.start(RuntimeEnvironment.getApplication());
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
        // The property is cleared so that anything running later in the same JVM doesn't pick up a
        // URL pointing at the stopped gateway's port.
        System.clearProperty(SaasGw.GATEWAY_URL_PROPERTY);
    }

    /**
     * Takes the full action path, such as "/kds/setting/saveKdsSetting", always sends DEVICE_ID,
     * and returns the parsed JSON reply.
     */
    private static JSONObject call(String action, Object body) throws Exception {
        return KdsTestServer.http(KdsTestServer.request(action, DEVICE_ID, body));
    }

    @Test
    public void deviceSettingSavedThroughTheCloudIsReadBackLocally() throws Exception {
        // The request and this cloud answer both carry FONT_SIZE = 18. The read-back below shows
        // that the value was stored, not which of the two copies was stored.
        JSONObject cloudRecord = new JSONObject().fluentPut("id", "set-1").fluentPut("deviceId", DEVICE_ID)
                .fluentPut("moduleCode", "FONT_SIZE").fluentPut("moduleValue", "18");
        // The canned answer wraps the record as data.kdsSettings next to result = true, under
        // success = true.
        gateway.answer(DEVICE_SETTINGS_CLIENT, "saveKdsDeviceSettings", new JSONObject().fluentPut("success", true)
                .fluentPut("data", new JSONObject().fluentPut("result", true).fluentPut("kdsSettings", new JSONArray().fluentAdd(cloudRecord))));

        // settings maps each module code to its value; here a single FONT_SIZE entry.
        JSONObject reply = call("/kds/setting/saveDeviceSettings", new JSONObject().fluentPut("settings", new JSONObject().fluentPut("FONT_SIZE", "18")));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        // Exactly one cloud request: the save went to the cloud once.
        assertEquals(1, gateway.requests(DEVICE_SETTINGS_CLIENT, "saveKdsDeviceSettings").size());

        reply = call("/kds/setting/queryLocalDeviceSettings", new JSONObject().fluentPut("moduleCodeList", new JSONArray().fluentAdd("FONT_SIZE")));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        // The first entry of settingList is taken, so the query must return FONT_SIZE first; it
        // asks for that code alone.
        JSONObject setting = reply.getJSONObject("data").getJSONArray("settingList").getJSONObject(0);
        assertEquals("FONT_SIZE", setting.getString("moduleCode"));
        assertEquals("18", setting.getString("moduleValue"));
    }

    @Test
    public void settingRulesRefuseEmptyValuesAndTheServerAddressCode() throws Exception {
        // a general setting needs a known module code and a value
        JSONObject reply = call("/kds/setting/saveKdsSetting", new JSONObject().fluentPut("moduleCode", "NOT_A_CODE").fluentPut("moduleValue", "1"));
        // An unknown module code is refused before anything reaches the cloud.
        assertFalse(reply.getBooleanValue("success"));
        assertEquals("ILLEGAL_PARAMETERS", reply.getString("errorCode"));

        // the POS server address is kept by /basic/starter and can't be read as a general setting
        reply = call("/kds/setting/queryKdsSetting", new JSONObject().fluentPut("moduleCodeList", new JSONArray().fluentAdd("KPOS_SERVER_IP")));
        assertFalse(reply.getBooleanValue("success"));
        assertEquals("ILLEGAL_PARAMETERS", reply.getString("errorCode"));

        // A local query without a moduleCodeList fails; only success is checked, not the error
        // code.
        reply = call("/kds/setting/queryLocalDeviceSettings", new JSONObject());
        assertFalse(reply.getBooleanValue("success"));
    }

    @Test
    public void printerStallAndStationSavesGoToTheCloudWithTheirRequiredFields() throws Exception {
        // A receipt printer (printerKind 1) with name, device type, address and paper width is
        // accepted and sent to the cloud once.
        JSONObject printer = new JSONObject().fluentPut("printerName", "Pass").fluentPut("printerKind", 1).fluentPut("deviceType", 1)
                .fluentPut("address", "127.0.0.1").fluentPut("paperWidth", 80);
        JSONObject reply = call("/kds/setting/savePrinter", printer);
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        assertEquals(1, gateway.requests(PRINTER_CLIENT, "savePrinter").size());

        // a label printer needs a paper height
        reply = call("/kds/setting/savePrinter", printer.fluentPut("printerKind", 2));
        // fluentPut changes the same printer object, so this save differs from the accepted one
        // only in printerKind 2, which needs a paper height that the body doesn't have.
        assertEquals("ILLEGAL_PARAMETERS", reply.getString("errorCode"));
        // A stall body holding only an order source list is refused.
        reply = call("/kds/setting/saveStall", new JSONObject().fluentPut("orderSourceList", new JSONArray().fluentAdd("POS")));
        assertEquals("ILLEGAL_PARAMETERS", reply.getString("errorCode"));
        // A kitchen station body holding only one ORDER view is refused.
        reply = call("/kds/setting/saveKitchenStation", new JSONObject().fluentPut("viewList", new JSONArray().fluentAdd(new JSONObject().fluentPut("viewType", "ORDER"))));
        assertEquals("ILLEGAL_PARAMETERS", reply.getString("errorCode"));
        // The count is still 1: the refused printer save never reached the cloud.
        assertEquals(1, gateway.requests(PRINTER_CLIENT, "savePrinter").size());
    }

    @Test
    public void aScreenBoundAgainToItsStationAndThenUnboundHasNoStation() throws Exception {
        String screen = "kds-screen-2";
        // Seeds station 7401 locally, without the cloud, with kitchen station 7411 and the screen
        // already bound as device row 7421, so the bind below replaces an existing binding.
        LocalServerSpringHolder.get().getBean(KdsStationService.class).batchSyncData(JSON.parseArray(
                "[{\"id\":7401,\"dataId\":\"7401\",\"stationName\":\"G5 kitchen\",\"stationType\":\"KITCHEN\",\"statusFlag\":\"Y\","
                        + "\"kitchenStation\":{\"id\":7411,\"stationId\":7401,\"statusFlag\":\"Y\"},\"stationDeviceList\":"
                        + "[{\"id\":7421,\"stationId\":7401,\"deviceId\":\"" + screen + "\",\"statusFlag\":\"Y\"}]}]", KdsStationModel.class));
        // Cloud answers for both steps; bindStation returns a new device row, 7422, for the same
        // station and screen.
        gateway.answer(STATION_CLIENT, "unBindStation", new JSONObject().fluentPut("success", true).fluentPut("data", true));
        gateway.answer(STATION_CLIENT, "bindStation", new JSONObject().fluentPut("success", true).fluentPut("data", new JSONObject()
                .fluentPut("id", 7422).fluentPut("stationId", 7401).fluentPut("deviceId", screen).fluentPut("statusFlag", "Y")));
        // Brand 30001, shop 20001 and station 7401 are sent with both the bind and the unbind
        // request.
        JSONObject station = new JSONObject().fluentPut("brandId", "30001").fluentPut("shopId", "20001").fluentPut("stationId", 7401);

        // the screen takes its station again in place of what the station had, then leaves it
        JSONObject reply = KdsTestServer.http(KdsTestServer.request("/kds/setting/bindStation", screen,
                new JSONObject(station).fluentPut("bindDeviceId", screen).fluentPut("replace", "Y")));
        // The bind is sent with the screen's own device id as the caller and replace = Y.
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        reply = KdsTestServer.http(KdsTestServer.request("/kds/setting/unBindStation", screen, new JSONObject(station).fluentPut("unBindDeviceId", screen)));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        // Asked as the screen, getCurrentStation succeeds with null data: after the unbind the
        // screen has no station.
        reply = KdsTestServer.http(KdsTestServer.request("/kds/setting/getCurrentStation", screen, new JSONObject()));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        assertNull(reply.toJSONString(), reply.get("data"));
    }

    @Test
    public void aStationAndAStallOfTheSameIdKeepTheirOwnCacheEntries() throws Exception {
        // Seeds station 7501 linked to a stall whose id is also 7501, so both cache lookups below
        // use the same number as their key.
        LocalServerSpringHolder.get().getBean(KdsStationService.class).batchSyncData(JSON.parseArray(
                "[{\"id\":7501,\"dataId\":\"7501\",\"stationName\":\"G6 kitchen\",\"stationType\":\"KITCHEN\",\"statusFlag\":\"Y\","
                        + "\"kitchenStation\":{\"id\":7511,\"stationId\":7501,\"statusFlag\":\"Y\"},"
                        + "\"stationStallList\":[{\"id\":7531,\"stationId\":7501,\"stallId\":7501,\"statusFlag\":\"Y\"}]}]", KdsStationModel.class));
        KdsStationCacheService cache = LocalServerSpringHolder.get().getBean(KdsStationCacheService.class);
        // get() looks up by station id and getStallStationIds() by stall id. Both return their own
        // entry for 7501, so neither overwrote the other.
        assertEquals("G6 kitchen", cache.get(7501L).getStationName());
        assertEquals(Collections.singleton(7501L), cache.getStallStationIds(7501L));
    }

    @Test
    public void printersAndStallsClearedByAFullSyncAreGoneFromTheCache() throws Exception {
        KdsPrinterService printers = LocalServerSpringHolder.get().getBean(KdsPrinterService.class);
        // A full sync of one printer, 7601, followed by one stall, 7602; both must be found before
        // the clear.
        printers.batchSyncData(JSON.parseArray("[{\"id\":7601,\"brandId\":\"30001\",\"shopId\":\"20001\",\"printerName\":\"Pass\","
                + "\"printerKind\":1,\"deviceType\":1,\"address\":\"127.0.0.1\",\"paperWidth\":80,\"statusFlag\":\"Y\"}]", KdsPrinterModel.class));
        KdsStallService stalls = LocalServerSpringHolder.get().getBean(KdsStallService.class);
        stalls.batchSyncStallData(JSON.parseArray("[{\"id\":7602,\"dataId\":\"7602\",\"stallName\":\"Wok\","
                + "\"orderSourceList\":[\"POS\"],\"statusFlag\":\"Y\",\"tableFilterFlag\":\"N\",\"sort\":1,\"netDishFlag\":\"N\"}]", KdsStallModel.class));
        assertEquals("Pass", printers.getPrinterById("7601").getPrinterName());
        assertEquals("Wok", stalls.queryStallById(7602L).getStallName());

        // deleteAll() clears what a full sync replaces. Afterwards each lookup, by single id or by
        // id list, must find nothing, not an entry left in the cache.
        printers.deleteAll();
        stalls.deleteAll();
        assertNull(printers.getPrinterById("7601"));
        assertNull(stalls.queryStallById(7602L));
        assertTrue(stalls.queryStallByIds(Collections.singletonList(7602L)).isEmpty());
    }
}

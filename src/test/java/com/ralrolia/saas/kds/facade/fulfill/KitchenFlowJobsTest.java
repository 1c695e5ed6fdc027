/*
 * Runs the kitchen fulfilment flow end to end on the local server. Each test starts a fresh test
 * POS on the POS port and stops it afterwards. Order events are queued on the test POS, and a
 * kitchen-change event makes the server pull them; tests then poll the HTTP screen endpoints until
 * the dish shows. The stall, the dish binding and two stations are written once through the sync
 * services, and a static flag keeps later setUp calls from writing them again. Tests that change
 * shop or device settings, table areas or the gateway property restore them in finally blocks, so
 * later tests see the defaults.
 */
package com.ralrolia.saas.kds.facade.fulfill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.kpos.server.KposServerManager;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.upload.FulfillOrderUploadModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.basic.TableService;
import com.ralrolia.saas.kds.service.order.OrderOperateService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStallDishService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.upload.FulfillUploadService;
import com.ralrolia.saas.kds.starter.KdsAndroidSpringServer;
import com.ralrolia.saas.kds.starter.KdsTestServer;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.io.DataInputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import saasgw.SaasGw;
import standin.gateway.CloudGatewayStandIn;
import standin.kpos.KposLocalServerStandIn;

/**
 * The kitchen flow on the started local server, one test per step of it: orders handed to the POS
 * stand-in are pulled and shown on the stall's screen, a stroke moves a dish to the records and
 * the monitor counts it, calls and goods go to the POS stand-in, and the results are pushed to a
 * client registered on 8449, to the POS and to the cloud (gateway stand-in). The kitchen and
 * monitor stations, stall and dish binding are stored as the cloud sync stores them (ids 71xx-73xx,
 * used by no other test).
 */
@RunWith(RobolectricTestRunner.class)
public class KitchenFlowJobsTest {

    /**
     * Used both as the request device and as the device bound to the kitchen station, so screen
     * queries sent from it see stall 7201.
     */
    private static final String DEVICE = "kds-local-1";

    /**
     * Ids of the kitchen and monitor stations that configureKitchen writes; both stations watch
     * stall 7201.
     */
    private static final long STATION = 7101L;

    private static final long MONITOR = 7102L;

    /**
     * The dish id shared by the stall binding, the test POS's dish and every order line; it routes
     * each line to stall 7201.
     */
    private static final String SPU = "c7-spu-1";

    /**
     * Static, so the first setUp writes the kitchen rows and the later tests reuse them.
     */
    private static boolean configured;

    private KposLocalServerStandIn pos;

    @Before
    public void setUp() throws Exception {
        KdsTestServer.start(RuntimeEnvironment.getApplication());
        if (!configured) {
            configureKitchen();
            configured = true;
        }
        // A new KposLocalServerStandIn for each test, on the POS server manager's default port and
        // its own LAN port; stopPos closes it after the test.
        pos = new KposLocalServerStandIn("127.0.0.1", KposServerManager.DEFAULT_PORT, KposLocalServerStandIn.DEFAULT_LAN_PORT);
        // The test POS knows shop 20001 of brand 30001, the same ids the events carry. It also
        // knows one dish whose sku c7-sku-1 and name the goods test searches for.
        pos.load(JSON.parseObject("{\"shop\":{\"shopId\":\"20001\",\"brandId\":\"30001\",\"lsVersion\":\"2.18.2023070100\"},\"dishes\":[{\"dishId\":\"" + SPU
                + "\",\"dishSkuId\":\"c7-sku-1\",\"skuId\":\"c7-sku-1\",\"dishSkuName\":\"C7 noodles\",\"skuName\":\"C7 noodles\","
                + "\"clearFlag\":\"N\",\"sellOutFlag\":\"N\",\"dishBaseDTO\":{\"dishId\":\"" + SPU + "\",\"dishName\":\"C7 noodles\",\"multiSpecFlag\":\"N\"},"
                + "\"categoryId\":\"c7-cat\",\"categoryName\":\"Noodles\"}]}"));
        pos.start();
    }

    @After
    public void stopPos() {
        pos.stop();
    }

    private static void configureKitchen() {
        // Stall 7201 takes only POS orders, with table filtering and net dishes off.
        LocalServerSpringHolder.get().getBean(KdsStallService.class).batchSyncStallData(JSON.parseArray(
                "[{\"id\":7201,\"dataId\":\"7201\",\"stallName\":\"C7 stall\",\"orderSourceList\":[\"POS\"],\"statusFlag\":\"Y\","
                        + "\"tableFilterFlag\":\"N\",\"sort\":1,\"netDishFlag\":\"N\"}]", KdsStallModel.class));
        // Binds the dish SPU to stall 7201.
        LocalServerSpringHolder.get().getBean(KdsStallDishService.class).batchSyncStallDishData(JSON.parseArray(
                "[{\"id\":7301,\"stallId\":7201,\"spuId\":\"" + SPU + "\",\"spuName\":\"C7 noodles\",\"statusFlag\":\"Y\"}]",
                KdsStallDishModel.class));
        // Station 7101 is a kitchen bound to DEVICE and stall 7201; station 7102 is a monitor over
        // the same stall, with no device of its own.
        LocalServerSpringHolder.get().getBean(KdsStationService.class).batchSyncData(JSON.parseArray(
                "[{\"id\":7101,\"dataId\":\"7101\",\"stationName\":\"C7 kitchen\",\"stationType\":\"KITCHEN\",\"statusFlag\":\"Y\","
                        + "\"kitchenStation\":{\"id\":7111,\"stationId\":7101,\"statusFlag\":\"Y\"},"
                        + "\"stationDeviceList\":[{\"id\":7121,\"stationId\":7101,\"deviceId\":\"" + DEVICE + "\",\"statusFlag\":\"Y\"}],"
                        + "\"stationStallList\":[{\"id\":7131,\"stationId\":7101,\"stallId\":7201,\"statusFlag\":\"Y\"}]},"
                        + "{\"id\":7102,\"dataId\":\"7102\",\"stationName\":\"C7 monitor\",\"stationType\":\"MONITOR\",\"statusFlag\":\"Y\","
                        + "\"monitorStation\":{\"id\":7112,\"stationId\":7102,\"statusFlag\":\"Y\"},"
                        + "\"stationStallList\":[{\"id\":7132,\"stationId\":7102,\"stallId\":7201,\"statusFlag\":\"Y\"}]}]", KdsStationModel.class));
    }

    private static JSONObject call(String action, Object body) throws Exception {
        return KdsTestServer.http(KdsTestServer.request(action, DEVICE, body));
    }

    /**
     * Hands a new order (one dish) to the POS stand-in and waits until the stall's screen shows
     * the dish.
     */
    private JSONObject placeOrder(String orderId) throws Exception {
        return placeOrder(orderId, 1, new JSONObject());
    }

    /**
     * The same, the order holding that many lines of the dish, each with the dish's fields
     * overridden by the given ones.
     */
    private JSONObject placeOrder(String orderId, int lines, JSONObject itemFields) throws Exception {
        // Line ids run from orderId-1 to orderId-lines; for example, c7-order-11 with two lines
        // gives c7-order-11-1 and c7-order-11-2.
        String[] orderItemIds = new String[lines];
        for (int i = 1; i <= lines; i++) {
            orderItemIds[i - 1] = orderId + "-" + i;
        }
        sendOrder(orderId, new JSONObject().fluentPut("mealCode", "7").fluentPut("tableName", "T7"), itemFields, orderItemIds);
        // Polls the stall screen every 300 ms for up to 30 s. The error lists the caches left on
        // the test POS, which shows whether the server ever pulled the event.
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            JSONObject dish = stallDish(orderId);
            if (dish != null) {
                return dish;
            }
            Thread.sleep(300);
        }
        throw new AssertionError("order " + orderId + " never reached the stall; caches left " + pos.stored("fulfillCaches"));
    }

    /**
     * Hands the order with these codes and one line of the dish per order item id, the dish's fields
     * overridden by the given ones, to the POS stand-in.
     */
    private void sendOrder(String orderId, JSONObject codes, JSONObject itemFields, String... orderItemIds) {
        // The codes go in first and the fixed order fields are set on top of them; meal code,
        // table name and number card come only from codes.
        JSONObject order = new JSONObject(codes).fluentPut("orderId", orderId).fluentPut("orderNo", orderId)
                .fluentPut("serialNo", "7").fluentPut("orderSource", "POS").fluentPut("orderType", "FOR_HERE")
                .fluentPut("businessFormat", "DINNER").fluentPut("joinTableFlag", "N")
                .fluentPut("openTime", System.currentTimeMillis());
        JSONArray items = new JSONArray();
        for (String orderItemId : orderItemIds) {
            // itemFields are put last, so they replace any default, such as itemNum 2 or the
            // weighing fields.
            items.add(new JSONObject().fluentPut("orderId", orderId).fluentPut("orderItemId", orderItemId)
                    .fluentPut("spuId", SPU).fluentPut("spuName", "C7 noodles").fluentPut("skuId", "c7-sku-1").fluentPut("skuName", "C7 noodles")
                    .fluentPut("itemNum", 1).fluentPut("itemType", "SINGLE").fluentPut("categoryId", "c7-cat").fluentPut("unitName", "bowl").fluentPut("servingStatus", "RESUME").fluentPutAll(itemFields));
        }
        sendEvent("CREATE_ORDER", orderId, new JSONObject().fluentPut("order", order).fluentPut("orderItems", items));
    }

    /**
     * Queues an order event on the POS stand-in as the POS does (its time stamps included) and
     * tells the KDS the POS has kitchen changes, what the POS's LAN notice does.
     */
    private void sendEvent(String type, String orderId, JSONObject data) {
        // A random msgId keeps each event distinct; the data goes in as a JSON string, not as a
        // nested object.
        pos.addFulfillCache(new JSONObject().fluentPut("type", type).fluentPut("msgId", UUID.randomUUID().toString())
                .fluentPut("orderIds", new JSONArray().fluentAdd(orderId)).fluentPut("orderNos", new JSONArray().fluentAdd(orderId))
                .fluentPut("brandId", "30001").fluentPut("shopId", "20001").fluentPut("gmtCreate", new Date()).fluentPut("gmtModified", new Date())
                .fluentPut("data", data.toJSONString()));
        // The event carries an empty body: it only signals the server to pull the queued caches.
        EventServiceFactory.create().snd(EventTypeEnum.KPOS_KITCHEN_CHANGE, new JSONObject());
    }

    /**
     * A screen query's body as the client sends it: the station, fuzzy search, no keyword.
     */
    private static JSONObject screen(long stationId) {
        return new JSONObject().fluentPut("stationId", stationId).fluentPut("searchType", "FUZZY");
    }

    /**
     * The order's dish as /kds/fulfill/queryStallFulfillItems shows it, or null.
     */
    private static JSONObject stallDish(String orderId) throws Exception {
        // Every poll asserts success, so a broken query fails at once instead of running out the
        // caller's timeout.
        JSONObject reply = call("/kds/fulfill/queryStallFulfillItems", screen(STATION));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        JSONArray stalls = reply.getJSONObject("data").getJSONArray("stallFulfillItems");
        // The null checks cover a screen with no stalls and a stall with no items. The first item
        // of the order found is returned, so when an order has several lines, the first one shown
        // wins.
        for (int i = 0; stalls != null && i < stalls.size(); i++) {
            JSONArray items = stalls.getJSONObject(i).getJSONArray("orderItems");
            for (int j = 0; items != null && j < items.size(); j++) {
                if (orderId.equals(items.getJSONObject(j).getString("orderId"))) {
                    return items.getJSONObject(j);
                }
            }
        }
        return null;
    }

    @Test
    public void ordersArriveFromThePos() throws Exception {
        JSONObject dish = placeOrder("c7-order-1");
        assertEquals("C7 noodles", dish.getString("skuName"));
        // The test POS's cache list is empty once the server has pulled the order event.
        assertEquals("[]", JSON.toJSONString(pos.stored("fulfillCaches")));

        // a refunded dish leaves the stall and shows among the refunds
        sendEvent("ITEM_REFUND", "c7-order-1", JSON.parseObject("{\"orderId\":\"c7-order-1\",\"orderNo\":\"c7-order-1\",\"orderItems\":"
                + "[{\"orderItemId\":\"c7-order-1-1\",\"refundOrderItemId\":\"c7-order-1-1\",\"itemNum\":1,\"refundReason\":\"cold\"}]}"));
        long deadline = System.currentTimeMillis() + 30_000;
        // Waits up to 30 s for the refunded dish to leave the stall.
        while (stallDish("c7-order-1") != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(300);
        }
        assertEquals(null, stallDish("c7-order-1"));
        JSONObject refunds = call("/kds/fulfill/queryRefundFulfillItems", screen(STATION));
        assertTrue(refunds.toJSONString(), refunds.toJSONString().contains("c7-order-1"));
    }

    @Test
    public void anOrderSentAgainTakesItsNewMealCodeAndNumberCard() throws Exception {
        // The first send creates order c7-order-12 with meal code 91; each later send adds one
        // line to the same order.
        sendOrder("c7-order-12", new JSONObject().fluentPut("mealCode", "91"), new JSONObject(), "c7-order-12-1");
        assertEquals("91", awaitFulfillCode("c7-order-12", "91"));
        // a dish added with a new meal code, then one with a number card
        sendOrder("c7-order-12", new JSONObject().fluentPut("mealCode", "92"), new JSONObject(), "c7-order-12-2");
        assertEquals("92", awaitFulfillCode("c7-order-12", "92"));
        // When both meal code 92 and number card N9 are given, the screen shows N9.
        sendOrder("c7-order-12", new JSONObject().fluentPut("mealCode", "92").fluentPut("noCard", "N9"), new JSONObject(), "c7-order-12-3");
        assertEquals("N9", awaitFulfillCode("c7-order-12", "N9"));
    }

    /**
     * The fulfil code the stall's screen shows for the order once it is the expected one, or the
     * last one shown.
     */
    private static String awaitFulfillCode(String orderId, String expected) throws Exception {
        // Polls for up to 10 s every 300 ms. On timeout it returns the last code shown, or null if
        // the dish is absent, so the assertion names what was seen.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            JSONObject dish = stallDish(orderId);
            String code = dish == null ? null : dish.getString("fulfillCode");
            if (expected.equals(code) || System.currentTimeMillis() > deadline) {
                return code;
            }
            Thread.sleep(300);
        }
    }

    @Test
    public void strokeMovesTheDishToTheRecords() throws Exception {
        JSONObject dish = placeOrder("c7-order-3");
        // Strokes one unit of the dish's task flows at the kitchen station.
        JSONObject stroke = new JSONObject().fluentPut("stationId", STATION).fluentPut("orderId", "c7-order-3").fluentPut("num", 1)
                .fluentPut("taskFlowIds", dish.getJSONArray("taskFlowIds"));
        JSONObject reply = call("/kds/fulfill/strokeFulfillItem", stroke);
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        // Checked right after the reply, with no polling: the dish has already left the stall when
        // the stroke call returns.
        assertEquals(null, stallDish("c7-order-3"));
        JSONObject records;
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls the records with no pause for up to 10 s, until the stroked order shows.
        do {
            records = call("/kds/fulfill/queryStrokeRecords", new JSONObject().fluentPut("stationId", STATION));
        } while (!records.toJSONString().contains("c7-order-3") && System.currentTimeMillis() < deadline);
        assertTrue(records.toJSONString(), records.toJSONString().contains("c7-order-3"));
        // the records by dish and by order, asked for without a search
        for (String action : new String[] {"queryStrokeRecordsByDish", "queryStrokeRecordsByOrder"}) {
            records = call("/kds/fulfill/" + action, new JSONObject().fluentPut("stationId", STATION).fluentPut("showComboFlag", "N"));
            assertTrue(action + " " + records, records.getBooleanValue("success") && records.toJSONString().contains("c7-order-3"));
        }

        // stroking it again, or an unknown order, gets the processor's error
        reply = call("/kds/fulfill/strokeFulfillItem", stroke);
        assertFalse(reply.getBooleanValue("success"));
        assertEquals(reply.toJSONString(), "该任务已履约完成!", reply.getString("errorMsg"));
        // fluentPut changes the stroke object in place, so only the order id differs from the
        // stroke above.
        reply = call("/kds/fulfill/strokeFulfillItem", stroke.fluentPut("orderId", "c7-unknown"));
        assertEquals(reply.toJSONString(), "未找到对应的订单", reply.getString("errorMsg"));
    }

    @Test
    public void doubleUnitWeighedDishIsSplitPerUnit() throws Exception {
        KdsSettingsService settings = LocalServerSpringHolder.get().getBean(KdsSettingsService.class);
        // Turns on splitting for weighed dishes with two units; the finally block sets NONE again
        // so the other tests see whole dishes.
        KdsSettingsModel divide = LocalServerSpringHolder.get().getBean(KdsSettingTransform.class)
                .toKdsSettingsModel("DIVIDE_DISH_FULFILL_TYPE", "ONLY_DOUBLE_UNIT_WEIGHT_DISH");
        settings.saveKdsSetting(divide);
        try {
            // two fish weighed together: each fish is made and stroked on its own
            placeOrder("c7-order-13", 1, new JSONObject().fluentPut("weighDishFlag", "Y").fluentPut("orderUnitNum", 2).fluentPut("itemNum", 1.5));
            JSONObject reply = call("/kds/fulfill/queryStallFulfillItems", screen(STATION));
            // Only the first stall is read, since the kitchen station is bound to stall 7201
            // alone.
            JSONArray items = reply.getJSONObject("data").getJSONArray("stallFulfillItems").getJSONObject(0).getJSONArray("orderItems");
            int fish = 0;
            for (int i = 0; i < items.size(); i++) {
                if ("c7-order-13".equals(items.getJSONObject(i).getString("orderId"))) {
                    assertEquals(1, items.getJSONObject(i).getIntValue("orderUnitNum"));
                    fish++;
                }
            }
            assertEquals(reply.toJSONString(), 2, fish);
        } finally {
            divide.setModuleValue("NONE");
            settings.saveKdsSetting(divide);
        }
    }

    @Test
    public void kitchenScreenQueriesShowTheOrder() throws Exception {
        placeOrder("c7-order-2");
        JSONObject station = screen(STATION);
        // Both order queries of the kitchen screen must list the order.
        for (String action : new String[] {"queryFulfillOrders", "queryFulfillOrderList"}) {
            JSONObject reply = call("/kds/fulfill/" + action, station);
            assertTrue(action + " " + reply, reply.getBooleanValue("success") && reply.toJSONString().contains("c7-order-2"));
        }
        // the dish is in the making, so it is no longer waiting
        JSONObject waiting = call("/kds/fulfill/queryWaitFulfillItems", station);
        assertTrue(waiting.toJSONString(), waiting.getBooleanValue("success") && !waiting.toJSONString().contains("c7-order-2"));
        JSONObject statistics = call("/kds/fulfill/queryFulfillStatistics", station);
        assertTrue(statistics.toJSONString(), statistics.getBooleanValue("success"));
        // The stall query without a station id fails.
        assertFalse(call("/kds/fulfill/queryStallFulfillItems", new JSONObject()).getBooleanValue("success"));
    }

    @Test
    public void theMergedStallScreenCountsEachDishOnce() throws Exception {
        KdsSettingTransform transform = LocalServerSpringHolder.get().getBean(KdsSettingTransform.class);
        KdsSettingsService shopSettings = LocalServerSpringHolder.get().getBean(KdsSettingsService.class);
        KdsDeviceSettingService deviceSettings = LocalServerSpringHolder.get().getBean(KdsDeviceSettingService.class);
        // MERGE is a device setting saved for DEVICE, while MIND_SORT is a shop setting; the
        // finally block restores ORDER_TIME_SORT and HAS_DISH_DISPLAY.
        KdsSettingsModel merge = transform.toKdsSettingsModel("MULTI_STALL_DISPLAY", "MERGE");
        merge.setDeviceId(DEVICE);
        shopSettings.saveKdsSetting(transform.toKdsSettingsModel("DISH_TASK_SORT", "MIND_SORT"));
        deviceSettings.saveDeviceSettings(Collections.singletonList(merge), DEVICE);
        try {
            // two orders of the same dish: one spu group on the merged screen, each dish indexed once
            placeOrder("c7-order-9");
            placeOrder("c7-order-10");
            JSONArray stalls = call("/kds/fulfill/queryStallFulfillItems", screen(STATION)).getJSONObject("data").getJSONArray("stallFulfillItems");
            // Collects mergeStallSort from every item shown, including the orders of other tests
            // still on the screen.
            List<Integer> sorts = new ArrayList<>();
            for (int i = 0; i < stalls.size(); i++) {
                JSONArray items = stalls.getJSONObject(i).getJSONArray("orderItems");
                for (int j = 0; j < items.size(); j++) {
                    sorts.add(items.getJSONObject(j).getInteger("mergeStallSort"));
                }
            }
            // After sorting, the indexes must read exactly 0, 1, 2 and so on. Sorts of 2, 0, 1
            // pass; sorts of 0, 0, 1 fail at index 1, because one dish was indexed twice.
            Collections.sort(sorts);
            for (int i = 0; i < sorts.size(); i++) {
                assertEquals(sorts.toString(), Integer.valueOf(i), sorts.get(i));
            }
        } finally {
            shopSettings.saveKdsSetting(transform.toKdsSettingsModel("DISH_TASK_SORT", "ORDER_TIME_SORT"));
            merge.setModuleValue("HAS_DISH_DISPLAY");
            deviceSettings.saveDeviceSettings(Collections.singletonList(merge), DEVICE);
        }
    }

    @Test
    public void callsAndAllocationGoThroughThePos() throws Exception {
        // Connects the server to the test POS, so the call below reaches it.
        connectPos();
        // A custom call with meal code C77 must end up in the test POS's stored calls.
        JSONObject reply = call("/kds/fulfill/manualCall", new JSONObject().fluentPut("stationId", STATION)
                .fluentPut("callType", "CUSTOM_CALL").fluentPut("mealCode", "C77"));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        assertTrue(JSON.toJSONString(pos.stored("calls")), JSON.toJSONString(pos.stored("calls")).contains("C77"));
        reply = call("/kds/fulfill/queryCallOrders", new JSONObject().fluentPut("stationId", STATION).fluentPut("fulfillStatus", "FULFILLING"));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        reply = call("/kds/fulfill/queryAllocationItems", screen(STATION).fluentPut("allocationType", "TRANSFORM"));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
    }

    @Test
    public void allocationCountsAMergedDishOnce() throws Exception {
        // Two lines of one bowl each, in the same order.
        placeOrder("c7-order-11", 2, new JSONObject());
        JSONObject reply = call("/kds/fulfill/queryAllocationItems", screen(STATION).fluentPut("allocationType", "TRANSFORM"));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success") && reply.toJSONString().contains("c7-order-11"));
        // every dish here is whole, so the total is the sum of the dishes' numbers
        int dishes = 0;
        JSONArray lanes = reply.getJSONObject("data").getJSONArray("stallFulfillItems");
        for (int i = 0; i < lanes.size(); i++) {
            JSONArray items = lanes.getJSONObject(i).getJSONArray("orderItems");
            for (int j = 0; j < items.size(); j++) {
                dishes += items.getJSONObject(j).getIntValue("itemNum");
            }
        }
        assertEquals(reply.toJSONString(), dishes, reply.getJSONObject("data").getIntValue("itemTotalCount"));
    }

    @Test
    public void monitorCountsTheStrokedDish() throws Exception {
        JSONObject dish = placeOrder("c7-order-5");
        // The per-5-minute pass count is read before and after one stroke and must rise by exactly
        // one, so no other stroke may land in between.
        JSONObject before = call("/kds/monitor/monitorStatistics", new JSONObject().fluentPut("stationId", MONITOR));
        assertTrue(before.toJSONString(), before.getBooleanValue("success"));
        assertTrue(call("/kds/monitor/queryMonitorOrder", screen(MONITOR)).toJSONString().contains("c7-order-5"));
        call("/kds/fulfill/strokeFulfillItem", new JSONObject().fluentPut("stationId", STATION).fluentPut("orderId", "c7-order-5")
                .fluentPut("num", 1).fluentPut("taskFlowIds", dish.getJSONArray("taskFlowIds")));
        JSONObject after = call("/kds/monitor/monitorStatistics", new JSONObject().fluentPut("stationId", MONITOR));
        assertEquals(before.getJSONObject("data").getJSONObject("orderStatistics").getIntValue("passDishCountPer5Min") + 1,
                after.getJSONObject("data").getJSONObject("orderStatistics").getIntValue("passDishCountPer5Min"));
        // the kitchen station is no monitor
        assertFalse(call("/kds/monitor/monitorStatistics", new JSONObject().fluentPut("stationId", STATION)).getBooleanValue("success"));
    }

    @Test
    public void monitorTablesOfAShopWithoutTableAreas() throws Exception {
        placeOrder("c7-order-7");
        TableService tables = LocalServerSpringHolder.get().getBean(TableService.class);
        // The shop's areas are saved and removed here, then restored in the finally block.
        List<TableAreaModel> areas = tables.queryShopArea("20001");
        tables.deleteAllTableArea();
        try {
            JSONObject reply = call("/kds/monitor/queryTableFulfillItems", screen(MONITOR));
            assertTrue(reply.toJSONString(), reply.getBooleanValue("success") && reply.toJSONString().contains("c7-order-7"));
            // With no areas, the order's table is listed under a fallback area whose name is
            // checked.
            assertEquals("其他", reply.getJSONObject("data").getJSONArray("tableAreaList").getJSONObject(0).getString("areaName"));
        } finally {
            tables.batchSyncTableArea(areas);
        }
    }

    @Test
    public void screenReplyWritesARepeatedCategoryInFull() throws Exception {
        placeOrder("c7-order-8");
        // httpText returns the raw reply. fastjson writes $ref for an object it meets twice, so
        // the absence of $ref shows the repeated category is written in full.
        String reply = KdsTestServer.httpText(KdsTestServer.request("/kds/fulfill/queryStallFulfillItems", DEVICE, screen(STATION)));
        assertTrue(reply, reply.contains("c7-order-8") && !reply.contains("$ref"));
    }

    @Test
    public void goodsAndStockGoToThePos() throws Exception {
        // The keyword C7 matches the test POS's dish name.
        JSONObject reply = call("/kds/goods/search", new JSONObject().fluentPut("keyword", "C7"));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success") && reply.toJSONString().contains("C7 noodles"));
        reply = call("/kds/goods/stockDish", new JSONObject().fluentPut("skuId", "c7-sku-1"));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        // stockDish records the sku in the test POS's stock, and revokeStockDish empties that
        // stock again.
        assertTrue(JSON.toJSONString(pos.stored("stock")).contains("c7-sku-1"));
        reply = call("/kds/goods/revokeStockDish", new JSONObject().fluentPut("skuId", "c7-sku-1"));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        assertEquals("[]", JSON.toJSONString(pos.stored("stock")));
    }

    @Test
    public void pushesGoToRegisteredClientsAndThePos() throws Exception {
        // A raw socket on the server's LAN port sends a 0x02 frame with the device id and waits
        // for a 0x05 frame before the order is placed. It then expects a 0x03 frame naming DEVICE.
        try (Socket client = new Socket("127.0.0.1", KdsAndroidSpringServer.LANG_SERVER_PORT)) {
            // Limits each blocking read in awaitFrame to 30 s, so a frame that never comes fails
            // the test instead of hanging it.
            client.setSoTimeout(30_000);
            writeFrame(client, 0x02, DEVICE);
            awaitFrame(client, 0x05);
            placeOrder("c7-order-6");
            assertEquals(DEVICE, JSON.parseObject(awaitFrame(client, 0x03)).getString("deviceId"));
        }
        connectPos();
        // Port 0 lets the system choose a free port; getPort gives the real one for the gateway
        // URL property.
        CloudGatewayStandIn gateway = new CloudGatewayStandIn("127.0.0.1", 0);
        gateway.start();
        System.setProperty(SaasGw.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + gateway.getPort() + "/saas-gw/secure/req");
        String guard = "com.ralrolia.saas.pos.kds.client.KDSGuardClient";
        // dataGuard answers with no kitchen order ids.
        gateway.answer(guard, "dataGuard", JSON.parseObject("{\"success\":true,\"data\":{\"kitchenOrderIds\":[]}}"));
        try {
            // the cloud holds the other tests' orders already: a guard round sends five pending orders
            FulfillUploadService uploads = LocalServerSpringHolder.get().getBean(FulfillUploadService.class);
            List<String> earlier;
            // Marks every pending upload except c7-order-6 as uploaded, repeating until a pass
            // finds none, because one getUploadOrders call does not return them all.
            do {
                earlier = new ArrayList<>();
                for (FulfillOrderUploadModel pending : uploads.getUploadOrders()) {
                    if (!"c7-order-6".equals(pending.getOrderModel().getOrderId())) {
                        earlier.add(pending.getOrderModel().getId());
                    }
                }
                uploads.modifyOrderUploadFlag(earlier);
            } while (!earlier.isEmpty());
            JSONObject dish = stallDish("c7-order-6");
            // Urges the dish by its kitchen order item ids, then strokes it.
            call("/kds/fulfill/urgingDish", new JSONObject().fluentPut("kitchenOrderItemId", dish.getJSONArray("kitchenOrderItemIds")));
            call("/kds/fulfill/strokeFulfillItem", new JSONObject().fluentPut("stationId", STATION).fluentPut("orderId", "c7-order-6")
                    .fluentPut("num", 1).fluentPut("taskFlowIds", dish.getJSONArray("taskFlowIds")));
            // the fulfil result to the POS, the urge as a POS task event, the order to the cloud's guard
            String[] sent = new String[3];
            // Polls for up to 20 s until all three places hold c7-order-6; on failure the
            // assertion prints all three.
            long deadline = System.currentTimeMillis() + 20_000;
            do {
                Thread.sleep(300);
                sent[0] = JSON.toJSONString(pos.stored("pushedFulfillOrders"));
                sent[1] = JSON.toJSONString(pos.stored("taskEvents"));
                sent[2] = JSON.toJSONString(gateway.requests(guard, "dataGuard"));
            } while (System.currentTimeMillis() < deadline && !(sent[0].contains("c7-order-6")
                    && sent[1].contains("c7-order-6") && sent[2].contains("c7-order-6")));
            for (String s : sent) {
                assertTrue(String.join("\n", sent), s.contains("c7-order-6"));
            }
        } finally {
            // Clears the property and stops the gateway even when the test fails, so later tests
            // don't call a stopped gateway.
            System.clearProperty(SaasGw.GATEWAY_URL_PROPERTY);
            gateway.stop();
        }
    }

    @Test
    public void aDishChangeForAnOrderTheKitchenLacksIsRefused() {
        // the POS's dish change, as the event consumer hands it on, for an order the KDS doesn't hold
        OrderOperateRequest request = new OrderOperateRequest();
        request.setBrandId("30001");
        request.setShopId("20001");
        request.setType("ITEM_MODIFY");
        request.setOrderIds(Collections.singletonList("c7-order-15"));
        request.setOrderNos(Collections.singletonList("c7-order-15"));
        request.setData("{\"orderId\":\"c7-order-15\",\"orderNo\":\"c7-order-15\",\"orderItems\":[{\"orderItemId\":\"c7-order-15-1\",\"itemNum\":2}]}");
        CommonBizResult<Boolean> result = LocalServerSpringHolder.get().getBean(OrderOperateService.class).orderOperate(request);
        assertEquals(result.getErrorMsg(), "ORDER_NOT_EXIST", result.getErrorCode());
    }

    @Test
    public void anOnPosMoveSplitsTheDishOffAndMovesItToTheOtherOrder() throws Exception {
        // Order 16 holds one line of two bowls, and order 17 one line of one bowl.
        placeOrder("c7-order-16", 1, new JSONObject().fluentPut("itemNum", 2));
        placeOrder("c7-order-17");
        // the POS's move of one of the two bowls to the other table, as the event consumer hands it on
        OrderOperateRequest request = new OrderOperateRequest();
        request.setBrandId("30001");
        request.setShopId("20001");
        request.setType("ITEM_MOVE");
        request.setOrderIds(Arrays.asList("c7-order-16", "c7-order-17"));
        request.setOrderNos(Arrays.asList("c7-order-16", "c7-order-17"));
        // Moves one bowl of line c7-order-16-1 to order 17 as the new line c7-order-17-2, with
        // onpos set.
        request.setData("{\"srcOrderId\":\"c7-order-16\",\"srcOrderNo\":\"c7-order-16\",\"destOrderId\":\"c7-order-17\",\"destOrderNo\":\"c7-order-17\",\"onpos\":true,"
                + "\"moveOrderItems\":[{\"srcOrderItemId\":\"c7-order-16-1\",\"destOrderItemId\":\"c7-order-17-2\",\"itemNum\":1}]}");
        CommonBizResult<Boolean> result = LocalServerSpringHolder.get().getBean(OrderOperateService.class).orderOperate(request);
        assertTrue(result.getErrorCode() + " " + result.getErrorMsg(), result.isSuccess());
        // Order 16 keeps one bowl and order 17's dish shows two, read from the first entry of each
        // order on the stall.
        assertEquals(1, stallDish("c7-order-16").getIntValue("itemNum"));
        assertEquals(2, stallDish("c7-order-17").getIntValue("itemNum"));
    }

    @Test
    public void aStrokeMadeWhileThePushIsInFlightIsPushedToo() throws Exception {
        connectPos();
        // Two bowls in one line, each stroked with num 1.
        JSONObject dish = placeOrder("c7-order-14", 1, new JSONObject().fluentPut("itemNum", 2));
        JSONObject stroke = new JSONObject().fluentPut("stationId", STATION).fluentPut("orderId", "c7-order-14").fluentPut("num", 1)
                .fluentPut("taskFlowIds", dish.getJSONArray("taskFlowIds"));
        // the POS stand-in answers no one while it is held: one bowl's push waits, the other bowl is made meanwhile
        synchronized (pos) {
            assertTrue(call("/kds/fulfill/strokeFulfillItem", stroke).getBooleanValue("success"));
            long deadline = System.currentTimeMillis() + 10_000;
            // Waits up to 10 s until the push thread is blocked on the held test POS, so the
            // second stroke lands while the first push is still in flight.
            while (!pushInFlight() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            assertTrue("no push in flight", pushInFlight());
            assertTrue(call("/kds/fulfill/strokeFulfillItem", stroke).getBooleanValue("success"));
        }
        // the POS's last word on the dish is both bowls made
        String last = null;
        long deadline = System.currentTimeMillis() + 10_000;
        // Scans every push received and keeps the fulfilNum of line c7-order-14-1 from the last
        // one; stripTrailingZeros turns 2.00 into "2". The loop ends once that value is 2 or time
        // runs out.
        while (System.currentTimeMillis() < deadline && !"2".equals(last)) {
            Thread.sleep(300);
            for (Object push : (List<?>) pos.stored("pushedFulfillOrders")) {
                JSONArray items = ((JSONObject) push).getJSONArray("fulfillOrderItemDTOList");
                for (int i = 0; items != null && i < items.size(); i++) {
                    if ("c7-order-14-1".equals(items.getJSONObject(i).getString("orderItemId"))) {
                        last = items.getJSONObject(i).getBigDecimal("fulfillNum").stripTrailingZeros().toPlainString();
                    }
                }
            }
        }
        assertEquals(JSON.toJSONString(pos.stored("pushedFulfillOrders")), "2", last);
    }

    /**
     * Whether the KDS's push thread is waiting for the POS's answer to a fulfil push.
     */
    private static boolean pushInFlight() {
        // Inspects every live thread and returns true only for one named push-fulfill-thread whose
        // stack holds a pushFulfillOrder call.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if ("push-fulfill-thread".equals(thread.getKey().getName())
                    && Arrays.toString(thread.getValue()).contains(".pushFulfillOrder(")) {
                return true;
            }
        }
        return false;
    }

    private static void connectPos() throws Exception {
        // Tells the server to connect to the test POS on loopback.
        JSONObject reply = call("/basic/starter/connectKposServer", new JSONObject().fluentPut("serverIp", "127.0.0.1"));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
    }

    private static void writeFrame(Socket socket, int type, String body) throws Exception {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Builds the same 49-byte header MessageEncoder writes: "KB", 0x11, 0x00, the type, a
        // 32-char id, the time stamp and the body length.
        ByteBuffer frame = ByteBuffer.allocate(49 + bytes.length);
        frame.put((byte) 'K').put((byte) 'B').put((byte) 0x11).put((byte) 0x00).put((byte) type);
        // A UUID without its four dashes is 32 ASCII chars, which fill bytes 5 to 36.
        frame.put(UUID.randomUUID().toString().replace("-", "").getBytes(StandardCharsets.US_ASCII));
        frame.putLong(System.currentTimeMillis()).putInt(bytes.length).put(bytes);
        socket.getOutputStream().write(frame.array());
        socket.getOutputStream().flush();
    }

    /**
     * The body of the next frame of this type (pings and other frames are skipped).
     */
    private static String awaitFrame(Socket socket, int type) throws Exception {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        while (true) {
            byte[] header = new byte[49];
            in.readFully(header);
            // The body length is the int at offset 45; readFully blocks until the whole body has
            // arrived.
            byte[] body = new byte[ByteBuffer.wrap(header).getInt(45)];
            in.readFully(body);
            // header[4] is a signed byte; the types used here are below 0x80, so the comparison
            // with the int holds.
            if (header[4] == type) {
                return new String(body, StandardCharsets.UTF_8);
            }
        }
    }
}

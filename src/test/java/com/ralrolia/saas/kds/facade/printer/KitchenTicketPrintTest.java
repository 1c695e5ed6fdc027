package com.ralrolia.saas.kds.facade.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.ralrolia.saas.kds.common.config.KposClientConfig;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.server.KposServerManager;
import com.ralrolia.saas.kds.printer.config.CommonConfig;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.util.PasswordUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.TableService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStallDishService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.printer.PrinterClientTest;
import com.ralrolia.saas.kds.starter.KdsTestServer;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gateway.CloudGatewayStandIn;
import standin.kpos.KposLocalServerStandIn;

/**
 * A kitchen ticket that the settings send to a printer station (here the heat ticket of a table)
 * becomes ESC/POS sent to the station's network printer (a loopback listener); while the printer
 * refuses, the ticket is a failed task, raised as unread, and a retry prints it once the printer
 * answers; on the POS channel the ticket goes to the POS (its stand-in). The printer, print station, table and area are stored as the cloud sync stores them
 * (ids 81xx, used by no other test).
 */
@RunWith(RobolectricTestRunner.class)
public class KitchenTicketPrintTest {

    private static final String DEVICE = "kds-local-1";

    /** A loopback address of its own: the print queue serves one printer address at a time. */
    private static final InetAddress PRINTER_HOST = loopback2();

    private static int printerPort;

    @Before
    public void setUp() throws Exception {
        KdsTestServer.start(RuntimeEnvironment.getApplication());
        if (printerPort == 0) {
            try (ServerSocket free = new ServerSocket(0, 1, PRINTER_HOST)) {
                printerPort = free.getLocalPort();
            }
            configureKitchen();
        }
    }

    private static void configureKitchen() {
        KdsPrinterModel printer = JSON.parseObject("{\"id\":8401,\"brandId\":\"30001\",\"shopId\":\"20001\",\"printerName\":\"C8 heat printer\","
                + "\"printerKind\":1,\"deviceType\":1,\"deviceBrandId\":-1,\"address\":\"127.0.0.2\",\"paperWidth\":80,\"statusFlag\":\"Y\"}", KdsPrinterModel.class);
        printer.setPort(printerPort);
        LocalServerSpringHolder.get().getBean(KdsPrinterService.class).batchSyncData(Collections.singletonList(printer));
        LocalServerSpringHolder.get().getBean(KdsStationService.class).batchSyncData(JSON.parseArray(
                "[{\"id\":8101,\"dataId\":\"8101\",\"stationName\":\"C8 print\",\"stationType\":\"PRINT\",\"statusFlag\":\"Y\","
                        + "\"printerSource\":\"KDS\",\"printerId\":\"8401\",\"printerName\":\"C8 heat printer\","
                        + "\"printerStation\":{\"id\":8111,\"stationId\":8101,\"statusFlag\":\"Y\",\"heatFlag\":\"Y\"}},"
                        + "{\"id\":8102,\"dataId\":\"8102\",\"stationName\":\"C8 kitchen\",\"stationType\":\"KITCHEN\",\"statusFlag\":\"Y\","
                        + "\"printerSource\":\"KDS\",\"printerId\":\"8401\",\"printerName\":\"C8 heat printer\","
                        + "\"kitchenStation\":{\"id\":8112,\"stationId\":8102,\"statusFlag\":\"Y\",\"printPassFlag\":\"Y\"},"
                        + "\"stationDeviceList\":[{\"id\":8122,\"stationId\":8102,\"deviceId\":\"" + DEVICE + "\",\"statusFlag\":\"Y\"}],"
                        + "\"stationStallList\":[{\"id\":8132,\"stationId\":8102,\"stallId\":8201,\"statusFlag\":\"Y\"}]}]", KdsStationModel.class));
        LocalServerSpringHolder.get().getBean(KdsStallService.class).batchSyncStallData(JSON.parseArray("[{\"id\":8201,\"dataId\":\"8201\","
                + "\"stallName\":\"C8 stall\",\"orderSourceList\":[\"POS\"],\"statusFlag\":\"Y\",\"tableFilterFlag\":\"N\",\"sort\":1,\"netDishFlag\":\"N\"}]", KdsStallModel.class));
        LocalServerSpringHolder.get().getBean(KdsStallDishService.class).batchSyncStallDishData(JSON.parseArray(
                "[{\"id\":8301,\"stallId\":8201,\"spuId\":\"c8-spu\",\"spuName\":\"C8 dumplings\",\"statusFlag\":\"Y\"}]", KdsStallDishModel.class));
        TableService tables = LocalServerSpringHolder.get().getBean(TableService.class);
        tables.batchSyncTableArea(JSON.parseArray("[{\"id\":\"c8-area\",\"shopId\":\"20001\",\"areaName\":\"C8 hall\",\"statusFlag\":\"Y\"}]", TableAreaModel.class));
        tables.batchSyncTable(JSON.parseArray("[{\"id\":\"c8-table\",\"shopId\":\"20001\",\"tableName\":\"T88\",\"shopAreaId\":\"c8-area\",\"statusFlag\":\"Y\"}]", TableModel.class));
    }

    private static JSONObject call(String action, Object body) throws Exception {
        return KdsTestServer.http(KdsTestServer.request(action, DEVICE, body));
    }

    @Test
    public void heatTicketPrintsAndARefusedOneIsRetried() throws Exception {
        JSONObject heat = new JSONObject().fluentPut("tableId", "c8-table").fluentPut("tableName", "T88").fluentPut("ticketNum", 1);
        assertTrue(call("/kds/printer/checkPrintHeatTicket", new JSONObject()).getBooleanValue("success"));
        try (ServerSocket printer = listen()) {
            CompletableFuture<byte[]> received = PrinterClientTest.readAll(printer);
            JSONObject reply = call("/kds/printer/printHeatTicket", heat);
            assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
            String text = new String(received.get(30, TimeUnit.SECONDS), Charset.forName("GBK"));
            assertTrue(text, text.contains("T88"));
            assertTrue(text, text.endsWith("\u001dVB\u0000"));
        }

        // the printer is off: once the queue's retry time is over the ticket fails, is listed and
        // raises the unread alert
        CommonConfig config = PrinterConfigManager.getInstance().getCommonConfig();
        int retryTime = config.getRetryDurationTime();
        config.setRetryDurationTime(1000);
        JSONObject task = null;
        try {
            assertTrue(call("/kds/printer/printHeatTicket", heat).getBooleanValue("success"));
            for (int i = 0; i < 100 && task == null; i++) {
                Thread.sleep(200);
                JSONArray tasks = call("/kds/printer/queryFailTaskList", new JSONObject().fluentPut("pageSize", 20)).getJSONObject("data").getJSONArray("taskList");
                for (int j = 0; tasks != null && j < tasks.size(); j++) {
                    if ("C8 heat printer".equals(tasks.getJSONObject(j).getString("printerName"))) {
                        task = tasks.getJSONObject(j);
                    }
                }
            }
        } finally {
            config.setRetryDurationTime(retryTime);
        }
        assertTrue("no failed task", task != null);
        assertTrue(call("/kds/printer/checkFailTask", new JSONObject()).getJSONObject("data").getBooleanValue("state"));

        try (ServerSocket printer = listen()) {
            CompletableFuture<byte[]> received = PrinterClientTest.readAll(printer);
            JSONObject reply = call("/kds/printer/retryTask", new JSONObject().fluentPut("dataSource", "KDS")
                    .fluentPut("taskIdList", new JSONArray().fluentAdd(task.getString("taskId"))));
            assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
            assertTrue(new String(received.get(30, TimeUnit.SECONDS), Charset.forName("GBK")).contains("T88"));
        }
    }

    @Test
    public void aStrokeAtAPassPrintingStationPrintsThePassTicket() throws Exception {
        KposLocalServerStandIn pos = new KposLocalServerStandIn("127.0.0.1", KposServerManager.DEFAULT_PORT, KposLocalServerStandIn.DEFAULT_LAN_PORT);
        pos.load(JSON.parseObject("{\"shop\":{\"shopId\":\"20001\",\"brandId\":\"30001\",\"lsVersion\":\"2.18.2023070100\"}}"));
        pos.start();
        try (ServerSocket printer = listen()) {
            // an order with one dish of the station's stall, pulled from the POS as KitchenFlowJobsTest feeds it
            JSONObject order = JSON.parseObject("{\"orderId\":\"c8-order\",\"orderNo\":\"c8-order\",\"mealCode\":\"8\",\"serialNo\":\"8\",\"orderSource\":\"POS\","
                    + "\"orderType\":\"FOR_HERE\",\"businessFormat\":\"DINNER\",\"joinTableFlag\":\"N\",\"tableName\":\"T88\"}").fluentPut("openTime", System.currentTimeMillis());
            JSONArray items = JSON.parseArray("[{\"orderId\":\"c8-order\",\"orderItemId\":\"c8-order-1\",\"spuId\":\"c8-spu\",\"spuName\":\"C8 dumplings\",\"skuId\":\"c8-sku\","
                    + "\"skuName\":\"C8 dumplings\",\"itemNum\":1,\"itemType\":\"SINGLE\",\"categoryId\":\"c8-cat\",\"unitName\":\"plate\",\"servingStatus\":\"RESUME\"}]");
            pos.addFulfillCache(new JSONObject().fluentPut("type", "CREATE_ORDER").fluentPut("msgId", "c8-order-msg").fluentPut("orderIds", Collections.singletonList("c8-order"))
                    .fluentPut("orderNos", Collections.singletonList("c8-order")).fluentPut("brandId", "30001").fluentPut("shopId", "20001").fluentPut("gmtCreate", new Date())
                    .fluentPut("gmtModified", new Date()).fluentPut("data", new JSONObject().fluentPut("order", order).fluentPut("orderItems", items).toJSONString()));
            EventServiceFactory.create().snd(EventTypeEnum.KPOS_KITCHEN_CHANGE, new JSONObject());
            JSONObject screen = new JSONObject().fluentPut("stationId", 8102L).fluentPut("searchType", "FUZZY");
            JSONArray taskFlowIds = null;
            for (int i = 0; i < 100 && taskFlowIds == null; i++) {
                Thread.sleep(300);
                taskFlowIds = (JSONArray) JSONPath.eval(call("/kds/fulfill/queryStallFulfillItems", screen), "$.data.stallFulfillItems[0].orderItems[0].taskFlowIds");
            }
            assertTrue("the order never reached the station", taskFlowIds != null);
            CompletableFuture<byte[]> received = PrinterClientTest.readAll(printer);
            JSONObject reply = call("/kds/fulfill/strokeFulfillItem", screen.fluentPut("orderId", "c8-order").fluentPut("num", 1).fluentPut("taskFlowIds", taskFlowIds));
            assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
            String text = new String(received.get(30, TimeUnit.SECONDS), Charset.forName("GBK"));
            assertTrue(text, text.contains("C8 dumplings") && text.endsWith("\u001dVB\u0000"));
        } finally {
            pos.stop();
        }
    }

    @Test
    public void onThePosChannelTheHeatTicketGoesToThePos() throws Exception {
        CloudGatewayStandIn gateway = cloudGateway();
        KposLocalServerStandIn pos = new KposLocalServerStandIn("127.0.0.1", KposServerManager.DEFAULT_PORT, KposLocalServerStandIn.DEFAULT_LAN_PORT);
        String posVersion = LocalServerSpringHolder.getContext().getKposVersionCode();
        try {
            // a POS whose version prints for the KDS
            pos.load(JSON.parseObject("{\"shop\":{\"shopId\":\"20001\",\"brandId\":\"30001\",\"lsVersion\":\"2.18.2025070100\"},"
                    + "\"ticketOutletConfigured\":true,\"accounts\":[{\"accountId\":\"c8-acc\",\"name\":\"Cook C8\",\"password\":\"888888\"}]}"));
            pos.start();
            KposClientConfig.getInstance().host("127.0.0.1");
            AccountModel account = JSON.parseObject("{\"id\":\"c8-acc\",\"dataId\":\"c8-acc\",\"accountId\":\"c8-acc\",\"name\":\"Cook C8\","
                    + "\"salt\":\"s8\",\"statusFlag\":\"Y\"}", AccountModel.class);
            account.setPwdNum(PasswordUtil.encrypt("888888", "s8"));
            AccountService accounts = LocalServerSpringHolder.get().getBean(AccountService.class);
            accounts.syncData(Collections.singletonList(account));
            accounts.refreshCache();
            LocalServerSpringHolder.get().getBean(KposServerManager.class).checkConnect("127.0.0.1");
            switchTo(gateway, "KPOS");

            // the POS takes print tasks from a signed-in KDS: the request carries the login token
            JSONObject login = call("/basic/sso/login", new JSONObject().fluentPut("accountId", "c8-acc").fluentPut("password", "888888")
                    .fluentPut("requestOrigin", "kds"));
            assertTrue(login.toJSONString(), login.getBooleanValue("success"));
            JSONObject request = JSON.parseObject(KdsTestServer.request("/kds/printer/printHeatTicket", DEVICE,
                    new JSONObject().fluentPut("tableId", "c8-table").fluentPut("tableName", "T88")));
            request.getJSONObject("header").put("token", login.getJSONObject("data").getString("token"));
            JSONObject reply = KdsTestServer.http(request.toJSONString());
            assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
            JSONArray tasks = (JSONArray) pos.stored("printTasks");
            assertEquals(1, tasks.size());
            assertTrue(tasks.toJSONString(), tasks.toJSONString().contains("T88"));
            // the POS also answers whether its ticket outlets take the station's tickets
            JSONObject config = call("/kds/printer/checkTicketConfig", new JSONObject().fluentPut("stationId", 8101L).fluentPut("ticketType", "HEAT_TICKET"));
            assertEquals(config.toJSONString(), "Y", config.getJSONObject("data").getString("configFlag"));
        } finally {
            switchTo(gateway, "KDS");
            LocalServerSpringHolder.getContext().setKposVersionCode(posVersion);
            pos.stop();
            gateway.stop();
        }
    }

    /** The gateway stand-in, started on the address the server's gateway client uses (set once for the JVM). */
    static CloudGatewayStandIn cloudGateway() throws Exception {
        String url = System.getProperty("saasgw.url");
        if (url == null) {
            url = "http://127.0.0.1:" + CloudGatewayStandIn.DEFAULT_PORT + "/saas-gw/secure/req";
            System.setProperty("saasgw.url", url);
        }
        CloudGatewayStandIn gateway = new CloudGatewayStandIn("127.0.0.1", URI.create(url).getPort());
        gateway.start();
        return gateway;
    }

    static void switchTo(CloudGatewayStandIn gateway, String channel) throws Exception {
        gateway.answer("com.ralrolia.saas.pos.kds.client.setting.printer.KdsPrinterClient", "switchPrintChannel",
                new JSONObject().fluentPut("success", true).fluentPut("data", new JSONObject().fluentPut("channel", channel)));
        assertTrue(call("/kds/printer/switchPrintChannel", new JSONObject().fluentPut("channel", channel)).getBooleanValue("success"));
    }

    private static InetAddress loopback2() {
        try {
            return InetAddress.getByAddress(new byte[] {127, 0, 0, 2});
        } catch (java.net.UnknownHostException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ServerSocket listen() throws Exception {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(PRINTER_HOST, printerPort), 1);
        return socket;
    }
}

package com.ralrolia.saas.kds.facade.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.printer.PrinterClientTest;
import com.ralrolia.saas.kds.starter.KdsTestServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.Charset;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gateway.CloudGatewayStandIn;

/**
 * /kds/printer on the started local server: a test ticket goes to a network printer (a listener
 * on loopback) as ESC/POS; a refused printer leaves a failed task that the fail-task actions list,
 * read, retry and ignore; the print channel is switched through the cloud (the gateway stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterEndpointsTest {

    private static final String DEVICE_ID = "kds-local-1";

    private static final String PRINTER_CLIENT = "com.ralrolia.saas.pos.kds.client.setting.printer.KdsPrinterClient";

    private CloudGatewayStandIn gateway;

    @Before
    public void startServer() throws Exception {
        KdsTestServer.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopGateway() {
        if (gateway != null) {
            gateway.stop();
        }
    }

    private static JSONObject call(String action, Object body) throws Exception {
        return KdsTestServer.http(KdsTestServer.request("/kds/printer/" + action, DEVICE_ID, body));
    }

    private static JSONObject printerTest(long id, String name, int port) throws Exception {
        return call("test", new JSONObject().fluentPut("printerId", String.valueOf(id)).fluentPut("printerName", name)
            .fluentPut("printerKind", 1).fluentPut("deviceType", 1).fluentPut("deviceBrandId", -1)
            .fluentPut("address", "127.0.0.1").fluentPut("port", port).fluentPut("paperWidth", 80));
    }

    @Test
    public void ticketReachesThePrinterAndARefusalBecomesAFailTask() throws Exception {
        long id = System.nanoTime() % 1_000_000_000L;
        String name = "打印机-" + id;
        int port;
        try (ServerSocket printer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = printer.getLocalPort();
            CompletableFuture<byte[]> received = PrinterClientTest.readAll(printer);
            JSONObject reply = printerTest(id, name, port);
            assertTrue(reply.toJSONString(), reply.getJSONObject("data").getBooleanValue("state"));
            String text = new String(received.get(20, TimeUnit.SECONDS), Charset.forName("GBK"));
            assertTrue(text, text.contains("打印测试"));
            assertTrue(text, text.endsWith("\u001dVB\u0000"));
        }
        // the printer is gone: the test print fails and its task is kept as failed
        JSONObject reply = printerTest(id, name, port);
        assertFalse(reply.toJSONString(), reply.getJSONObject("data").getBooleanValue("state"));
        // the print thread keeps the failed task after the reply has timed out
        JSONObject task = failTask(name);
        for (int i = 0; task == null && i < 100; i++) {
            Thread.sleep(100);
            task = failTask(name);
        }
        assertEquals("KDS", task.getString("dataSource"));
        // a failed test print is listed but raises no unread-failure alert
        assertTrue(call("readFailTask", new JSONObject()).getBooleanValue("success"));
        assertFalse(call("checkFailTask", new JSONObject()).getJSONObject("data").getBooleanValue("state"));

        // a retry needs one of the shop's printers; a test print names none
        reply = call("retryTask", new JSONObject().fluentPut("dataSource", "KDS")
            .fluentPut("taskIdList", new JSONArray().fluentAdd(task.getString("taskId"))));
        assertEquals("打印机信息不存在", reply.getString("errorMsg"));

        assertTrue(call("ignorePrintTask", new JSONObject()).getBooleanValue("success"));
        assertEquals(null, failTask(name));
    }

    @Test
    public void printChannelIsSwitchedThroughTheCloud() throws Exception {
        gateway = KitchenTicketPrintTest.cloudGateway();

        // on the POS channel, un-made dishes print through the POS (none here: nothing is sent)
        KitchenTicketPrintTest.switchTo(gateway, "KPOS");
        assertEquals("KPOS", call("checkPrintChannel", new JSONObject()).getJSONObject("data").getString("channel"));
        JSONObject unMake = new JSONObject().fluentPut("stationId", 1L).fluentPut("groupType", "1");
        assertTrue(call("printUnMakeItem", unMake).getBooleanValue("success"));

        KitchenTicketPrintTest.switchTo(gateway, "KDS");
        assertEquals("KDS", call("checkPrintChannel", new JSONObject()).getJSONObject("data").getString("channel"));
        assertEquals("未开启KPOS打印！", call("printUnMakeItem", unMake).getString("errorMsg"));
        assertEquals(2, gateway.requests(PRINTER_CLIENT, "switchPrintChannel").size());
    }

    @Test
    public void heatTicketAndTicketConfigKeepTheirRules() throws Exception {
        JSONObject reply = call("printHeatTicket", new JSONObject().fluentPut("tableId", "no-such-table").fluentPut("tableName", "A1"));
        assertEquals("桌台信息为空", reply.getString("errorMsg"));
        reply = call("checkTicketConfig", new JSONObject().fluentPut("stationId", 1L).fluentPut("ticketType", "NOT_A_TYPE"));
        assertEquals("ILLEGAL_PARAMETERS", reply.getString("errorCode"));
    }

    private static JSONObject failTask(String printerName) throws Exception {
        JSONArray tasks = call("queryFailTaskList", new JSONObject().fluentPut("pageSize", 20)).getJSONObject("data").getJSONArray("taskList");
        for (int i = 0; tasks != null && i < tasks.size(); i++) {
            if (printerName.equals(tasks.getJSONObject(i).getString("printerName"))) {
                return tasks.getJSONObject(i);
            }
        }
        return null;
    }
}

package com.ralrolia.saas.kds.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.printer.client.request.SendTaskRequest;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.dto.PrinterDTO;
import com.ralrolia.saas.kds.printer.dto.PrinterTaskDTO;
import com.ralrolia.saas.kds.printer.dto.TicketDataDTO;
import com.ralrolia.saas.kds.printer.factory.PrinterClientFactory;
import com.ralrolia.saas.kds.printer.template.custom.LabelTicketFill;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelFillTemplate;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.virtualprinter.DesktopJvm;

import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Kitchen ticket and label printing through the print client: the template is rendered to printer
 * commands and sent to a network printer, here a listener socket on loopback.
 */
public class PrinterClientTest {

    private static final String TICKET_TEMPLATE = "{\"rows\":[{\"type\":1,\"cells\":[{\"type\":1,\"data\":\"桌号{table}\","
        + "\"style\":{\"align\":2,\"fontSize\":3,\"fontWeight\":2}}]},"
        + "{\"type\":1,\"cells\":[{\"type\":1,\"data\":\"{dish}\",\"percent\":3,\"style\":{\"align\":1}},"
        + "{\"type\":1,\"data\":\"x{num}\",\"percent\":1,\"style\":{\"align\":3}}]}]}";

    private static final String LABEL_TEMPLATE = "{\"rows\":[{\"type\":\"text\",\"xPosition\":2,\"yPosition\":2,\"width\":30,"
        + "\"height\":8,\"content\":\"{dish}\",\"style\":{\"align\":1,\"fontSize\":24}},"
        + "{\"type\":\"text\",\"xPosition\":2,\"yPosition\":14,\"width\":30,\"height\":10,\"content\":\"No.{code}\",\"style\":{\"align\":1,\"fontSize\":24}}]}";

    @Test
    public void ticketIsSentAsEscPosToTheNetworkPrinter() throws Exception {
        try (ServerSocket printer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CompletableFuture<byte[]> received = readAll(printer);
            CompletableFuture<PrinterState> state = new CompletableFuture<>();
            CommonBizResult<Boolean> result = PrinterClientFactory.getPrinterClient().sendPrinterTask(
                request(1, printer.getLocalPort(), TICKET_TEMPLATE, "{\"table\":\"A8\",\"dish\":\"宫保鸡丁\",\"num\":\"2\"}", state));
            assertTrue(result.isSuccess());

            assertEquals("success", state.get(20, TimeUnit.SECONDS).getCode());
            String text = new String(received.get(20, TimeUnit.SECONDS), Charset.forName("GBK"));
            assertTrue(text, text.contains("桌号A8"));
            assertTrue(text, text.contains("宫保鸡丁"));
            assertTrue(text, text.contains("x2"));
            // bold on, double size, and the paper cut at the end
            assertTrue(text.contains("\u001bE\u0001"));
            assertTrue(text.contains("\u001d!\u0010"));
            assertTrue(text.endsWith("\u001dVB\u0000"));
        }
    }

    @Test
    public void labelPrinterGetsTsplCommands() throws Exception {
        try (ServerSocket printer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CompletableFuture<byte[]> received = readAll(printer);
            CompletableFuture<PrinterState> state = new CompletableFuture<>();
            PrinterClientFactory.getPrinterClient().sendPrinterTask(
                request(2, printer.getLocalPort(), LABEL_TEMPLATE, "{\"dish\":\"奶茶\",\"code\":\"A12\"}", state));

            assertEquals("success", state.get(20, TimeUnit.SECONDS).getCode());
            String text = new String(received.get(20, TimeUnit.SECONDS), Charset.forName("GBK"));
            assertTrue(text, text.startsWith("SIZE 40 mm,30 mm"));
            assertTrue(text, text.contains("TEXT "));
            assertTrue(text, text.contains("奶茶"));
            assertTrue(text, text.contains("No.A12"));
            assertTrue(text, text.contains("PRINT 1"));
        }
    }

    @Test
    public void labelTemplateFilledAgainTakesTheNewOrder() {
        LabelTicketFill fill = new LabelTicketFill(JsonUtil.parseObject(LABEL_TEMPLATE, LabelFillTemplate.class));
        fill.fillTemplate(new JSONObject().fluentPut("dish", "奶茶").fluentPut("code", "A12"));
        LabelFillTemplate second = fill.fillTemplate(new JSONObject().fluentPut("dish", "咖啡").fluentPut("code", "A13"));
        assertEquals("咖啡", second.getRows().get(0).getContent());
        assertEquals("No.A13", second.getRows().get(1).getContent());
        assertEquals(14, second.getRows().get(1).getYPosition());
    }

    @Test
    public void logoImageIsPrintedAsScaledRasterColumns() throws Exception {
        // the server's JVM has no Android: images are decoded by the desktop bitmaps there
        String bytes = new String((byte[]) DesktopJvm.call(PrinterClientTest.class, "printLogo"), StandardCharsets.ISO_8859_1);
        // ESC * 33 with 80 columns; the first band's columns are 24 black dots each
        int band = bytes.indexOf("\u001b*!P\u0000");
        assertTrue(band >= 0);
        assertEquals("\u00ff\u00ff\u00ff", bytes.substring(band + 5, band + 8));
        // line spacing 0 (ESC 3 0) before the bands, so they join without white gaps; the default after them
        assertTrue(bytes.lastIndexOf("\u001b3\u0000", band) >= 0);
        assertTrue(bytes.indexOf("\u001b2", band) > band);
    }

    /** An all-black 16 x 8 logo in a ticket on 80 mm paper, its cell 80 dots wide. */
    static byte[] printLogo() throws Exception {
        File logo = File.createTempFile("logo", ".png");
        logo.deleteOnExit();
        ImageIO.write(new BufferedImage(16, 8, BufferedImage.TYPE_INT_RGB), "png", logo);
        String template = "{\"rows\":[{\"type\":1,\"cells\":[{\"type\":7,\"data\":\"{logo}\",\"with\":80,\"height\":40}]}]}";
        try (ServerSocket printer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CompletableFuture<byte[]> received = readAll(printer);
            CompletableFuture<PrinterState> state = new CompletableFuture<>();
            PrinterClientFactory.getPrinterClient().sendPrinterTask(request(1, printer.getLocalPort(), template,
                new JSONObject().fluentPut("logo", logo.getPath()).toJSONString(), state));
            assertEquals("success", state.get(20, TimeUnit.SECONDS).getCode());
            return received.get(20, TimeUnit.SECONDS);
        }
    }

    @Test
    public void refusedPrinterEndsAsConnectFailure() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        CompletableFuture<PrinterState> state = new CompletableFuture<>();
        PrinterClientFactory.getPrinterClient().sendPrinterTask(
            request(1, port, TICKET_TEMPLATE, "{\"table\":\"A1\"}", state));
        assertEquals("connect_fail", state.get(20, TimeUnit.SECONDS).getCode());
    }

    @Test
    public void refusedTaskStaysQueuedUntilThePrinterAnswers() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        CompletableFuture<PrinterState> state = new CompletableFuture<>();
        SendTaskRequest request = request(1, port, TICKET_TEMPLATE, "{\"table\":\"B2\"}", state);
        request.getTaskList().get(0).getTicketList().get(0).setRetryFlag(true);
        PrinterClientFactory.getPrinterClient().sendPrinterTask(request);

        // the first attempt is refused and not reported; the queue tries again after a pause
        Thread.sleep(300);
        assertFalse(state.isDone());
        try (ServerSocket printer = new ServerSocket()) {
            printer.setReuseAddress(true);
            printer.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 1);
            CompletableFuture<byte[]> received = readAll(printer);
            assertEquals("success", state.get(20, TimeUnit.SECONDS).getCode());
            assertTrue(new String(received.get(20, TimeUnit.SECONDS), Charset.forName("GBK")).contains("桌号B2"));
        }
    }

    private static SendTaskRequest request(int kind, int port, String template, String data,
                                           CompletableFuture<PrinterState> state) {
        PrinterDTO printerDTO = new PrinterDTO();
        printerDTO.setPrinterId("p" + port);
        printerDTO.setPrinterName("厨房");
        printerDTO.setDeviceBrandId(-1);
        printerDTO.setPrinterKind(kind);
        printerDTO.setDeviceType(1);
        printerDTO.setAddress("127.0.0.1");
        printerDTO.setPort(port);
        printerDTO.setPaperWidth(kind == 2 ? 40 : 80);
        printerDTO.setPaperHeight(30);
        TicketDataDTO ticket = new TicketDataDTO();
        ticket.setTaskId("t" + port);
        ticket.setBusinessNo("order-1");
        ticket.setReceiptName("厨打单");
        ticket.setTemplateData(template);
        ticket.setTicketData(data);
        ticket.setRetryFlag(false);
        PrinterTaskDTO task = new PrinterTaskDTO();
        task.setPrinterDTO(printerDTO);
        task.setTicketList(Collections.singletonList(ticket));
        SendTaskRequest request = new SendTaskRequest();
        request.setRequestId("r" + port);
        request.setTaskList(Collections.singletonList(task));
        request.setCallback((taskId, printerState) -> state.complete(printerState));
        return request;
    }

    /** Accepts one connection and keeps what arrives until the client goes quiet. */
    public static CompletableFuture<byte[]> readAll(ServerSocket server) {
        return CompletableFuture.supplyAsync(() -> {
            try (Socket socket = server.accept()) {
                socket.setSoTimeout(1500);
                InputStream in = socket.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                try {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (java.net.SocketTimeoutException quiet) {
                    // the driver keeps the connection open for the next task
                }
                return out.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}

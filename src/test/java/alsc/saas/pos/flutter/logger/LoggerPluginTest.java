/*
 * Calls the logger plug-in's channel the way Dart would and checks what it writes and uploads. The
 * first test starts a local log in a temporary folder, writes one entry with immediate write and
 * reads the single file back. It then points the upload address at a loopback HttpServer,
 * configures two log stores and checks that an X_SB write posts to both, and that getTraceId gives
 * a 32-digit hex id. The second test shows that a usage which does not match exactly reaches only
 * the xlog store, and that null arguments still answer true. The server and a system property are
 * the state shared with the plug-in.
 */
package alsc.saas.pos.flutter.logger;

import static com.ralrolia.saas.pos.kds.RecordingResult.call;
import static com.ralrolia.saas.pos.kds.RecordingResult.channel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import alsc.saas.pos.android.pos.config.SLogConfig;
import io.flutter.plugin.common.MethodChannel;

/**
 * Logger plug-in on channel "alsc_saas_pos_flutter_logger" as the app registers it: local logs
 * land in the local log folder, upload points go to the address the setting points at this
 * machine, and the usage string picks the log stores.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggerPluginTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    /**
     * The server's handler thread adds one "URI body" line per request, and the test takes them
     * with timeouts.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        // The upload address is cleared, so code run later does not post to a server that has been
        // stopped.
        System.clearProperty(SLogConfig.UPLOAD_ADDRESS_KEY);
    }

    @Test
    public void writesLocalLogAndUploadsToLocalAddress() throws Exception {
        MethodChannel dart = channel("alsc_saas_pos_flutter_logger");
        File dir = tmp.newFolder("logs");
        // initLocalLog takes the folder and a retention of 7 days, and answers true.
        assertEquals(true, call(dart, "initLocalLog", "{\"logDir\":\"" + dir.getAbsolutePath() + "\",\"saveDays\":7}"));
        // With immediateWrite set, the entry is expected on disk as soon as the call returns, with
        // no flush or wait.
        call(dart, "writeLocalLog", "{\"tag\":\"Order\",\"level\":\"INFO\",\"content\":\"出餐 3号桌\",\"immediateWrite\":true}");
        File[] files = dir.listFiles();
        // The single write produces exactly one log file in the new folder.
        assertEquals(1, files.length);
        String text = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("[INFO] [Order] 出餐 3号桌"));

        startServer();
        // Two stores are configured; the "usage" value given in each write picks which of them
        // receive it.
        call(dart, "initSlsLog", "{\"xLogConfig\":{\"project\":\"p\",\"logStore\":\"xlog\"},"
                + "\"monitorConfig\":{\"project\":\"p\",\"logStore\":\"monitor\"}}");
        // X_SB sends one upload to each store. The two requests may arrive in either order, so
        // both are concatenated before the path checks.
        call(dart, "writeSlsLog", "{\"usage\":\"X_SB\",\"biz_action\":\"kds_print\",\"content\":\"ok\"}");
        String first = received.poll(10, TimeUnit.SECONDS);
        String second = received.poll(10, TimeUnit.SECONDS);
        assertTrue(first + second, (first + second).contains("/logstores/xlog/track"));
        assertTrue(first + second, (first + second).contains("/logstores/monitor/track"));
        // The first request is checked to carry the write's biz_action field.
        assertTrue(first, first.contains("\"biz_action\":\"kds_print\""));

        String traceId = (String) call(dart, "getTraceId", null);
        // The trace id must be exactly 32 lower-case hex digits.
        assertTrue(traceId, traceId.matches("[0-9a-f]{32}"));
    }

    @Test
    public void unknownUsageGoesToXLogOnly() throws Exception {
        MethodChannel dart = channel("alsc_saas_pos_flutter_logger");
        startServer();
        call(dart, "initSlsLog", "{\"xLogConfig\":{\"logStore\":\"xlog\"},\"monitorConfig\":{\"logStore\":\"monitor\"}}");
        // matching is case-sensitive: "x_sb" is not X_SB and falls back to X
        call(dart, "writeSlsLog", "{\"usage\":\"x_sb\",\"biz_action\":\"a\"}");
        String first = received.poll(10, TimeUnit.SECONDS);
        assertTrue(first, first.contains("/logstores/xlog/track"));
        // A 1-second wait finds no second request, so the monitor store got nothing.
        assertFalse(received.poll(1, TimeUnit.SECONDS) != null);
        // null arguments do nothing and still answer true
        assertEquals(true, call(dart, "writeSlsLog", null));
    }

    private void startServer() throws Exception {
        // Port 0 lets the system choose a free port on the loopback address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                received.add(exchange.getRequestURI() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // The property is set after start, so the address carries the port that was actually
        // bound.
        System.setProperty(SLogConfig.UPLOAD_ADDRESS_KEY, "http://127.0.0.1:" + server.getAddress().getPort());
    }
}

/*
 * The test starts KdsTestServer, a fake POS listening on KposServerManager.DEFAULT_PORT on
 * loopback, and a ListAppender on the logback root logger. It sends one loginOut request over TCP
 * with a random message id. It then takes frames from the fake POS until the loginOut RPC arrives
 * and checks that the RPC header's traceId is that id. Last, it checks that every log event
 * starting with "kpos loginOut state:" has the id under the MDC key EAGLEEYE_TRACE_ID. Connection
 * threads fill posRequests and the test thread reads it, so the two sides share only that queue.
 */
package com.taobao.eagleeye;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.kpos.server.KposServerManager;
import com.ralrolia.saas.kds.starter.KdsTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.slf4j.LoggerFactory;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Tracing: a request on TCP 8448 gets its message id as trace id; the log lines
 * written while it runs and the RPC it sends to the POS (127.0.0.1:8624) carry that id.
 */
@RunWith(RobolectricTestRunner.class)
public class TraceIdJobTest {

    /**
     * Filled by the fake POS connection threads and polled by the test thread, so it must be a
     * thread-safe blocking queue.
     */
    private final BlockingQueue<JSONObject> posRequests = new LinkedBlockingQueue<>();

    /**
     * Keeps every event in memory so they can be read after the request has finished.
     */
    private final ListAppender<ILoggingEvent> logs = new ListAppender<>();

    private ServerSocket pos;

    @Before
    public void start() throws Exception {
        KdsTestServer.start(RuntimeEnvironment.getApplication());
        // Bound to loopback only, with a backlog of 8, on the port the server uses to reach the
        // POS.
        pos = new ServerSocket(KposServerManager.DEFAULT_PORT, 8, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::servePos, "fake-pos");
        // A daemon thread, so a blocked accept never keeps the JVM alive.
        thread.setDaemon(true);
        thread.start();
        // The appender is started before it is attached, because logback drops events sent to an
        // appender that is not started.
        logs.start();
        ((Logger) LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME)).addAppender(logs);
    }

    @After
    public void stop() throws Exception {
        ((Logger) LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME)).detachAppender(logs);
        if (pos != null) {
            // Closing the socket makes the blocked accept throw, which ends the servePos loop.
            pos.close();
        }
    }

    @Test
    public void requestCarriesOneTraceIdThroughLogsAndRpcHeader() throws Exception {
        // The message id is 32 hex characters, a UUID with its hyphens removed.
        String messageId = UUID.randomUUID().toString().replace("-", "");
        JSONObject request = JSON.parseObject("{\"action\":\"/basic/sso/loginOut\",\"header\":{\"deviceId\":\"trace-dev-1\","
                + "\"token\":\"trace-user.token-1\",\"requestOrigin\":\"kds\"},\"body\":{}}");
        JSONObject reply = KdsTestServer.tcp(KdsTestServer.SHORT_PORT, messageId, request.toJSONString());
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));

        JSONObject posRequest;
        // The loop skips frames for other actions until the loginOut RPC arrives. Each poll waits
        // up to 10 seconds, and a null result fails the test.
        do {
            posRequest = posRequests.poll(10, TimeUnit.SECONDS);
            assertNotNull("no loginOut RPC reached the POS", posRequest);
        } while (!"/base/basic/sso/loginOut".equals(posRequest.getString("action")));
        assertEquals(messageId, posRequest.getJSONObject("header").getString("traceId"));

        // Stays false unless at least one log event of the request is found.
        boolean logged = false;
        for (ILoggingEvent event : logs.list) {
            if (event.getFormattedMessage().startsWith("kpos loginOut state:")) {
                assertEquals(messageId, event.getMDCPropertyMap().get("EAGLEEYE_TRACE_ID"));
                logged = true;
            }
        }
        assertTrue("no log line of the request", logged);
    }

    /** The POS side: 'K','B', int32 length, version, format, env, type, JSON; API frames get a success reply. */
    private void servePos() {
        // After close, the exception from accept is swallowed and this check ends the loop.
        while (!pos.isClosed()) {
            try {
                Socket socket = pos.accept();
                Thread connection = new Thread(() -> serveConnection(socket), "fake-pos-connection");
                connection.setDaemon(true);
                connection.start();
            } catch (Exception e) {
                // the server socket closed
            }
        }
    }

    /**
     * Reads frames until the stream ends. Each frame is a 2-byte mark, a big-endian int length and
     * then that many bytes: four header bytes followed by the JSON.
     */
    private void serveConnection(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                // The two mark bytes are read and thrown away.
                in.readShort();
                byte[] content = new byte[in.readInt()];
                in.readFully(content);
                // The fourth header byte is the frame type. Frames of any other type are read to
                // the end and dropped without a reply.
                if (content[3] != 0x04) {
                    continue;
                }
                // The JSON starts after the four header bytes, so its length is content.length -
                // 4.
                posRequests.add(JSON.parseObject(new String(content, 4, content.length - 4, StandardCharsets.UTF_8)));
                byte[] body = "{\"success\":true,\"data\":true}".getBytes(StandardCharsets.UTF_8);
                // The 10 bytes are the 2 mark bytes, the 4 length bytes and the 4 echoed header
                // bytes. The length field counts the header bytes plus the body.
                ByteBuffer reply = ByteBuffer.allocate(10 + body.length);
                reply.put((byte) 'K').put((byte) 'B').putInt(4 + body.length);
                // The request's four header bytes go back unchanged in front of the reply body.
                reply.put(content, 0, 4).put(body);
                out.write(reply.array());
                out.flush();
            }
        } catch (Exception e) {
            // connection closed by the client
        }
    }
}

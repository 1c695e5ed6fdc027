/*
 * Runs TCPServer and TCPClient against each other on loopback. startServer and stopServer turn the
 * callback-based start and stop into blocking calls through latches. newClient builds a client
 * whose callback counts connects and losses and queues received text. Result adapts the action and
 * publish listener interfaces to a latch plus a success flag. Each test takes a free port, and
 * tearDown disconnects whatever client and server the test left behind.
 */
package com.ralrolia.saas.pos.lan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrolia.saas.pos.lan.client.ClientCallback;
import com.ralrolia.saas.pos.lan.client.ConnectConfig;
import com.ralrolia.saas.pos.lan.client.ConnectionState;
import com.ralrolia.saas.pos.lan.client.TCPClient;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;
import com.ralrolia.saas.pos.lan.listener.SubscribeListener;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;
import com.ralrolia.saas.pos.lan.server.ServerConfig;
import com.ralrolia.saas.pos.lan.server.ServerHandler;
import com.ralrolia.saas.pos.lan.server.TCPServer;
import com.ralrolia.saas.pos.lan.strategy.NeverRetryStrategy;
import com.ralrolia.saas.pos.lan.strategy.RetryStrategy;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;

/**
 * The LAN server and client on loopback, on a free port.
 */
public class LanServerClientJobTest {

    private TCPServer server;

    private TCPClient client;

    /**
     * Raw message text the server handler receives, in arrival order; the test polls it with a
     * timeout.
     */
    private final BlockingQueue<String> serverReceived = new LinkedBlockingQueue<>();

    /**
     * Connections the server reports; a test takes one to send to that client directly.
     */
    private final BlockingQueue<Connection> serverConnections = new LinkedBlockingQueue<>();

    /**
     * Text delivered to the client callback's onReceivedMsg.
     */
    private final BlockingQueue<String> clientReceived = new LinkedBlockingQueue<>();

    /**
     * Counts onConnected calls across the test, including reconnects.
     */
    private final AtomicInteger clientConnected = new AtomicInteger();

    /**
     * Counts onConnectionLost calls; a test waits for it to become nonzero.
     */
    private final AtomicInteger clientLost = new AtomicInteger();

    @After
    public void tearDown() throws Exception {
        // Each of the two is null when a test did not create it, so each is checked on its own.
        if (client != null) {
            client.disConnect(null);
        }
        if (server != null) {
            stopServer(server);
        }
    }

    /**
     * Binds port 0 to get an ephemeral port and closes the socket at once; the number is free only
     * until something else takes it.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static ServerConfig serverConfig(int port) {
        return new ServerConfig.ServerConfigBuilder()
                .withName("local-server").withDeviceId("kds-1").withShopId("shop-1").withType(0).withPort(port)
                .build();
    }

    /**
     * Blocks up to 10 s for either listener callback, and rethrows a reported failure so the test
     * fails with the server's own exception.
     */
    private TCPServer startServer(int port) throws Exception {
        TCPServer tcpServer = new TCPServer();
        final CountDownLatch started = new CountDownLatch(1);
        final AtomicReference<Exception> failure = new AtomicReference<>();
        tcpServer.startServer(serverConfig(port), new ServerHandler() {
            @Override
            public void onClientConnected(Connection connection) {
                serverConnections.add(connection);
            }

            @Override
            public void onClientDisConnected(Connection connection, Exception detailEx) {
            }

            @Override
            public Message onCall(Connection connection, Message request) {
                // The request object itself is returned, so the reply keeps its id; only the type
                // changes and the body gets a prefix, so "ping" becomes "pong:ping".
                request.setType(MessageType.RESPONSE_API);
                request.setMessageBody("pong:" + request.getMessageBody());
                return request;
            }

            @Override
            public void onReceiveMsg(Connection connection, String msgStr) {
                serverReceived.add(msgStr);
            }
        }, new ActionListener() {
            @Override
            public void onSuccess() {
                started.countDown();
            }

            @Override
            public void onFailure(Exception exception) {
                failure.set(exception);
                started.countDown();
            }
        });
        assertTrue(started.await(10, TimeUnit.SECONDS));
        if (failure.get() != null) {
            throw failure.get();
        }
        return tcpServer;
    }

    /**
     * Either callback releases the latch, and the wait is capped at 10 s.
     */
    private static void stopServer(TCPServer tcpServer) throws InterruptedException {
        final CountDownLatch stopped = new CountDownLatch(1);
        tcpServer.stopServer(new ActionListener() {
            @Override
            public void onSuccess() {
                stopped.countDown();
            }

            @Override
            public void onFailure(Exception exception) {
                stopped.countDown();
            }
        });
        stopped.await(10, TimeUnit.SECONDS);
    }

    /**
     * The name and device id set here are what the server later shows in its ConnectionMsg;
     * connects time out after 3000 ms.
     */
    private TCPClient newClient(int port, RetryStrategy strategy) {
        ConnectConfig config = new ConnectConfig.ConnectConfigBuilder()
                .withAddress(new TCPAddress("127.0.0.1", port))
                .withName("kds-client")
                .withDeviceId("kds-2")
                .withType(1)
                .withTimeoutMillis(3000)
                .withReconnectStrategy(strategy)
                .build();
        return new TCPClient(new ClientCallback() {
            @Override
            public void onConnected() {
                clientConnected.incrementAndGet();
            }

            @Override
            public void onConnectionLost(Exception e) {
                clientLost.incrementAndGet();
            }

            @Override
            public void onReceivedMsg(String msg) {
                clientReceived.add(msg);
            }
        }, config);
    }

    /**
     * One Result can serve as the listener for connect, send, subscribe or publish. await is true
     * only if onSuccess arrived within 10 s, and false on a timeout or any failure.
     */
    private static final class Result implements ActionListener, PublishActionListener {
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Stays null until a callback sets it, which lets a test tell a timeout apart from a
         * reported failure; volatile so the test thread sees a value written by the callback.
         */
        volatile Boolean success;

        @Override
        public void onSuccess() {
            success = true;
            done.countDown();
        }

        @Override
        public void onFailure(Exception exception) {
            success = false;
            done.countDown();
        }

        @Override
        public void onFailure(PublishException exception) {
            success = false;
            done.countDown();
        }

        boolean await() throws InterruptedException {
            return done.await(10, TimeUnit.SECONDS) && Boolean.TRUE.equals(success);
        }
    }

    /**
     * Connect, call, send raw, subscribe to two topics in one call and get what the server
     * publishes to a wildcard topic and to the other topic; the server knows the client by the
     * connection info it sent.
     */
    @Test
    public void serverServesCallsRawMessagesAndPublishes() throws Exception {
        int port = freePort();
        server = startServer(port);
        client = newClient(port, new NeverRetryStrategy());

        Result connected = new Result();
        client.connect(connected);
        assertTrue(connected.await());
        assertEquals(ConnectionState.CONNECTED, client.getConnectionState());

        Message reply = client.call("ping");
        assertEquals(MessageType.RESPONSE_API, reply.getMsgType());
        assertEquals("pong:ping", reply.getMessageBody());

        Result sent = new Result();
        client.sendMsg(new Message(MessageType.RAW_MSG, "raw-1"), sent);
        assertTrue(sent.await());
        // The loop skips any other raw text the server received before raw-1, and it ends on null
        // if nothing comes within 10 s.
        String received;
        do {
            received = serverReceived.poll(10, TimeUnit.SECONDS);
        } while (received != null && !"raw-1".equals(received));
        assertEquals("raw-1", received);

        final BlockingQueue<String> topics = new LinkedBlockingQueue<>();
        Result subscribed = new Result();
        // Both topics are subscribed in a single call with one listener.
        client.subscribe(subscribed, new SubscribeListener() {
            @Override
            public void onReceiveTopicMsg(String topic, String msg) {
                topics.add(topic + "=" + msg);
            }
        }, "/biz/kds/app/order", "activation");
        assertTrue(subscribed.await());

        Result published = new Result();
        server.publishMsg("/biz/kds/app/*", "{\"orderId\":1}", published);
        assertTrue(published.await());
        assertEquals("/biz/kds/app/order={\"orderId\":1}", topics.poll(10, TimeUnit.SECONDS));
        // No listener is passed here; delivery is checked only through the topics queue.
        server.publishMsg("activation", "on", null);
        assertEquals("activation=on", topics.poll(10, TimeUnit.SECONDS));

        // Exactly one client is connected, so the first key is the client's; it carries the name
        // and device id set in newClient.
        Map<ConnectionMsg, Boolean> state = server.getServerMessageHandler().getConnState();
        ConnectionMsg info = state.keySet().iterator().next();
        assertEquals("kds-client", info.getName());
        assertEquals("kds-2", info.getDeviceId());
        assertTrue(state.get(info));
    }

    /**
     * A strategy that allows two retries makes three attempts against a closed port, waits in
     * beforeRetry between them, and is reset when it gives up; the caller then hears failure.
     */
    @Test
    public void connectRetriesByItsStrategyThenFails() throws Exception {
        // canRetry holds while retries < 2, and beforeRetry adds one. So: attempt 1, retry 1,
        // attempt 2, retry 2, attempt 3, then canRetry is false, reset runs once and the listener
        // fails.
        final AtomicInteger retries = new AtomicInteger();
        final AtomicInteger resets = new AtomicInteger();
        client = newClient(freePort(), new RetryStrategy() {
            @Override
            public boolean canRetry() {
                return retries.get() < 2;
            }

            @Override
            public void beforeRetry() {
                retries.incrementAndGet();
            }

            @Override
            public void reset() {
                resets.incrementAndGet();
            }
        });
        Result connected = new Result();
        client.connect(connected);
        assertFalse(connected.await());
        assertEquals(2, retries.get());
        assertEquals(1, resets.get());
        assertEquals(ConnectionState.UN_CONNECTED, client.getConnectionState());
        // onConnected never fired during any of the three attempts.
        assertEquals(0, clientConnected.get());
    }

    /**
     * When the server goes away the client reports the loss and, while its strategy allows,
     * reconnects to the server that comes back on the same port.
     */
    @Test
    public void reconnectsAfterServerComesBack() throws Exception {
        int port = freePort();
        server = startServer(port);
        // Always allows another retry, pausing 200 ms before each one, so the client keeps trying
        // until the server returns.
        client = newClient(port, new RetryStrategy() {
            @Override
            public boolean canRetry() {
                return true;
            }

            @Override
            public void beforeRetry() {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }

            @Override
            public void reset() {
            }
        });
        Result connected = new Result();
        client.connect(connected);
        assertTrue(connected.await());

        stopServer(server);
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 50 ms, for at most 10 s, until onConnectionLost has fired.
        while (clientLost.get() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(clientLost.get() > 0);

        // Restarts on the same port; the client's retries, not the test, make the new connection,
        // for which the test waits up to 15 s.
        server = startServer(port);
        deadline = System.currentTimeMillis() + 15000;
        while (client.getConnectionState() != ConnectionState.CONNECTED && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(ConnectionState.CONNECTED, client.getConnectionState());
        // A call over the new connection proves it serves requests, not only that its state
        // changed.
        assertEquals("pong:again", client.call("again").getMessageBody());
    }

    /**
     * A message the server sends again under the same id, as a resend does, reaches the client
     * again and is acked again.
     */
    @Test
    public void resentServerMessageReachesClientAgain() throws Exception {
        int port = freePort();
        server = startServer(port);
        client = newClient(port, new NeverRetryStrategy());
        Result connected = new Result();
        client.connect(connected);
        assertTrue(connected.await());
        Connection connection = serverConnections.poll(10, TimeUnit.SECONDS);

        // The same Message object is sent twice, so both sends carry one id.
        Message notice = new Message(MessageType.RAW_MSG, "notice");
        for (int i = 0; i < 2; i++) {
            Result sent = new Result();
            server.sendMsg(connection, notice, sent);
            assertTrue(sent.await());
            // Each send must be delivered, which shows the client does not drop a repeated id.
            assertEquals("notice", clientReceived.poll(10, TimeUnit.SECONDS));
        }
    }

    /**
     * A subscribe that the client cannot send, here before it has connected, is reported to its
     * listener as a failure.
     */
    @Test
    public void subscribeBeforeConnectReportsFailure() throws Exception {
        client = newClient(freePort(), new NeverRetryStrategy());
        Result subscribed = new Result();
        // The client has never connected, and nothing listens on this port.
        client.subscribe(subscribed, null, "activation");
        assertFalse(subscribed.await());
        // FALSE rather than null shows onFailure actually ran instead of the wait timing out.
        assertEquals(Boolean.FALSE, subscribed.success);
    }

    /**
     * A stop asked for right after the start, before the server has bound, still closes the
     * server once the bind is done.
     */
    @Test
    public void stopRightAfterStartClosesTheServer() throws Exception {
        int port = freePort();
        server = new TCPServer();
        Result started = new Result();
        // No handler is given; only the start listener is watched.
        server.startServer(serverConfig(port), null, started);
        // The stop is asked for before the start has been confirmed.
        stopServer(server);
        assertTrue(started.await());
        boolean free = false;
        long deadline = System.currentTimeMillis() + 10000;
        // The port counts as released once a new ServerSocket can bind it; the loop retries every
        // 50 ms for at most 10 s.
        while (!free && System.currentTimeMillis() < deadline) {
            try (ServerSocket socket = new ServerSocket(port)) {
                free = true;
            } catch (IOException busy) {
                Thread.sleep(50);
            }
        }
        assertTrue(free);
    }
}

/*
 * Covers three client-side paths. The first path wires up the hub with a loopback socket as its
 * push server and puts the device manager's TCP server on a free port. It connects SyncClient,
 * waits until the hub lists the subscription, then writes one push packet and expects it at the
 * listener. The second feeds a message straight into a JavaSyncClient that has two listeners on
 * one topic. The third checks the receivers AndroidSyncClient registers and the delivery of a
 * broadcast message to its listener.
 */
package com.ralrolia.saas.pos.sync.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.ralrolia.device.devicemng.tcp.server.Messenger;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.TCPServer;
import com.ralrolia.saas.pos.message.push.packet.PushPacket;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.SyncClient;
import com.ralrolia.saas.pos.sync.client.android.AndroidSyncClient;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;
import com.ralrolia.saas.pos.sync.server.model.SubscriberToken;
import com.ralrolia.saas.pos.sync.server.model.config.SyncConfigs;
import com.ralrolia.saas.pos.sync.server.model.enums.ChannelMode;
import com.ralrolia.saas.pos.sync.tcp.TcpSubscriberProxy;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * The sync client as the local server uses it: SyncClient over a JavaSyncClient logs in to the
 * hub's TCP side, subscribes, and receives what the hub relays from its push channel.
 */
@RunWith(RobolectricTestRunner.class)
// The hub is a process singleton whose store lives in the first test's app files; a sandbox of
// its own (set apart by the instrumented package) gives this test a fresh hub.
@Config(application = Application.class, instrumentedPackages = "com.ralrolia.saas.pos.sync.client")
public class SyncClientJobTest {

    /**
     * Binding port 0 makes the OS choose a free port. The socket is closed at once so the port is
     * released for the server started on it later.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void clientReceivesWhatTheHubRelays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This loopback socket, with a backlog of 1, acts as the push server: pushHost and
        // pushPort below point the hub at it.
        try (ServerSocket pushServer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            SyncConfigs configs = new SyncConfigs();
            configs.channelMode = ChannelMode.MODE_PUSH;
            configs.kryShopId = 10086L;
            configs.deviceId = "kds-device-1";
            configs.pushHost = "127.0.0.1";
            configs.pushPort = pushServer.getLocalPort();
            // The hub is set up in push mode with the shop and device ids, and pointed at the
            // socket above.
            SyncServiceManager.getInstance().init(context, configs);

            // the hub's TCP side: the device manager's server with the sync handlers on it
            int hubPort = freePort();
            // The latch is released only by onStartSuccess. The await below fails the test if the
            // server has not started within 10 seconds, and the other callbacks are left empty.
            final CountDownLatch started = new CountDownLatch(1);
            Messenger.start("10086", "kds-device-1", hubPort, new Messenger.TcpServerListener() {
                @Override
                public void onClientConnected(Connection connection) {
                }

                @Override
                public void onClientDisConnected(Connection connection, Exception ex) {
                }

                @Override
                public void onReceiveMsg(Connection connection, String message) {
                }

                @Override
                public void onStartSuccess(TCPServer tcpServer) {
                    started.countDown();
                }

                @Override
                public void onStartFailure(Exception e) {
                }
            });
            assertTrue(started.await(10, TimeUnit.SECONDS));
            // The TCP subscriber side is started only after the server has reported a successful
            // start.
            new TcpSubscriberProxy(context).startTcpSubscriber();

            // The client is named "kds", and the loop below looks for it under the package name
            // "sync_kds".
            SyncClient.getInstance().initClient(new JavaSyncClient("127.0.0.1", "kds", hubPort));
            final BlockingQueue<String> received = new LinkedBlockingQueue<>();
            SyncClient.getInstance().subscribeMessage("SYNC", "KDS_SETTING", new ReceiveMsgListener() {
                @Override
                public void onReceivedMessage(String type, String busi, String messageJson) {
                    // Each delivery is recorded as busi and the content parsed from the message
                    // JSON, for example KDS_SETTING:{"stationId":3}.
                    received.add(busi + ":" + JSON.parseObject(messageJson, KMessage.class).getContent());
                }
            });

            // the login, then the stored subscription, reach the hub
            long deadline = System.currentTimeMillis() + 15000;
            boolean subscribed = false;
            // The loop polls every 50 ms for up to 15 s. Because |= is used, subscribed stays true
            // once any token matches, and null is passed as the third argument.
            while (!subscribed && System.currentTimeMillis() < deadline) {
                List<SubscriberToken> tokens = SyncServiceManager.getInstance().getSubscriberList();
                for (SubscriberToken token : tokens) {
                    subscribed |= "sync_kds".equals(token.getPackageName()) && token.isSubscribed("SYNC", "KDS_SETTING", null);
                }
                Thread.sleep(50);
            }
            assertTrue(subscribed);

            // accept waits at most 10 s for the hub to connect. The first packet the hub sends is
            // read and dropped before anything is written.
            pushServer.setSoTimeout(10000);
            try (Socket device = pushServer.accept()) {
                PushPacket.read(new DataInputStream(new BufferedInputStream(device.getInputStream())));
                KMessage message = new KMessage();
                message.setId("setting-1");
                message.setType("SYNC");
                message.setBusi("KDS_SETTING");
                message.setContent("{\"stationId\":3}");
                // The msgId header matches the message id and buss names the topic. The body is
                // the KMessage as UTF-8 JSON, framed by PushPacket.encode.
                PushPacket packet = new PushPacket();
                packet.setHeader("msgId", "setting-1");
                packet.setHeader("buss", "KDS_SETTING");
                packet.setBody(JSON.toJSONString(message).getBytes(StandardCharsets.UTF_8));
                OutputStream out = device.getOutputStream();
                out.write(PushPacket.encode(packet));
                out.flush();

                // The message must go from the push socket through the hub, over TCP, to the
                // JavaSyncClient and on to its listener within 15 s.
                assertEquals("KDS_SETTING:{\"stationId\":3}", received.poll(15, TimeUnit.SECONDS));
            }
        } finally {
            // The hub is a singleton, so it is stopped in finally even when an assert fails.
            SyncServiceManager.getInstance().stopServer();
        }
    }

    @Test
    public void everyIdempotentSubscriberOfATopicReceivesANewMessage() throws Exception {
        // Nothing listens on this port, because the message is passed straight to onHandlerMessage
        // below.
        JavaSyncClient client = new JavaSyncClient("127.0.0.1", "kds-idempotent", freePort());
        final BlockingQueue<String> received = new LinkedBlockingQueue<>();
        client.subscribeMessage("SYNC", "KDS_ORDER", new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String busi, String messageJson) {
                received.add("first");
            }
        });
        client.subscribeMessage("SYNC", "KDS_ORDER", new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String busi, String messageJson) {
                received.add("second");
            }
        });

        KMessage message = new KMessage();
        // A fresh random id makes the message new to the client.
        message.setId(UUID.randomUUID().toString());
        message.setType("SYNC");
        message.setBusi("KDS_ORDER");
        message.setContent("{\"orderNo\":\"A001\"}");
        client.onHandlerMessage(JSON.toJSONString(message));

        // Both listeners must fire, the first registered receiving the message first.
        assertEquals("first", received.poll(10, TimeUnit.SECONDS));
        assertEquals("second", received.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void androidClientRegistersForItsOwnSyncServerOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AndroidSyncClient client = new AndroidSyncClient(app);
        client.bindServer();
        final BlockingQueue<String> received = new LinkedBlockingQueue<>();
        client.subscribeMessage("NOTIFY", "SHOP_INFO_CHANGE", new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String busi, String messageJson) {
                received.add(busi);
            }
        });
        // the provider is this app's own, so only this app's sync server (another process, same app) sends here
        int registered = 0;
        // The name prefix matches AndroidSyncClient's own nested and anonymous classes. Each of
        // them must be registered with RECEIVER_NOT_EXPORTED, and exactly two are expected.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver.getClass().getName().startsWith(AndroidSyncClient.class.getName())) {
                assertEquals(Context.RECEIVER_NOT_EXPORTED, wrapper.flags);
                registered++;
            }
        }
        assertEquals(2, registered);
        KMessage message = new KMessage();
        message.setId(UUID.randomUUID().toString());
        message.setType("NOTIFY");
        message.setBusi("SHOP_INFO_CHANGE");
        // setPackage limits the broadcast to this app. The extra carries the message as JSON.
        app.sendBroadcast(new Intent(AndroidSyncClient.ACTION_BROADCAST_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(AndroidSyncClient.EXTRA_DATA_RECEIVE_MESSAGE, JSON.toJSONString(message)));
        // Robolectric runs broadcast receivers on the main looper, so idle() delivers the
        // broadcast before the poll.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SHOP_INFO_CHANGE", received.poll(10, TimeUnit.SECONDS));
    }
}

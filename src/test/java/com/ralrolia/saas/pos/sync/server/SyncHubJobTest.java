/*
 * The main test points the hub in push mode at a loopback socket and checks the init packet the
 * hub sends when it connects. It writes one message that has a local subscriber and one that has
 * none. It expects the first to be delivered and the second to be stored without a package name.
 * It then subscribes to the second topic and waits for the retry timer to deliver it and clear the
 * store. Smaller tests cover LocalPipe fan-out, ClientWrapper listener registration and
 * unsubscribing one of two listeners.
 */
package com.ralrolia.saas.pos.sync.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.message.push.packet.PushPacket;
import com.ralrolia.saas.pos.sync.ConnectionListener;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.common.struct.ConnectionStatusInfo;
import com.ralrolia.saas.pos.sync.server.model.SubscriberToken;
import com.ralrolia.saas.pos.sync.server.model.config.SyncConfigs;
import com.ralrolia.saas.pos.sync.server.model.enums.ChannelMode;
import com.ralrolia.saas.pos.sync.server.store.StoreWrapper;
import com.ralrolia.saas.pos.sync.server.subscriber.local.LocalPipe;
import com.ralrolia.saas.pos.sync.server.store.entity.MsgExceptionEntity;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The sync hub on the push channel: a push server on loopback hands the hub messages; a local
 * subscriber gets the ones it subscribed to, and one nobody takes is kept in the store and handed
 * on by the retry timer once someone subscribes to it.
 */
@RunWith(RobolectricTestRunner.class)
// The hub is a process singleton whose store lives in the first test's app files; a sandbox of
// its own (set apart by the instrumented package) gives this test a fresh hub.
@Config(application = Application.class, instrumentedPackages = "com.ralrolia.saas.pos.sync.server")
public class SyncHubJobTest {

    /**
     * Frames a message as the hub reads it: msgId and buss headers, api "SYNC", and the KMessage
     * JSON in UTF-8 as the body.
     */
    private static byte[] packet(String msgId, KMessage message) {
        PushPacket packet = new PushPacket();
        packet.setHeader("msgId", msgId);
        packet.setHeader("buss", message.getBusi());
        packet.setHeader("api", "SYNC");
        packet.setBody(JSON.toJSONString(message).getBytes(StandardCharsets.UTF_8));
        return PushPacket.encode(packet);
    }

    /**
     * Builds a SYNC message with the given id, topic and content, stamped with the current time.
     */
    private static KMessage message(String id, String busi, String content) {
        KMessage message = new KMessage();
        message.setId(id);
        message.setType("SYNC");
        message.setBusi(busi);
        message.setContent(content);
        message.setTimestamp(System.currentTimeMillis());
        return message;
    }

    @Test
    public void pushMessageReachesSubscriberAndUndeliveredIsStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The hub connects to this loopback socket, which has a backlog of 1, as its push server.
        try (ServerSocket pushServer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            SyncConfigs configs = new SyncConfigs();
            configs.channelMode = ChannelMode.MODE_PUSH;
            configs.kryShopId = 10086L;
            configs.deviceId = "kds-device-1";
            configs.pushHost = "127.0.0.1";
            configs.pushPort = pushServer.getLocalPort();
            SyncServiceManager.getInstance().init(context, configs);

            final BlockingQueue<String> received = new LinkedBlockingQueue<>();
            SyncServiceManager.getInstance().subscribeMessage("SYNC", "KDS_ORDER", new ReceiveMsgListener() {
                @Override
                public void onReceivedMessage(String type, String topic, String message) {
                    received.add(type + "/" + topic + ":" + JSON.parseObject(message, KMessage.class).getContent());
                }
            });

            pushServer.setSoTimeout(10000);
            try (Socket device = pushServer.accept()) {
                // The hub's first packet identifies it: buss is "appClientInit", the shop id
                // arrives as the text "10086", and the device id matches the config.
                PushPacket init = PushPacket.read(new DataInputStream(new BufferedInputStream(device.getInputStream())));
                assertEquals("appClientInit", init.getHeader("buss"));
                assertEquals("10086", init.getHeader("shopId"));
                assertEquals("kds-device-1", init.getHeader("deviceId"));

                OutputStream out = device.getOutputStream();
                // m1 (KDS_ORDER) has a subscriber. m2 (KDS_STOCK) has none yet, so it should be
                // stored rather than delivered.
                out.write(packet("m1", message("order-1", "KDS_ORDER", "{\"orderNo\":\"A001\"}")));
                out.write(packet("m2", message("stock-1", "KDS_STOCK", "{\"itemId\":7}")));
                out.flush();

                assertEquals("SYNC/KDS_ORDER:{\"orderNo\":\"A001\"}", received.poll(10, TimeUnit.SECONDS));
                assertTrue(SyncServiceManager.getInstance().isConnected());

                MsgExceptionEntity stored = null;
                // The store is scanned every 50 ms for up to 10 s for msgId "stock-1". Entries are
                // keyed by the KMessage id, not the packet's "m2".
                StoreWrapper store = new StoreWrapper(context);
                long deadline = System.currentTimeMillis() + 10000;
                while (stored == null && System.currentTimeMillis() < deadline) {
                    for (MsgExceptionEntity entity : store.queryMessageExceptions()) {
                        if ("stock-1".equals(entity.msgId)) {
                            stored = entity;
                        }
                    }
                    Thread.sleep(50);
                }
                assertNotNull(stored);
                assertEquals("KDS_STOCK", stored.busi);
                // No package name is recorded, since nobody took the message. queryMsgInfo shows
                // the message itself is also kept under its id.
                assertNull(stored.packageName);
                assertNotNull(store.queryMsgInfo("stock-1"));
                // A short poll confirms the stored message did not reach the KDS_ORDER listener.
                assertNull(received.poll(200, TimeUnit.MILLISECONDS));
            }
            // After the device socket closes, the subscriber list still has exactly one entry.
            assertEquals(1, SyncServiceManager.getInstance().getSubscriberList().size());

            // the retry timer (first run 30 s after the start) hands the stored message to the
            // subscriber that has come since
            SyncServiceManager.getInstance().subscribeMessage("SYNC", "KDS_STOCK", new ReceiveMsgListener() {
                @Override
                public void onReceivedMessage(String type, String topic, String message) {
                    received.add(type + "/" + topic + ":" + JSON.parseObject(message, KMessage.class).getContent());
                }
            });
            // The poll waits 45 s, past the timer's first run, and expects the same
            // type/topic:content form as the first delivery.
            assertEquals("SYNC/KDS_STOCK:{\"itemId\":7}", received.poll(45, TimeUnit.SECONDS));
            // handed on, the stored message is gone from the store
            StoreWrapper store = new StoreWrapper(context);
            // Removal from the store may lag the delivery, so the store is polled for up to 5 s.
            long deadline = System.currentTimeMillis() + 5000;
            while (!store.queryMessageExceptions().isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            assertTrue(store.queryMessageExceptions().isEmpty());
            assertNull(store.queryMsgInfo("stock-1"));
        } finally {
            SyncServiceManager.getInstance().stopServer();
        }
    }

    @Test
    public void everyIdempotentLocalSubscriberOfATopicReceivesANewMessage() throws Exception {
        // LocalPipe is used on its own, without the hub. Both subscriptions pass the same
        // arguments apart from the listener.
        LocalPipe pipe = new LocalPipe(RuntimeEnvironment.getApplication());
        final List<String> received = new ArrayList<>();
        pipe.subscribeMessage("SYNC", "KDS_ORDER", "", true, new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String topic, String message) {
                received.add("first");
            }
        });
        pipe.subscribeMessage("SYNC", "KDS_ORDER", "", true, new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String topic, String message) {
                received.add("second");
            }
        });

        pipe.writeMessage(JSON.toJSONString(message(UUID.randomUUID().toString(), "KDS_ORDER", "{\"orderNo\":\"A002\"}")));

        // The list is checked right after writeMessage with no wait, so delivery must already have
        // happened on this thread, in registration order.
        assertEquals(Arrays.asList("first", "second"), received);
    }

    @Test
    public void connectionListenerCanBeRegisteredWithoutAccsChannel() {
        // The listener is only registered and then unregistered under the key "com.kds", so the
        // test passes if neither call throws.
        ClientWrapper wrapper = new ClientWrapper(RuntimeEnvironment.getApplication());
        wrapper.registerConnectionListener("com.kds", new ConnectionListener() {
            @Override
            public void onConnectionChanged(boolean isConnected, ConnectionStatusInfo info) {
            }
        });
        wrapper.unRegisterConnectionListener("com.kds");
    }

    @Test
    public void topicStaysSubscribedWhileALocalListenerRemains() {
        // The hub is started with default SyncConfigs and no channel details set.
        SyncServiceManager.getInstance().init(RuntimeEnvironment.getApplication(), new SyncConfigs());
        try {
            ReceiveMsgListener first = new ReceiveMsgListener() {
                @Override
                public void onReceivedMessage(String type, String topic, String message) {
                }
            };
            ReceiveMsgListener second = new ReceiveMsgListener() {
                @Override
                public void onReceivedMessage(String type, String topic, String message) {
                }
            };
            SyncServiceManager.getInstance().subscribeMessage("SYNC", "KDS_CALL", first);
            SyncServiceManager.getInstance().subscribeMessage("SYNC", "KDS_CALL", second);
            // Removing the first listener leaves the second on KDS_CALL, so the token check below
            // must still find the topic subscribed.
            SyncServiceManager.getInstance().unSubscribeMessage("SYNC", "KDS_CALL", first);

            boolean subscribed = false;
            for (SubscriberToken token : SyncServiceManager.getInstance().getSubscriberList()) {
                subscribed |= token.isSubscribed("SYNC", "KDS_CALL", null);
            }
            assertTrue(subscribed);
            // The remaining listener is removed before stopServer runs in finally.
            SyncServiceManager.getInstance().unSubscribeMessage("SYNC", "KDS_CALL", second);
        } finally {
            SyncServiceManager.getInstance().stopServer();
        }
    }
}

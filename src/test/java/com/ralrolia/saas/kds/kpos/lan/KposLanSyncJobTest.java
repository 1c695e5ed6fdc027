package com.ralrolia.saas.kds.kpos.lan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.lan.PublishException;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.ServerConfig;
import com.ralrolia.saas.pos.lan.server.ServerHandler;
import com.ralrolia.saas.pos.lan.server.TCPServer;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

/**
 * The KDS's LAN link to KPOS: KposLanSyncClient connects to the KPOS LAN server on loopback port
 * 8444 (the LAN server of pos.lan stands as KPOS), subscribes its topic, and gets what KPOS
 * publishes on it.
 */
public class KposLanSyncJobTest {

    @Test
    public void kdsReceivesWhatKposPublishes() throws Exception {
        TCPServer kpos = new TCPServer();
        final CountDownLatch started = new CountDownLatch(1);
        // Startup is asynchronous and only onSuccess counts the latch down, so a failed start
        // leaves it at one and the await below fails after 10 s.
        kpos.startServer(new ServerConfig.ServerConfigBuilder().withName("KPOS").withPort(8444).build(),
                new ServerHandler() {
                    @Override
                    public void onClientConnected(Connection connection) {
                    }

                    @Override
                    public void onClientDisConnected(Connection connection, Exception detailEx) {
                    }

                    // The test never calls into the server, so these callbacks do nothing and
                    // onCall answers null.
                    @Override
                    public Message onCall(Connection connection, Message request) {
                        return null;
                    }

                    @Override
                    public void onReceiveMsg(Connection connection, String msgStr) {
                    }
                }, new ActionListener() {
                    @Override
                    public void onSuccess() {
                        started.countDown();
                    }

                    @Override
                    public void onFailure(Exception exception) {
                    }
                });
        // await returns false on timeout, which turns a server that never starts into an assertion
        // failure rather than a hang.
        assertTrue(started.await(10, TimeUnit.SECONDS));

        KposLanSyncClient kds = new KposLanSyncClient("127.0.0.1");
        try {
            // The listener is called outside the test thread, so a blocking queue hands messages
            // over and lets poll wait with a timeout.
            final BlockingQueue<String> received = new LinkedBlockingQueue<>();
            kds.subscribe("/biz/kds/app/*", new KposSubscribeListener() {
                @Override
                public void onReceiveTopicMsg(String content) {
                    received.add(content);
                }
            });
            kds.connect();
            // One deadline serves both phases: up to 10 s to connect, and the publish loop runs
            // until 10 s past it, at most 20 s from here.
            long deadline = System.currentTimeMillis() + 10000;
            while (!kds.checkConnect() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            assertTrue(kds.checkConnect());

            // the subscription may still be on its way: publish until KPOS has a subscriber for it
            final String body = "{\"bizType\":\"KITCHEN_CHANGE\",\"orderId\":\"o-1\"}";
            String got = null;
            while (got == null && System.currentTimeMillis() < deadline + 10000) {
                // Each attempt gets its own flag and latch, so a late callback from an earlier
                // publish cannot release or mark the current one.
                final AtomicBoolean published = new AtomicBoolean();
                final CountDownLatch done = new CountDownLatch(1);
                kpos.publishMsg("/biz/kds/app/*", body, new PublishActionListener() {
                    @Override
                    public void onSuccess() {
                        published.set(true);
                        done.countDown();
                    }

                    @Override
                    public void onFailure(PublishException exception) {
                        done.countDown();
                    }
                });
                // The await result is ignored; if no callback arrives within 5 s, published stays
                // false and the attempt counts as failed.
                done.await(5, TimeUnit.SECONDS);
                // After an accepted publish the loop waits up to 5 s for delivery; after a failed
                // one it waits only 200 ms before publishing again.
                got = received.poll(published.get() ? 5000 : 200, TimeUnit.MILLISECONDS);
            }
            // The client delivers a JSON envelope, and the published body must come back inside it
            // character for character.
            assertEquals(body, JSON.parseObject(got).getString("content"));
            assertEquals("/biz/kds/app/*", JSON.parseObject(got).getString("topic"));
        } finally {
            kds.disconnect();
            final CountDownLatch stopped = new CountDownLatch(1);
            // Both outcomes count the latch down, so cleanup waits at most 10 s whether or not the
            // stop succeeds.
            kpos.stopServer(new ActionListener() {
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
    }
}

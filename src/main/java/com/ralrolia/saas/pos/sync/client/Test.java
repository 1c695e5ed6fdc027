/*
 * Runs a small console demo of the sync client: it initialises the shared SyncClient with a
 * JavaSyncClient built from a loopback host and the JVM's runtime name, subscribes a printing
 * listener to type "SYNC" and busi "order", and then starts two repeating timer tasks.
 */
package com.ralrolia.saas.pos.sync.client;

import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.SyncClient;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;

import java.lang.management.ManagementFactory;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

public class Test {

    public static void main(String[] args) {

        SyncClient.getInstance().initClient(new JavaSyncClient("127.0.0.1",
                ManagementFactory.getRuntimeMXBean().getName()));

        ReceiveMsgListener receiveMsgListener = new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String busi, String msg) {
                // Each delivered msg is the raw JSON, so it is parsed back into a KMessage here to
                // print its id, type, busi and content.
                KMessage kMessage = JsonUtil.jsonToObject(msg, KMessage.class);
                System.out.println("onReceivedMessage() id:" + kMessage.getId());
                System.out.println("onReceivedMessage() type:" + kMessage.getType());
                System.out.println("onReceivedMessage() busi:" + kMessage.getBusi());
                System.out.println("onReceivedMessage() content:" + kMessage.getContent());
            }
        };

        SyncClient.getInstance().subscribeMessage("SYNC", "order", receiveMsgListener);

        // The default Timer runs its tasks on a non-daemon thread, so the process keeps running
        // after main returns and both tasks keep firing.
        Timer timer = new Timer();
        // First fires 4000 ms after scheduling and then every 50 000 ms, printing whether the
        // client reports a connection.
        timer.scheduleAtFixedRate(new TimerTask() {
            boolean isMain = false;

            @Override
            public void run() {
                System.out.println("onTimer()");
                isMain = !isMain;
                System.out.println("onTimer():isConnected()-> " + SyncClient.getInstance().isConnected());
            }
        }, 4000, 50 * 1000);

        // Fires 10 ms after scheduling and then every 10 000 ms, printing the operating system
        // name from the system properties.
        timer.scheduleAtFixedRate(new TimerTask() {
            boolean isMain = false;

            @Override
            public void run() {
                Properties props = System.getProperties();
                System.out.println("操作系统的名称：" + props.getProperty ("os.name"));
                System.out.println("onTimer2()");
                isMain = !isMain;
            }
        }, 10, 10 * 1000);

    }

}

/*
 * Wraps a TCPClient as a LAN client. The constructor copies selected settings from the caller's
 * config into a fresh ConnectConfig, with the type fixed at 2. It also installs a callback that
 * passes connect and disconnect events to an optional ConnectionListener and writes a monitoring
 * log entry with status Y or N. connect, disConnect, subscribe and unsubscribe each hand straight
 * to the TCPClient with the caller's ActionListener. Subscribing registers this object as the
 * SubscribeListener, so topic data arrives in onReceiveTopicMsg and goes to the MessageListener
 * given at construction, while plain messages sent to onReceivedMsg are ignored.
 */
package com.ralrolia.saas.pos.common.lan.client;

import com.ralrolia.saas.pos.common.lan.client.listener.ConnectionListener;
import com.ralrolia.saas.pos.common.lan.client.listener.MessageListener;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.client.ClientCallback;
import com.ralrolia.saas.pos.lan.client.ConnectConfig;
import com.ralrolia.saas.pos.lan.client.TCPClient;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.SubscribeListener;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultLanClient implements LanClient, SubscribeListener {
    private final static Logger LOGGER = LoggerFactory.getLogger(DefaultLanClient.class);

    /**
     * Built once in the constructor; every public operation delegates to it.
     */
    private final TCPClient      tcpClient;
    private final MessageListener messageListener;

    public DefaultLanClient(MessageListener messageListener, ConnectConfig config, ConnectionListener connectionListener) {
        this.messageListener = messageListener;

        // Only device id, heartbeat interval, name, reconnect strategy and addresses are read from
        // the given config; nothing else on it is carried over.
        ConnectConfig.ConnectConfigBuilder configBuilder =
                new ConnectConfig.ConnectConfigBuilder()
                        .withDeviceId(config.getDeviceId())
                        .withHeartbeatInterval(config.getHeartbeatIntervalMillis())
                        .withName(config.getName())
                        .withReconnectStrategy(config.getReconnectStrategy())
                        .withType(2);

        // Addresses are added only when the list holds elements, one by one in list order.
        if (CollectionUtil.isNotEmpty(config.getAddressList())) {
            for (TCPAddress tcpAddress : config.getAddressList()) {
                configBuilder.withAddress(tcpAddress);
            }
        }

        tcpClient = new TCPClient(new ClientCallback() {
            @Override
            public void onConnected() {
                // Failures in the listener or the logger are caught and logged here, so they never
                // propagate back into TCPClient.
                try {
                    if (connectionListener != null) {
                        connectionListener.onConnected();
                    }
                    // Written after the listener returns, so a listener that throws leaves no
                    // connected entry.
                    SunfireLoggerUtil.info(buildSunfireLog(true), "lan 连接上设备!");
                } catch (Exception e) {
                    LoggerAsynUtil.error(LOGGER, "error occured when invoke callback", e);
                }
            }

            @Override
            public void onConnectionLost(Exception e) {
                // Unlike onConnected, the lost-connection entry is written only when a
                // ConnectionListener was supplied, and only after it returns normally.
                if (connectionListener != null) {
                    try {
                        connectionListener.onDisConnected(e);
                        SunfireLoggerUtil.info(buildSunfireLog(false), "lan 断开连接！");
                    } catch (Exception e1) {
                        LoggerAsynUtil.error(LOGGER, "error occured when invoke callback", e1);
                    }
                }
            }

            @Override
            public void onReceivedMsg(String msg) {
            }
        }, configBuilder.build());
    }

    @Override
    public void connect(ActionListener listener) {
        tcpClient.connect(listener);
    }

    @Override
    public void disConnect(ActionListener listener) {
        tcpClient.disConnect(listener);
    }

    @Override
    public void subscribe(String[] topics, ActionListener listener) {
        // Passing this as the subscriber is what routes data for these topics into
        // onReceiveTopicMsg.
        tcpClient.subscribe(listener, this, topics);
    }

    @Override
    public void unsubscribe(String[] topics, ActionListener listener) {
        tcpClient.unsubscribe(listener, topics);
    }

    /**
     * Topic and payload are forwarded unchanged.
     */
    @Override
    public void onReceiveTopicMsg(String topic, String data) {
        messageListener.onTopicDataRecv(topic, data);
    }

    /**
     * Stamps a LAN_MONITOR record with the current time formatted by DateUtil. For example, true
     * gives status Y and false gives N.
     */
    private SunfireLog buildSunfireLog (boolean status) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.LAN_MONITOR.getCode());
        sunfireLog.setRt(DateUtil.format(new Date()));
        sunfireLog.setStatus(status ? "Y" : "N");

        return sunfireLog;
    }
}

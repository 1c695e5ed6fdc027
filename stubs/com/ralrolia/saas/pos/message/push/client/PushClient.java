/*
 * Stand-in for the push library's client (the library cannot be had here). connect() opens a plain
 * TCP connection to the configured host and port (this machine unless a setting says otherwise),
 * sends one packet with headers buss=appClientInit, shopId and deviceId, then hands every packet
 * the server writes (framed as com.ralrolia.saas.pos.message.push.packet.PushPacket) to the packet
 * listener on a reader thread. The connection listeners hear onConnected when the socket is open
 * and onDisconnected when it ends. close() ends it.
 */
package com.ralrolia.saas.pos.message.push.client;

import com.ralrolia.saas.pos.message.push.config.PushConfig;
import com.ralrolia.saas.pos.message.push.listener.PacketReceiveListener;
import com.ralrolia.saas.pos.message.push.listener.PushConnectionListener;
import com.ralrolia.saas.pos.message.push.packet.PushPacket;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushClient {

    private static final int CONNECT_TIMEOUT_MILLIS = 5000;

    private static final PushClient INSTANCE = new PushClient();

    private final List<PushConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    private volatile PushConfig config;

    private volatile PacketReceiveListener packetListener;

    private volatile Socket socket;

    public static PushClient getInstance() {
        return INSTANCE;
    }

    private PushClient() {
    }

    public synchronized void initClient(PushConfig config, PacketReceiveListener listener) {
        this.config = config;
        this.packetListener = listener;
    }

    public void registerConnectionListener(PushConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    /**
     * Connects to host:port, then backHost:port if that fails. Does nothing while connected.
     */
    public synchronized void connect() {
        if (config == null) {
            throw new IllegalStateException("initClient first");
        }
        if (socket != null && !socket.isClosed()) {
            return;
        }
        final Socket s = open(config.host);
        final Socket opened = s != null ? s : open(config.backHost);
        if (opened == null) {
            notifyDisconnected();
            return;
        }
        socket = opened;
        try {
            PushPacket init = new PushPacket();
            init.setHeader("buss", "appClientInit");
            init.setHeader("shopId", config.shopId == null ? null : String.valueOf(config.shopId));
            init.setHeader("deviceId", config.deviceId);
            OutputStream out = opened.getOutputStream();
            out.write(PushPacket.encode(init));
            out.flush();
        } catch (IOException e) {
            closeQuietly(opened);
            socket = null;
            notifyDisconnected();
            return;
        }
        for (PushConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read(opened);
            }
        }, "push-standin-reader");
        reader.setDaemon(true);
        reader.start();
    }

    public synchronized void close() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            closeQuietly(s);
        }
    }

    private Socket open(String host) {
        if (host == null || host.isEmpty()) {
            return null;
        }
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(host, config.port), CONNECT_TIMEOUT_MILLIS);
            return s;
        } catch (IOException e) {
            closeQuietly(s);
            return null;
        }
    }

    private void read(Socket s) {
        try {
            DataInputStream input = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            while (!s.isClosed()) {
                PushPacket packet = PushPacket.read(input);
                PacketReceiveListener listener = packetListener;
                if (listener != null) {
                    listener.onReceivedPacket(packet);
                }
            }
        } catch (IOException e) {
            // the connection ended
        } finally {
            closeQuietly(s);
            synchronized (this) {
                if (socket == s) {
                    socket = null;
                }
            }
            notifyDisconnected();
        }
    }

    private void notifyDisconnected() {
        for (PushConnectionListener listener : connectionListeners) {
            listener.onDisconnected();
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}

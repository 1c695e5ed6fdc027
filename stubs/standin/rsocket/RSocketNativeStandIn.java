/*
 * Stand-in for the native RSocket channel library (librsocket.so, outside code, not served). The
 * small JNI library built from rsocket.c beside this file binds the native methods of
 * com.ralrolia.saas.pos.sync.server.channel.rsocket.RSocketClient and hands each call here. It
 * opens no connection to the cloud channel: a started channel reports itself connected.
 *  - startRSocket: 1 (parameter error) without a host or a device id, 2 when already started,
 *    else 0; the client then gets OnEvent(0, ...) (connected).
 *  - stopRSocket: the client gets OnEvent(3, "stopped") (disconnected).
 * The client's callbacks run on the channel's own thread, as the library's do.
 */
package standin.rsocket;

import com.ralrolia.saas.pos.sync.server.channel.rsocket.RSocketClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RSocketNativeStandIn {

    private static final ExecutorService CHANNEL = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rsocket-native");
        t.setDaemon(true);
        return t;
    });

    private static RSocketClient client;

    private RSocketNativeStandIn() {
    }

    public static synchronized int startRSocket(Object self, String host, String backupHost, String requestChannel,
                                                int port, int reConnectPeriod, String token, String kshopId,
                                                String deviceId, String appKey, String idc) {
        // the client hands the device id as its third argument
        if (host == null || host.isEmpty() || requestChannel == null || requestChannel.isEmpty()) {
            return 1;
        }
        if (client != null) {
            return 2;
        }
        final RSocketClient started = (RSocketClient) self;
        client = started;
        CHANNEL.execute(() -> started.OnEvent(0, "connected " + host, 0));
        return 0;
    }

    public static synchronized void stopRSocket(Object self) {
        final RSocketClient stopped = client;
        client = null;
        if (stopped != null) {
            CHANNEL.execute(() -> stopped.OnEvent(3, "stopped", 0));
        }
    }
}

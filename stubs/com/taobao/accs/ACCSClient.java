/*
 * Stand-in for the push SDK's client (com.taobao.accs; the SDK cannot be had here). There is no
 * cloud channel: the in-app connection is an in-process one that is up once started. Binding
 * answers 200: the TaoBaseService class the app receiver names for each service id is created and
 * told. sendData tells the request's service it was taken (200).
 */
package com.taobao.accs;

import android.content.Context;

import com.taobao.accs.base.AccsConnectStateListener;
import com.taobao.accs.base.TaoBaseService;
import com.taobao.accs.common.ThreadPoolExecutorFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ACCSClient {

    private static final Map<String, ACCSClient> CLIENTS = new ConcurrentHashMap<>();

    private final AccsClientConfig config;

    private final List<AccsConnectStateListener> stateListeners = new CopyOnWriteArrayList<>();

    private volatile IAppReceiver receiver;

    private volatile boolean connected;

    private ACCSClient(AccsClientConfig config) {
        this.config = config;
    }

    /**
     * The context and environment are ignored in this stub, unlike the SDK, which uses the
     * environment to pick the servers it connects to.
     */
    public static void setEnvironment(Context context, int environment) {
    }

    public static synchronized void init(Context context, AccsClientConfig config) throws AccsException {
        if (config == null) {
            throw new AccsException("config is null");
        }
        if (!CLIENTS.containsKey(config.getTag())) {
            CLIENTS.put(config.getTag(), new ACCSClient(config));
        }
    }

    public static ACCSClient getAccsClient(String tag) throws AccsException {
        ACCSClient client = CLIENTS.get(tag);
        if (client == null) {
            throw new AccsException("no accs client for tag " + tag + ", init first");
        }
        return client;
    }

    public void startInAppConnection(String ttid, IAppReceiver appReceiver) {
        this.receiver = appReceiver;
        if (!connected) {
            connected = true;
            final TaoBaseService.ConnectInfo info = new TaoBaseService.ConnectInfo(config.getInappHost(), true);
            ThreadPoolExecutorFactory.execute(new Runnable() {
                @Override
                public void run() {
                    for (AccsConnectStateListener listener : stateListeners) {
                        listener.onConnected(info);
                    }
                }
            });
        }
    }

    public void bindApp(String ttid, IAppReceiver appReceiver) throws AccsException {
        if (appReceiver == null) {
            throw new AccsException("appReceiver is null");
        }
        this.receiver = appReceiver;
        appReceiver.onBindApp(200);
        Map<String, String> services = appReceiver.getAllServices();
        if (services != null) {
            for (String serviceId : new ArrayList<>(services.keySet())) {
                TaoBaseService service = createService(serviceId);
                if (service != null) {
                    service.onBind(serviceId, 200, new TaoBaseService.ExtraInfo());
                }
            }
        }
    }

    public void bindUser(String userId) throws AccsException {
        requireReceiver().onBindUser(userId, 200);
    }

    public void unbindUser() throws AccsException {
        requireReceiver().onUnbindUser(200);
    }

    public void registerConnectStateListener(AccsConnectStateListener listener) {
        stateListeners.add(listener);
        if (connected) {
            listener.onConnected(new TaoBaseService.ConnectInfo(config.getInappHost(), true));
        }
    }

    public String sendData(ACCSManager.AccsRequest request) throws AccsException {
        if (!connected) {
            throw new AccsException("not connected");
        }
        TaoBaseService service = createService(request.serviceId);
        if (service != null) {
            service.onSendData(request.serviceId, request.dataId, 200, new TaoBaseService.ExtraInfo());
        }
        return request.dataId;
    }

    private IAppReceiver requireReceiver() throws AccsException {
        IAppReceiver r = receiver;
        if (r == null) {
            throw new AccsException("startInAppConnection first");
        }
        return r;
    }

    private TaoBaseService createService(String serviceId) {
        IAppReceiver r = receiver;
        if (r == null || serviceId == null) {
            return null;
        }
        String className = r.getService(serviceId);
        if (className == null) {
            return null;
        }
        try {
            return (TaoBaseService) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}

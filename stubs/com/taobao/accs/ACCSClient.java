/*
 * Stand-in for the push SDK's client (com.taobao.accs; the SDK cannot be had here). There is no
 * cloud channel: the in-app connection is an in-process one that is up once started. Binding
 * answers 200. deliverData(serviceId, dataId, data) is the way in for a message: it creates the
 * TaoBaseService class the app receiver names for serviceId and calls its onData. sendData keeps
 * the request in an outbox (getSentRequests) and tells the service it was taken (200).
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

    private static volatile int sEnvironment;

    private final AccsClientConfig config;

    private final List<AccsConnectStateListener> stateListeners = new CopyOnWriteArrayList<>();

    private final List<ACCSManager.AccsRequest> sentRequests = new CopyOnWriteArrayList<>();

    private volatile IAppReceiver receiver;

    private volatile boolean connected;

    private volatile String userId;

    private ACCSClient(AccsClientConfig config) {
        this.config = config;
    }

    public static void setEnvironment(Context context, int environment) {
        sEnvironment = environment;
    }

    public static int getEnvironment() {
        return sEnvironment;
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
        IAppReceiver r = requireReceiver();
        this.userId = userId;
        r.onBindUser(userId, 200);
    }

    public void unbindUser() throws AccsException {
        IAppReceiver r = requireReceiver();
        this.userId = null;
        r.onUnbindUser(200);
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
        sentRequests.add(request);
        TaoBaseService service = createService(request.serviceId);
        if (service != null) {
            service.onSendData(request.serviceId, request.dataId, 200, new TaoBaseService.ExtraInfo());
        }
        return request.dataId;
    }

    public List<ACCSManager.AccsRequest> getSentRequests() {
        return new ArrayList<>(sentRequests);
    }

    /**
     * A message arriving for serviceId: the service the app receiver names for it gets onData.
     *
     * @return false when no service takes that id
     */
    public boolean deliverData(String serviceId, String dataId, byte[] data) {
        TaoBaseService service = createService(serviceId);
        if (service == null) {
            return false;
        }
        service.onData(serviceId, userId, dataId, data, new TaoBaseService.ExtraInfo());
        return true;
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

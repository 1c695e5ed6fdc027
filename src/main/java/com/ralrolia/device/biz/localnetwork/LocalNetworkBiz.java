/*
 * Runs the local side of a master/slave switch between POS devices: a cloud sync subscription
 * delivers switch tasks, a TCP server on port 1790 answers peers, and short-lived TCP clients push
 * results to other devices. On the device named as new master, readyToSwitchMasterSlave refreshes
 * the device list. doSwitchMasterSlave then probes the old master and the local server's upload
 * status, and notifyMasterSlaveSwitch reports the outcome to the gateway. A confirmed success is
 * sent to other bound devices as device.push and broadcast inside this device; a failure is sent
 * as device.switchmaster.fail. Receivers route the cloud result message and the TCP push through
 * processDevicePushCmd, where mMsgSwitchMap, keyed by taskId and serial, lets each task run once.
 * A separate NSD part registers this device under its serial and keeps a list of other devices it
 * resolves.
 */
package com.ralrolia.device.biz.localnetwork;

import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.text.TextUtils;

import com.ralrolia.device.base.common.utils.ThreadUtil;
import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.HttpRespCheckUtil;
import com.ralrolia.device.biz.activation.ActivationBiz;
import com.ralrolia.device.biz.devicelist.DeviceListBiz;
import com.ralrolia.device.biz.localnetwork.bonjour.NSDClient;
import com.ralrolia.device.biz.localnetwork.bonjour.NSDServer;
import com.ralrolia.device.biz.localnetwork.bonjour.NSDServerManager;
import com.ralrolia.device.biz.localnetwork.localserver.LocalserverStatusProcessor;
import com.ralrolia.device.devicemng.android.DeviceErrorCodeEnum;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.MasterSlaveEntity;
import com.ralrolia.device.devicemng.model.LocalserverStatusEntity;
import com.ralrolia.device.devicemng.tcp.common.BaseResp;
import com.ralrolia.device.devicemng.tcp.server.Messenger;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.SunfireUtil;
import com.ralrolia.device.devicemng.utils.SystemUtil;
import com.ralrolia.device.domain.entity.BindDevicesEntity;
import com.ralrolia.device.http.deviceinfo.DeviceInfoApiService;
import com.ralrolia.device.http.deviceinfo.req.MasterSlaveSwitchReq;
import alsc.saas.pos.peripheral.common.help.ActivityMgr;
import com.ralrolia.device.utils.AppContextUtils;
import com.ralrolia.saas.pos.lan.PublishException;
import com.ralrolia.saas.pos.lan.Util;
import com.ralrolia.saas.pos.lan.client.ConnectionState;
import com.ralrolia.saas.pos.lan.client.TCPClient;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.ServerConfig;
import com.ralrolia.saas.pos.lan.server.ServerHandler;
import com.ralrolia.saas.pos.lan.server.TCPServer;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import saasgw.Call;
import saasgw.Callback;
import saasgw.Response;

public class LocalNetworkBiz {
    private static final String TAG = "DeviceListBiz";
    /**
     * Overwritten by both subscriptions before their null check, so a message whose content parses
     * to null clears it. It is volatile so a write made on a callback thread is seen by readers on
     * other threads.
     */
    private volatile MasterSlaveEntity mCurMasterSlaveEntity;//上次处理的主从状态数据
    /**
     * The deviceTypeNumber value treated as a POS during fan-out. A device of any other type is
     * skipped unless an already connected client for it exists in mTcpClientInfos, so no new
     * connection is ever opened to it.
     */
    private static final int TYPE_DEVICE_POS = 7;
    public static final String ACTION_BROADCAST_MASTER_SLAVE_SUCCESS = "com.ralrolia.android.device.MASTER_DEVICE_CHANGE";//主从切换的本地广播成功
    public static final String ACTION_BROADCAST_MASTER_SLAVE_FAILURE = "com.ralrolia.android.device.MASTER_DEVICE_CHANGE_FAILURE";//主从切换的本地广播失败
    public static final String ACTION_BROADCAST_MASTER_SLAVE_SWITCHING = "com.ralrolia.android.device.MASTER_DEVICE_CHANGEING";//正在进行主从切换的广播
    public static final String EXTRA_DATA = "MaserSlave";//主从切换的广播附加信息，json格式的字符串
    public static final String EXTRA_DATA_FAILURE = "SWITCH_FAILURE";//主从切换的广播失败错误码
    public static final String EXTRA_DATA_FAILURE_DESC = "SWITCH_FAILURE_DESC";//主从切换的广播失败错误描述
    /**
     * The same port serves three uses: the TCP server listens on it, outgoing connections to peers
     * target it, and getPort refuses to hand it to NSD.
     */
    public static final int REMOTE_TCP_PORT = 1790;//局域网广播的端口号
    /**
     * These command strings travel in CommonTcpReq.cmd. The status query is answered through
     * onCall; the push and failure commands arrive as raw messages in onReceiveMsg.
     */
    public static final String DEVICE_CMD_QUERY_LS = "device.queryls";//请求查看LS的状态
    public static final String DEVICE_CMD_PUSH = "device.push";//进行主从PUSH动作
    public static final String DEVICE_CMD_PUSH_FAILURE = "device.switchmaster.fail";//主从失败的广播
    private volatile static LocalNetworkBiz sInstance;//单例
    private boolean mIsMasterPos;//标识是不是主pos
    private boolean mSetupTcpListen;//tcp服务监听进行初始化
    /**
     * Filled with putIfAbsent by both processDevicePushCmd and sendMasterSlaveSwitchNetBroadcast,
     * and nothing in this class removes entries, so a given taskId is acted on at most once while
     * this instance lives.
     */
    private final ConcurrentHashMap<String, Boolean> mMsgSwitchMap = new ConcurrentHashMap<>();//处理广播消息是否进行了处理，因为有NSD的消息和TCP的消息，可能导致会处理同一条消息，此场景过滤消息；key的组装 taskId#托管的设备的唯一标识
    /**
     * Entries are added when the new master reaches the old master, removed by IP when that
     * connection drops, and looked up by deviceId during fan-out. The copy-on-write list lets
     * fan-out iterate while a removal happens on another thread.
     */
    private CopyOnWriteArrayList<TcpClientInfo> mTcpClientInfos = new CopyOnWriteArrayList<>();//新->老主pos的连接和设备id+ip的聚合
    /**
     * Replaced by a fresh map at the start of every success or failure fan-out, so retry counts
     * start from zero for each fan-out. Keys are the client's remote address string. The field is
     * null until the first fan-out.
     */
    private Map<String/* 对方IP */, Integer> mRetrySendCountMap;//局域网间发送消息重试的次数，最大为2次
    /**
     * Returned to peers in the local server status answer; setNetIp never stores an empty value
     * here.
     */
    private String mNetIp;//最近一次ping通的ip地址
    /**
     * The serial serves both as this device's NSD service name and as the filter that keeps this
     * device out of its own discovery list.
     */
    private final String mNsdServiceName = SystemUtil.getSerial();
    /**
     * Holds other devices resolved over NSD, at most one entry per service name. It is a plain
     * ArrayList changed from the NSD callbacks.
     */
    private final List<NsdServiceInfo> mNsdServiceInfos = new ArrayList<>();
    private NSDClient mNsdClient;
    /**
     * Time of the last accepted MASTER_SLAVE message. It starts at 0, so the first message always
     * passes the 500 ms check.
     */
    private long mSubscribTime;//处理消息的时刻

    /**
     * Seeds the master flag from DeviceListBiz once, when the first getInstance call builds the
     * singleton; publishMsg refreshes it later.
     */
    private LocalNetworkBiz() {
        mIsMasterPos = DeviceListBiz.getInstance(AppContextUtils.getAppContext()).isMasterPos();
    }

    /**
     * Double-checked locking: the volatile sInstance plus the second null check under the class
     * lock make concurrent first calls share one instance.
     */
    public static LocalNetworkBiz getInstance() {
        if (sInstance == null) {
            synchronized (LocalNetworkBiz.class) {
                if (sInstance == null) {
                    sInstance = new LocalNetworkBiz();
                }
            }
        }
        return sInstance;
    }

    public boolean isMasterPos() {
        return mIsMasterPos;
    }

    /**
     * publishMsg overwrites this value from DeviceListBiz, and publishMsgAgain forces it to false,
     * so a value set here holds only until one of those runs.
     */
    public void setMasterPos(boolean masterPos) {
        mIsMasterPos = masterPos;
    }

    /**
     * Returns null before any switch message has arrived or after a message whose content parsed
     * to null.
     */
    public MasterSlaveEntity getMasterSlaveEntity() {
        return mCurMasterSlaveEntity;
    }

    /**
     * accs订阅主从切换的消息
     */
    public void subscribePosSwitch() {
        // MASTER_SLAVE messages start the switch through readyToSwitchMasterSlave. The debounce
        // works like this: with mSubscribTime at 10000 and a message arriving at 10300, 300 < 500,
        // so it is dropped and mSubscribTime stays 10000. A message at 10600 passes, and the
        // window then restarts from 10600. The time is stored before the content is parsed, so
        // even an unparseable message arms the window.
        SyncServiceManager.getInstance().subscribeMessage("NOTIFY", "MASTER_SLAVE", "DEVICE",
                (topic, subject, body) -> {
                    try {
                        KMessage kMessage = JsonUtil.jsonToObject(body, KMessage.class);
                        LogUtil.i(TAG, "新主pos设备收到订阅的accs消息:" + kMessage.getContent());
                        if ((System.currentTimeMillis() - mSubscribTime) < 500) {
                            LogUtil.i(TAG, "500ms内收到相同的消息");
                            return;
                        }
                        mSubscribTime = System.currentTimeMillis();
                        MasterSlaveEntity masterSlaveEntity = GsonUtil.jsonToObject(kMessage.getContent(), MasterSlaveEntity.class);
                        mCurMasterSlaveEntity = masterSlaveEntity;
                        if (masterSlaveEntity != null) {
                            readyToSwitchMasterSlave(masterSlaveEntity);
                        }
                    } catch (Exception e) {
                        LogUtil.i(TAG, "收到订阅信息处理失败:" + e.getMessage());
                    }
                });

        // MASTER_SLAVE_RESULT messages go straight to processDevicePushCmd without the time
        // window, because that method already drops repeats of a taskId through mMsgSwitchMap.
        SyncServiceManager.getInstance().subscribeMessage("NOTIFY", "MASTER_SLAVE_RESULT", "DEVICE",
                (topic, subject, body) -> {
                    try {
                        KMessage kMessage = JsonUtil.jsonToObject(body, KMessage.class);
                        LogUtil.i(TAG, "所有pos设备收到切换成功的消息:" + kMessage.getContent());
                        MasterSlaveEntity masterSlaveEntity = GsonUtil.jsonToObject(kMessage.getContent(), MasterSlaveEntity.class);
                        mCurMasterSlaveEntity = masterSlaveEntity;
                        if (masterSlaveEntity != null) {
                            processDevicePushCmd(masterSlaveEntity);
                        }
                    } catch (Exception e) {
                        LogUtil.i(TAG, "收到订阅信息处理失败:" + e.getMessage());
                    }
                });
    }

    /**
     * The flag, guarded by this instance's lock, makes repeat calls no-ops while a server is
     * running or a bind is pending. The bind-failure callback clears it under the same lock, so a
     * later call can try to bind again.
     */
    public synchronized void setupTcpListen(boolean b) {
        if (mSetupTcpListen) {
            return;
        }
        mSetupTcpListen = true;
        TCPServer tcpServer = new TCPServer();
        ServerConfig serverConfig = new ServerConfig.ServerConfigBuilder()
                .withPort(REMOTE_TCP_PORT)
                .build();
        tcpServer.startServer(serverConfig, new ServerHandler() {

            @Override
            public void onClientConnected(Connection connection) {
                LogUtil.i(TAG, "[Server]onClientConnected,客户端=>" + connection + "连接上");
            }

            @Override
            public void onClientDisConnected(Connection connection, Exception ex) {
                LogUtil.i(TAG, "[Server]onClientConnected,客户端=>" + connection + "断连了");
            }

            // Builds the body returned by onCall. It gives "" when the body cannot be parsed, null
            // when parsing yields no object, the status JSON for device.queryls, and for any other
            // command a BaseResp error with code 2 carrying the request's message id.
            private String responseCallMessage(Connection connection, Message message) {
                String messageBody = message.getMessageBody();
                CommonTcpReq commonTcpReq;
                try {
                    commonTcpReq = GsonUtil.jsonToObject(messageBody, CommonTcpReq.class);
                } catch (Exception e) {
                    return "";
                }
                if (commonTcpReq != null) {
                    String cmd = commonTcpReq.cmd;
                    if (TextUtils.equals(cmd, DEVICE_CMD_QUERY_LS)) {//处理查询LS状态的命令
                        return processLsStatusQryResultCmd(connection, commonTcpReq);
                    } else {
                        return GsonUtil.toJSONString(BaseResp.error(message.getMessageId(), commonTcpReq.cmd, 2, "not find cmd msgHandler"));
                    }
                }
                return null;
            }

            @Override
            public Message onCall(Connection connection, Message request) {
                LogUtil.d(TAG, "[Server]收到客户端的消息=> onCall:" + request);
                request.setType(MessageType.RESPONSE_API);
                String result=responseCallMessage(connection, request);
                request.setMessageBody(result);
                return request;
            }

            @Override
            public void onReceiveMsg(Connection connection, String messageBody) {
                LogUtil.e(TAG, "[Server]收到客户端的消息 onReceiveMsg:" + connection + " ,msg cmd:" + messageBody);
                if (TextUtils.isEmpty(messageBody)) {
                    return;
                }
                try {
                    CommonTcpReq commonTcpReq = GsonUtil.jsonToObject(messageBody, CommonTcpReq.class);
                    String cmd = commonTcpReq.cmd;
                    if (TextUtils.equals(DEVICE_CMD_PUSH, cmd)) {//接受到主从切换成功的动作
                        MasterSlaveEntity masterSlaveEntity = GsonUtil.jsonToObject(commonTcpReq.params, MasterSlaveEntity.class);
                        processDevicePushCmd(masterSlaveEntity);
                    } else if (TextUtils.equals(DEVICE_CMD_PUSH_FAILURE, cmd)) {//处理主从切换失败的消息
                        MasterSlaveErrorEntity masterSlaveErrorEntity = GsonUtil.jsonToObject(commonTcpReq.params, MasterSlaveErrorEntity.class);
                        notifySwitchFailureLocalBroadcast(null, masterSlaveErrorEntity.getErrorCode(), masterSlaveErrorEntity.getErrorMsg());
                    }
                } catch (Throwable e) {
                    LogUtil.i(TAG, "[Server]onReceiveMsg failure:" + e.getMessage());
                }
            }
        }, new ActionListener() {
            @Override
            public void onSuccess() {
                //绑定端口成功
                LogUtil.i(TAG, "[Server]绑定端口成功！");
            }

            @Override
            public void onFailure(Exception e) {
                //绑定端口失败
                e.printStackTrace();
                LogUtil.i(TAG, "[Server]绑定端口失败:" + e.getMessage() + ",type:" + e.toString());
                synchronized (LocalNetworkBiz.this) {
                    mSetupTcpListen = false;
                }
            }
        });
    }

    /**
     * Turns the provider's "status#code" string into a LocalserverStatusEntity. For example,
     * "A#E1" gives status A and errorCode E1, "READY#E1" gives status READY and an empty
     * errorCode, and "A" gives status A and an empty errorCode. The provider must return a
     * non-null string, because split is called on it directly.
     */
    private String processLsStatusQryResultCmd(Connection conn, CommonTcpReq req) {
        LogUtil.i(TAG, "[server] responseCallMessage#收到client->" + conn + "发来的消息:" + req);
        LocalserverStatusEntity localserverStatusEntity = new LocalserverStatusEntity();
        String lifecycleStatus = LocalserverStatusProcessor.getInstance().queryLsLifecycleStatusFromProvider();
        String[] ss = lifecycleStatus.split("#");
        localserverStatusEntity.setErrorCode("");
        if (ss.length > 1) {
            localserverStatusEntity.setStatus(ss[0]);
            localserverStatusEntity.setErrorCode(ss[1]);
            if (TextUtils.equals(ss[0], "READY")) {//可服务状态
                localserverStatusEntity.setErrorCode("");
            }
        } else {
            localserverStatusEntity.setStatus(ss[0]);
        }
        // Null when setNetIp has never received a non-empty value.
        localserverStatusEntity.setIp(mNetIp);
        LogUtil.i(TAG, "返回主pos的Ls的状态数据给client，结果为:" + localserverStatusEntity);
        return GsonUtil.toJSONString(localserverStatusEntity);
    }

    /**
     * Called on every device for the cloud result message and the TCP push. The key pairs the
     * taskId with this device's serial, so both copies of one task map to one key. putIfAbsent is
     * atomic, so only the first arrival goes on, even if the two arrive on different threads.
     */
    private void processDevicePushCmd(MasterSlaveEntity masterSlaveEntity) {
        //订阅 或者 所有pos发来的广播消息
        String key = masterSlaveEntity.taskId + "#" + SystemUtil.getSerial();
        LogUtil.i(TAG, "processDevicePushCmd#" + key + ", mMsgSwitchMap=" + mMsgSwitchMap + ",getKey=" + mMsgSwitchMap.get(key));
        if (mMsgSwitchMap.putIfAbsent(key, true) != null) {
            LogUtil.i(TAG, "该pos已经处理了消息转发");
            return;
        }

        LogUtil.e(TAG, "[Server]收到客户端的消息[这个时候表明主从切换成功],开始从云端拉取最新的设备列表数据。entity:" + masterSlaveEntity);
        // On a successful fetch the new list is used as fetched and only publishMsg runs. On
        // failure, the cached list gets the new roles applied and saved through updateDeviceList
        // before publishing, so local listeners are notified either way.
        DeviceListBiz.getInstance(getContext()).fetchDeviceList(new DeviceListBiz.FetchResultListener() {
            @Override
            public void onSuccess(List<BindDevicesEntity> result) {
                LogUtil.w(TAG, "[Server]收到客户端的消息[这个时候表明主从切换成功],从云端拉取最新的设备列表数据,成功!数据为:" + result);
                //主pos设备发送消息
                publishMsg(masterSlaveEntity);
            }

            @Override
            public void onFailure(Exception e) {
                LogUtil.w(TAG, "[Server]收到客户端的消息[这个时候表明主从切换成功],从云端拉取最新的设备列表数据,失败!异常为:" + e.getMessage() + ",type:" + e.toString());
                //使用旧数据进行更新
                List<BindDevicesEntity> deviceEntityList = DeviceListBiz.getInstance(getContext()).getDeviceEntityList();
                updateDeviceList(deviceEntityList, masterSlaveEntity);
                //主pos设备发送消息
                publishMsg(masterSlaveEntity);
            }
        });

    }

    /**
     * 主pos切换准备动作
     */
    private void readyToSwitchMasterSlave(MasterSlaveEntity entity) {
        // Both fetch outcomes reach doSwitchMasterSlave. A failed fetch falls back to the cached
        // device list, so the switch still goes ahead when the cloud list cannot be loaded.
        LogUtil.i(TAG, "MasterSlaveEntity:" + entity);
        //更新设备列表，将老主pos置换成子pos
        DeviceListBiz.getInstance(getContext()).fetchDeviceList(new DeviceListBiz.FetchResultListener() {
            @Override
            public void onSuccess(List<BindDevicesEntity> result) {
                LogUtil.i(TAG, "获取设备列表成功，去做切换动作!");
                doSwitchMasterSlave(result, entity);
            }

            @Override
            public void onFailure(Exception e) {
                LogUtil.i(TAG, "获取设备列表失败:" + e.getMessage());
                //使用旧数据进行更新
                List<BindDevicesEntity> deviceEntityList = DeviceListBiz.getInstance(getContext()).getDeviceEntityList();
                doSwitchMasterSlave(deviceEntityList, entity);
            }
        });
    }

    /**
     * 主从切换校验
     *
     * @param bindDevicesEntityList 设备数据
     * @param entity                主从切换数据
     */
    private void doSwitchMasterSlave(List<BindDevicesEntity> bindDevicesEntityList, MasterSlaveEntity entity) {
        // Acts only when this device's stored activation matches both the entity's shop, compared
        // as the text of String.valueOf(shopId), and its newDeviceId; any other device returns
        // without doing anything. The probe then has three outcomes: connected leads to the
        // upload-status check, a connection failure reports the switch with no error, and a lost
        // connection only drops the stored client.
        final ActivationInfo activationInfo = ActivationBiz.getActivationInfoFromLocal(getContext());
        if (TextUtils.equals(activationInfo.getShopId(), String.valueOf(entity.shopId)) && TextUtils.equals(activationInfo.getDeviceId(), entity.newDeviceId)) {
            //验证和老pos是否联通
            ConnectivityHelper.checkDeviceConnectivity(entity.oldDeviceIp, REMOTE_TCP_PORT, new ConnectivityHelper.ConnectListener() {
                @Override
                public void onSuccess(TCPClient tcpClient) {
                    //可以进行连通
                    LogUtil.i(TAG, "doSwitchMasterSlave#新主pos连接老主pos可以进行连通");
                    // The client is stored under the old master's id and IP so a later fan-out can
                    // reuse this connection instead of opening another.
                    mTcpClientInfos.add(new TcpClientInfo(tcpClient, entity.oldDeviceId, entity.oldDeviceIp));
                    //1.通知当前的ls
                    String lifecycleStatus = LocalserverStatusProcessor.getInstance().queryLsDataUploadStatus(entity.timeout);
                    if (!TextUtils.isEmpty(lifecycleStatus)) {
                        String[] ss = lifecycleStatus.split("#");
                        LogUtil.i(TAG, "doSwitchMasterSlave#ss:" + Arrays.toString(ss));
                        if (ss.length > 0) {
                            if (TextUtils.equals(ss[0], "1")) {
                                //通知后台进行切换：
                                notifyMasterSlaveSwitch(bindDevicesEntityList, entity, "", "");
                            } else if (ss.length > 1) {
                                String localErrorCode = TextUtils.equals(ss[1], DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.getErrorCode()) ? "" : ss[1];
                                String localErrorDesc = "";
                                if (!TextUtils.equals(ss[1], DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.getErrorCode())) {
                                    localErrorDesc = ss.length > 2 ? ss[2] : "";
                                }
                                //通知后台进行切换：
                                notifyMasterSlaveSwitch(bindDevicesEntityList, entity, localErrorCode, localErrorDesc);
                            }
                        }
                    }
                }

                @Override
                public void onConnectionLost(String ip) {
                    LogUtil.i(TAG, "doSwitchMasterSlave#新主pos连接老主pos断开连接ip:" + ip);
                    try {
                        removeClientInfoByIP(ip);
                    } catch (Exception e) {
                        LogUtil.e(TAG, "doSwitchMasterSlave#removeClientInfoByIP() error" + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Exception exception) {
                    // Not reaching the old master is reported with empty error fields, which
                    // notifyMasterSlaveSwitch treats as a successful switch.
                    LogUtil.i(TAG, "doSwitchMasterSlave#新主pos连接老主pos不可以进行连通，可以进行切换");
                    //通知后台进行切换：
                    notifyMasterSlaveSwitch(bindDevicesEntityList, entity, "", "");
                }
            });
        }
    }

    /**
     * Removes only the first entry whose deviceIp matches. A null ip or an empty list returns at
     * once.
     */
    private void removeClientInfoByIP(String ip) {
        LogUtil.i(TAG, "doSwitchMasterSlave#removeClientByIP():" + ip);
        if (ip == null || mTcpClientInfos == null || mTcpClientInfos.isEmpty()) {
            return;
        }

        TcpClientInfo tci = null;
        for (TcpClientInfo tcpClientInfo : mTcpClientInfos) {
            // deviceIp 可能为 null，所以用 ip 调用 equals
            if (ip.equals(tcpClientInfo.deviceIp)) {
                tci = tcpClientInfo;
                break;
            }
        }
        if (tci != null) {
            mTcpClientInfos.remove(tci);
        }
    }

    /**
     * 通知后台进行切换本地状态
     */
    private void notifyMasterSlaveSwitch(List<BindDevicesEntity> bindDevicesEntityList, MasterSlaveEntity masterSlaveEntity, String errorCode, String errorMsg) {
        // An empty errorCode marks success. In that case the switching broadcast goes out and the
        // local server boot starts before the gateway is asked, so both happen even if the gateway
        // later rejects the report.
        if (TextUtils.isEmpty(errorCode)) {
            //成功，先广播MASTER_DEVICE_CHANGEING消息、去启动Ls
            notifySwitching(masterSlaveEntity);
            LocalserverStatusProcessor.getInstance().doMasterSlaveSwitchBoot(masterSlaveEntity);
        }
        //通知后台进行切换：
        LogUtil.d(TAG, "调用后台确认主从切换");
        // The request carries success as errorCode being empty and turns null message or code into
        // "". Example: errorCode "E2" with errorMsg null sends success=false, failedCode "E2",
        // failedReason "".
        DeviceInfoApiService deviceInfoApiService = SaasGwClient.getInstance().create(DeviceInfoApiService.class);
        MasterSlaveSwitchReq req = new MasterSlaveSwitchReq();
        req.deviceId = masterSlaveEntity.newDeviceId;
        req.shopId = masterSlaveEntity.shopId;
        req.taskId = masterSlaveEntity.taskId;
        req.success = TextUtils.isEmpty(errorCode);
        req.failedReason = TextUtils.isEmpty(errorMsg) ? "" : errorMsg;
        req.failedCode = !TextUtils.isEmpty(errorCode) ? errorCode : "";
        deviceInfoApiService.uploadMasterSlaveSwtich(req)
                .enqueue(new Callback<ApiResponse<Boolean>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
                        LogUtil.i(TAG, "onResponse, response = " + response);
                        // Only an ok response whose data is true counts as accepted. Then an empty
                        // errorCode starts the success fan-out and a "Y" monitoring report, while
                        // a non-empty one starts the failure fan-out.
                        if (HttpRespCheckUtil.isRespOk(response) && response.body().getData()) {
                            LogUtil.i(TAG, "errorCode=" + errorCode + ",通知后台的时候，主从切换上报成功");
                            if (TextUtils.isEmpty(errorCode)) {
                                sendMasterSlaveSwitchNetBroadcast(bindDevicesEntityList, masterSlaveEntity);

                                //sunfire监控
                                SunfireUtil.sunfireReport("Device", "DeviceManager", "ChangeMasterPOS", "", "", "Y", "");
                            } else {
                                LogUtil.i(TAG, "errorCode=" + errorCode + ",通知后台的时候，主从切换上报失败,body:" + String.valueOf(response.body().getData()));
                                // Since errorCode is non-empty in this branch, the ternaries
                                // always keep the original code and message.
                                String errorCodeFailure = TextUtils.isEmpty(errorCode) ? MasterSlaveErrorEnum.DEV_REPORT_SWITCH_STATUS_FAILURE.getErrorCode() : errorCode;
                                String errorMsgFailure = TextUtils.isEmpty(errorCode) ? MasterSlaveErrorEnum.DEV_REPORT_SWITCH_STATUS_FAILURE.getDesc() : errorMsg;
                                notifySwitchFailureNetBroadcast(bindDevicesEntityList, masterSlaveEntity, errorCodeFailure, errorMsgFailure);
                                //sunfire监控
                                SunfireUtil.sunfireReport("Device", "DeviceManager", "ChangeMasterPOS", errorCodeFailure, errorMsgFailure, "N", "");

                            }
                        } else {
                            LogUtil.i(TAG, "errorCode=" + errorCode + ",通知后台的时候，主从切换上报失败,body:" + String.valueOf(response.body()));
                            // A gateway rejection of a success attempt (errorCode "") is turned
                            // into DEV_REPORT_SWITCH_STATUS_FAILURE's code and description. Peers
                            // and monitoring then still get a non-empty code, while an existing
                            // error code passes through unchanged.
                            String errorCodeFailure = TextUtils.isEmpty(errorCode) ? MasterSlaveErrorEnum.DEV_REPORT_SWITCH_STATUS_FAILURE.getErrorCode() : errorCode;
                            String errorMsgFailure = TextUtils.isEmpty(errorCode) ? MasterSlaveErrorEnum.DEV_REPORT_SWITCH_STATUS_FAILURE.getDesc() : errorMsg;
                            notifySwitchFailureNetBroadcast(bindDevicesEntityList, masterSlaveEntity, errorCodeFailure, errorMsgFailure);
                            //sunfire监控
                            SunfireUtil.sunfireReport("Device", "DeviceManager", "ChangeMasterPOS", errorCodeFailure, errorMsgFailure, "N", "");
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<Boolean>> call, Throwable t) {
                        LogUtil.w(TAG, "errorCode=" + errorCode + ",访问后台-主从切换 onFailure, throwable = " + t.getMessage() + ",type:" + t.toString());
                        // A transport failure uses the same substitution as a rejected response,
                        // so an unconfirmed success also spreads as a failure.
                        String errorCodeFailure = TextUtils.isEmpty(errorCode) ? MasterSlaveErrorEnum.DEV_REPORT_SWITCH_STATUS_FAILURE.getErrorCode() : errorCode;
                        String errorMsgFailure = TextUtils.isEmpty(errorCode) ? MasterSlaveErrorEnum.DEV_REPORT_SWITCH_STATUS_FAILURE.getDesc() : errorMsg;
                        notifySwitchFailureNetBroadcast(bindDevicesEntityList, masterSlaveEntity, errorCodeFailure, errorMsgFailure);
                        //sunfire监控
                        SunfireUtil.sunfireReport("Device", "DeviceManager", "ChangeMasterPOS", errorCodeFailure, errorMsgFailure, "N", "");

                    }
                });
    }

    /**
     * The in-device switching broadcast carries the entity as JSON under EXTRA_DATA.
     */
    private void notifySwitching(MasterSlaveEntity masterSlaveEntity) {
        Intent intent = new Intent(ACTION_BROADCAST_MASTER_SLAVE_SWITCHING);
        intent.putExtra(EXTRA_DATA, GsonUtil.toJSONString(masterSlaveEntity));
        getContext().sendBroadcast(intent);
    }

    /**
     * The listed codes end the method early, skipping both the network fan-out and this device's
     * own local failure broadcast. Otherwise the retry counts are reset and the device list is
     * walked on a work thread. This device gets a local broadcast; any other device gets the
     * failure command over a connected client from mTcpClientInfos or, for POS devices, over a new
     * connection.
     */
    private void notifySwitchFailureNetBroadcast(List<BindDevicesEntity> bindDevicesEntityList, MasterSlaveEntity masterSlaveEntity, String errorCode, String errorMsg) {
        if ((TextUtils.equals(errorCode, MasterSlaveErrorEnum.DEV_LS_UPLOAD_DATA_FAILURE.getErrorCode()))
                || (TextUtils.equals(errorCode, "LOGIN_NEEDED"))
                || (TextUtils.equals(errorCode, "API_NOT_FOUND"))
                || (TextUtils.equals(errorCode, "NOT_MASTER"))
                || (TextUtils.equals(errorCode, "CONTAINER_NOT_READY"))
        ) {
            LogUtil.i(TAG, "当前错误码:" + errorCode + ",不用通过局域网发送消息给原主POS重启！");
            return;
        }
        mRetrySendCountMap = new ConcurrentHashMap<>();
        ThreadUtil.runOnWorkThread(() -> {
            //post消息
            LogUtil.i(TAG, "notifySwitchFailureNetBroadcast#开始设备之间的广播切换失败");
            for (BindDevicesEntity bindDevicesEntity : bindDevicesEntityList) {
                if (TextUtils.equals(bindDevicesEntity.deviceId, masterSlaveEntity.newDeviceId)) {
                    //新主pos本地广播
                    LogUtil.i(TAG, "notifySwitchFailureNetBroadcast#切换失败#新主pos本地广播（不经过tcp）");
                    notifySwitchFailureLocalBroadcast(masterSlaveEntity, errorCode, errorMsg);
                } else {
                    //查看是否连接过，如果没连接过，则新建连接
                    TCPClient tcpClient = null;
                    for (TcpClientInfo tcpClientInfo : mTcpClientInfos) {
                        if (TextUtils.equals(tcpClientInfo.deviceId, bindDevicesEntity.deviceId) && tcpClientInfo.tcpClient != null) {
                            tcpClient = tcpClientInfo.tcpClient;
                            break;
                        }
                    }
                    final TCPClient currentTcpClient = tcpClient;
                    // A stored client that is no longer CONNECTED is not used; the device then
                    // falls through to the POS check and a new connection.
                    if (tcpClient != null && tcpClient.getConnectionState() == ConnectionState.CONNECTED) {
                        LogUtil.i(TAG, "notifySwitchFailureNetBroadcast#发送数据，复用之前建立的连接==>" + bindDevicesEntity.ipv4 + "进行发送");
                        //可以进行发送
                        sendFailMsgByTcpclient(currentTcpClient, new MasterSlaveErrorEntity(errorCode, errorMsg), bindDevicesEntity.ipv4);
                    } else {
                        if (bindDevicesEntity.deviceTypeNumber != TYPE_DEVICE_POS) {//当前设备不是POS设备
                            continue;
                        }
                        //重新建立连接，进而进行发送
                        ThreadUtil.runOnWorkThread(() -> {
                            LogUtil.i(TAG, "notifySwitchFailureNetBroadcast#发送数据，重新建立连接==>" + bindDevicesEntity.ipv4 + "进行发送");
                            ConnectivityHelper.checkDeviceConnectivity(bindDevicesEntity.ipv4, REMOTE_TCP_PORT, new ConnectivityHelper.ConnectListener() {
                                @Override
                                public void onSuccess(TCPClient tcpClient) {
                                    LogUtil.i(TAG, "notifySwitchFailureNetBroadcast#发送数据，重新建立连接==>onSuccess()");
                                    sendFailMsgByTcpclient(tcpClient, new MasterSlaveErrorEntity(errorCode, errorMsg), bindDevicesEntity.ipv4);
                                }

                                @Override
                                public void onConnectionLost(String ip) {
                                    LogUtil.i(TAG, "notifySwitchFailureNetBroadcast#发送数据，重新建立连接==>onConnectionLost() ip:" + ip);
                                }

                                @Override
                                public void onFailure(Exception exception) {
                                    LogUtil.i(TAG, "notifySwitchFailureNetBroadcast#发送局域网广播的时候，建立连接失败，ip:" + bindDevicesEntity.ipv4 + ",exception:" + exception.getMessage() + ",type:" + exception.getMessage());
                                }
                            });
                        });
                    }
                }
            }
        });
    }

    /**
     * The error is sent twice: as a JSON string under EXTRA_DATA and as separate code and
     * description extras, so receivers can read either form. With org.json, putting a null value
     * removes the key, so a null code is simply absent from the JSON.
     */
    private void notifySwitchFailureLocalBroadcast(MasterSlaveEntity masterSlaveEntity, String errorCode, String errorMsg) {
        Intent intent = new Intent(ACTION_BROADCAST_MASTER_SLAVE_FAILURE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("errorCode", errorCode);
            jsonObject.put("errorMsg", errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.i(TAG, "notifySwitchFailureLocalBroadcast#EXTRA_DATA#:" + jsonObject);
        intent.putExtra(EXTRA_DATA, jsonObject.toString());
        intent.putExtra(EXTRA_DATA_FAILURE, errorCode);
        intent.putExtra(EXTRA_DATA_FAILURE_DESC, errorMsg);
        getContext().sendBroadcast(intent);
    }

    /**
     * Edits the given entities in place and then saves the whole list. The new device gets mode 1,
     * the old device mode 0, and every other device keeps its mode. Example: devices A(1), B(0),
     * C(0) with old A and new B become A(0), B(1), C(0).
     */
    private void updateDeviceList(List<BindDevicesEntity> deviceEntityList, MasterSlaveEntity masterSlaveEntity) {
        LogUtil.i(TAG, "更新数据库之前的数据==>" + deviceEntityList);
        for (BindDevicesEntity bindDevicesEntity : deviceEntityList) {
            if (TextUtils.equals(bindDevicesEntity.deviceId, masterSlaveEntity.newDeviceId)) {
                bindDevicesEntity.mode = 1;
            } else if (TextUtils.equals(bindDevicesEntity.deviceId, masterSlaveEntity.oldDeviceId)) {
                bindDevicesEntity.mode = 0;
            }
        }
        DeviceListBiz.getInstance(getContext()).updateDeviceList(deviceEntityList);
        LogUtil.i(TAG, "更新数据库成功，数据==>" + deviceEntityList);
    }

    /**
     * 局域网内广播主从切换成功
     */
    private void sendMasterSlaveSwitchNetBroadcast(List<BindDevicesEntity> bindDevicesEntityList, MasterSlaveEntity masterSlaveEntity) {
        // Runs only after the gateway accepted a success report. This device uses the same dedup
        // key as processDevicePushCmd. If the cloud result message already ran here, the local
        // update is skipped; otherwise the cached list is updated and publishMsg runs. Other
        // devices get the push command over a reused or new connection.
        mRetrySendCountMap = new ConcurrentHashMap<>();
        ThreadUtil.runOnWorkThread(() -> {
            //post消息
            LogUtil.i(TAG, "开始设备之间的广播");
            for (BindDevicesEntity bindDevicesEntity : bindDevicesEntityList) {
                if (TextUtils.equals(bindDevicesEntity.deviceId, masterSlaveEntity.newDeviceId)) {
                    //新主pos本地广播
                    LogUtil.i(TAG, "新主pos本地广播（不经过tcp）");
                    String key = masterSlaveEntity.taskId + "#" + SystemUtil.getSerial();
                    LogUtil.i(TAG, "sendMasterSlaveSwitchNetBroadcast#" + key + ", mMsgSwitchMap=" + mMsgSwitchMap);
                    if (mMsgSwitchMap.putIfAbsent(key, true) != null) {//消息处理过滤
                        LogUtil.i(TAG, "消息已经被处理，不做处理");
                        continue;
                    }
                    updateDeviceList(DeviceListBiz.getInstance(getContext()).getDeviceEntityList(), masterSlaveEntity);
                    //局域网通信
                    publishMsg(masterSlaveEntity);
                } else {
                    //查看是否连接过，如果没连接过，则新建连接
                    TCPClient tcpClient = null;
                    for (TcpClientInfo tcpClientInfo : mTcpClientInfos) {
                        if (TextUtils.equals(tcpClientInfo.deviceId, bindDevicesEntity.deviceId) && tcpClientInfo.tcpClient != null) {
                            tcpClient = tcpClientInfo.tcpClient;
                            break;
                        }
                    }
                    final TCPClient currentTcpClient = tcpClient;
                    // Reuse requires the stored client to be CONNECTED at this moment;
                    // sendMsgByTcpclient checks the state again before sending.
                    if (tcpClient != null && tcpClient.getConnectionState() == ConnectionState.CONNECTED) {
                        //可以进行发送
                        LogUtil.i(TAG, "发送数据，复用之前建立的连接==>" + bindDevicesEntity.ipv4 + "进行发送");
                        sendMsgByTcpclient(currentTcpClient, masterSlaveEntity, bindDevicesEntity.ipv4);
                    } else {
                        if (bindDevicesEntity.deviceTypeNumber != TYPE_DEVICE_POS) {//当前设备不是POS设备
                            continue;
                        }
                        //重新建立连接，进而进行发送
                        ThreadUtil.runOnWorkThread(() -> {
                            LogUtil.i(TAG, "发送数据，重新建立连接==>" + bindDevicesEntity.ipv4 + "进行发送");
                            ConnectivityHelper.checkDeviceConnectivity(bindDevicesEntity.ipv4, REMOTE_TCP_PORT, new ConnectivityHelper.ConnectListener() {
                                @Override
                                public void onSuccess(TCPClient tcpClient) {
                                    LogUtil.i(TAG, "发送数据，重新建立连接==>onSuccess()");
                                    try {
                                        // Waits 500 ms on the connection callback's thread before
                                        // the first send over a new connection.
                                        Thread.sleep(500);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    sendMsgByTcpclient(tcpClient, masterSlaveEntity, bindDevicesEntity.ipv4);
                                }

                                @Override
                                public void onConnectionLost(String ip) {
                                    LogUtil.i(TAG, "发送数据，重新建立连接==>onConnectionLost() ip:" + ip);
                                }

                                @Override
                                public void onFailure(Exception exception) {
                                    LogUtil.i(TAG, "发送局域网广播的时候，建立连接失败，ip:" + bindDevicesEntity.ipv4 + ",exception:" + exception.getMessage() + ",type:" + exception.getMessage());
                                }
                            });
                        });
                    }
                }
            }
        });
    }

    /**
     * Every call rebuilds the message, so each attempt carries a new reqId. A client that is not
     * connected is closed with no retry. A successful send closes the connection, making each
     * client single-use. Failures retry per remote address: the first sets the count to 1 and
     * resends, the second sets it to 2 and resends, and the third finds 2 and closes. That gives
     * three sends at most, each retry after a 500 ms sleep on the callback thread.
     */
    final void sendMsgByTcpclient(TCPClient tcpClient, MasterSlaveEntity masterSlaveEntity, final String ip) {
        //发送数据
        Message message = new Message();
        message.setType(MessageType.RAW_MSG);
        String params = GsonUtil.toJSONString(masterSlaveEntity);
        CommonTcpReq commonTcpReq = new CommonTcpReq();
        commonTcpReq.cmd = DEVICE_CMD_PUSH;
        commonTcpReq.reqId = Util.uuid();
        commonTcpReq.params = params;
        message.setMessageBody(GsonUtil.toJSONString(commonTcpReq));
        if (tcpClient.getConnectionState() != ConnectionState.CONNECTED) {
            LogUtil.e(TAG, "[client] tcpclient处于未连接状态，不能发送消息");
            clearTcpClient(tcpClient, ip);
            return;
        }
        tcpClient.sendMsg(message, new ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.e(TAG, "[client]新主pos向" + ip + "发送数据成功");
                clearTcpClient(tcpClient, ip);
            }

            @Override
            public void onFailure(Exception e) {
                LogUtil.e(TAG, "[client]新主pos向" + ip + "发送消息失败:" + e.getMessage() + ",type:" + e.toString());
                //消息发送失败重试
                Integer sendRetryCount = mRetrySendCountMap.get(tcpClient.getTcpAddress().getAddressStr());
                if (sendRetryCount == null || sendRetryCount < 2) {//尝试重试最大2次
                    String tipMessage = "[client]新主pos向" + ip + "发送消息失败,尝试重发";
                    sendRetryCount = sendRetryCount == null ? 1 : (sendRetryCount + 1);
                    LogUtil.e(TAG, tipMessage);
                    mRetrySendCountMap.put(tcpClient.getTcpAddress().getAddressStr(), sendRetryCount);
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ex) {
                    }
                    sendMsgByTcpclient(tcpClient, masterSlaveEntity, ip);
                } else {
                    clearTcpClient(tcpClient, ip);
                }
            }
        });
    }

    /**
     * 通过tcpclient发送主从切换失败的信息
     *
     * @param tcpClient
     * @param masterSlaveErrorEntity
     * @param ip
     */
    final void sendFailMsgByTcpclient(TCPClient tcpClient, MasterSlaveErrorEntity masterSlaveErrorEntity, final String ip) {
        //发送数据
        Message message = new Message();
        // Same send, close and three-attempt retry scheme as sendMsgByTcpclient, but it carries
        // the failure command. The receiver's onReceiveMsg turns it into a local failure
        // broadcast. Both methods share mRetrySendCountMap, so counts for one address add up
        // across both kinds of message until the next fan-out resets the map.
        message.setType(MessageType.RAW_MSG);
        String params = GsonUtil.toJSONString(masterSlaveErrorEntity);
        CommonTcpReq commonTcpReq = new CommonTcpReq();
        commonTcpReq.cmd = DEVICE_CMD_PUSH_FAILURE;
        commonTcpReq.reqId = Util.uuid();
        commonTcpReq.params = params;
        message.setMessageBody(GsonUtil.toJSONString(commonTcpReq));
        if (tcpClient.getConnectionState() != ConnectionState.CONNECTED) {
            LogUtil.e(TAG, "[client] sendFailMsgByTcpclient#tcpclient处于未连接状态，不能发送消息");
            clearTcpClient(tcpClient, ip);
            return;
        }
        tcpClient.sendMsg(message, new ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.e(TAG, "[client]sendFailMsgByTcpclient#新主pos向" + ip + "发送数据成功");
                clearTcpClient(tcpClient, ip);
            }

            @Override
            public void onFailure(Exception e) {
                LogUtil.e(TAG, "[client]sendFailMsgByTcpclient#新主pos向" + ip + "发送消息失败:" + e.getMessage() + ",type:" + e.toString());
                //消息发送失败重试
                Integer sendRetryCount = mRetrySendCountMap.get(tcpClient.getTcpAddress().getAddressStr());
                if (sendRetryCount == null || sendRetryCount < 2) {//尝试重试最大2次
                    String tipMessage = "[client]sendFailMsgByTcpclient#新主pos向" + ip + "发送消息失败,尝试重发";
                    sendRetryCount = sendRetryCount == null ? 1 : (sendRetryCount + 1);
                    LogUtil.e(TAG, tipMessage);
                    mRetrySendCountMap.put(tcpClient.getTcpAddress().getAddressStr(), sendRetryCount);
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ex) {
                    }
                    sendFailMsgByTcpclient(tcpClient, masterSlaveErrorEntity, ip);
                } else {
                    clearTcpClient(tcpClient, ip);
                }
            }
        });
    }

    private void publishMsg(MasterSlaveEntity masterSlaveEntity) {
        // Re-reads the master flag from DeviceListBiz at each publish, so the singleton follows
        // whatever role the device list holds at that moment.
        mIsMasterPos = DeviceListBiz.getInstance(AppContextUtils.getAppContext()).isMasterPos();
        LogUtil.i(TAG, "设备内应用间开始广播, mIsMasterPos=" + mIsMasterPos);
        //设备内应用广播
        Intent intent = new Intent(ACTION_BROADCAST_MASTER_SLAVE_SUCCESS);
        intent.putExtra(EXTRA_DATA, GsonUtil.toJSONString(masterSlaveEntity));
        getContext().sendBroadcast(intent);
        //局域网通信
        Messenger.publishMsg("master.slave.switch", masterSlaveEntity, new PublishActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.w(TAG, "设备内广播成功!！");
            }

            @Override
            public void onFailure(PublishException e) {
                LogUtil.w(TAG, "设备内广播失败,失败信息如下:");
                for (Map.Entry<Connection, Exception> connectionExceptionEntry : e.getFailConnections().entrySet()) {
                    Connection key = connectionExceptionEntry.getKey();
                    Exception value = connectionExceptionEntry.getValue();
                    LogUtil.i(TAG, "addr:" + key.getRemoteAddress().getAddressStr() + "===>发送失败，异常信息为:" + value.getMessage());
                }
            }
        });
    }

    /**
     * publishMsg first re-reads the master flag from DeviceListBiz, and the assignment after it
     * then forces false, so false is the value left. The published entity has only newDeviceId
     * set.
     */
    public void publishMsgAgain() {
        MasterSlaveEntity masterSlaveEntity = new MasterSlaveEntity();
        masterSlaveEntity.newDeviceId = "###";
        publishMsg(masterSlaveEntity);
        mIsMasterPos = false;
    }

    /**
     * Disconnects asynchronously and only logs the result. It does not remove the client from
     * mTcpClientInfos.
     */
    public void clearTcpClient(TCPClient tcpClient, final String ip) {
        // 关闭发送出去的TCP连接，一般发送成功后去关闭
        tcpClient.disConnect(new ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.w(TAG, "[client] 客户端清除连接成功,对应的ip为:" + ip);
            }

            @Override
            public void onFailure(Exception e) {
                LogUtil.w(TAG, "[client] 客户端清除连接失败:" + e.getMessage() + ",对应的ip为:" + ip);
            }
        });
    }

    private Context getContext() {
        // The application context comes first; the top activity from ActivityMgr is used only when
        // it is null.
        return AppContextUtils.getAppContext() != null ? AppContextUtils.getAppContext() : ActivityMgr.getInstance().peek();
    }

    public String getNetIp() {
        return mNetIp;
    }

    /**
     * Empty input is ignored and the same value changes nothing. The change is logged only when
     * old and new are both non-empty. For example, null to "B" is stored silently, "A" to "B" is
     * stored and logged, and "A" to "" keeps "A".
     */
    public void setNetIp(String netIp) {
        LogUtil.i(TAG, "原来的ip:" + mNetIp + ",新的ip:" + netIp);
        String oldNetIp = mNetIp;
        if (!TextUtils.equals(oldNetIp, netIp) && !TextUtils.isEmpty(netIp)) {
            mNetIp = netIp;
        }
        if (!TextUtils.isEmpty(oldNetIp) && !TextUtils.isEmpty(netIp) && !TextUtils.equals(netIp, oldNetIp)) {
            LogUtil.i(TAG, "ip地址已经变化，变为:" + mNetIp);
        }
    }

    public void registerNsdServer() {
        LogUtil.i(TAG, "注册nsd服务");
        // Registers under the serial with a port chosen by getPort. All four callbacks only log
        // and ignore a null service info.
        NSDServerManager.getInstance().registerNsdServer(mNsdServiceName, getPort(), new NSDServer.IRegisterState() {
            @Override
            public void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
                if (nsdServiceInfo != null) {
                    LogUtil.i(TAG, "onServiceRegistered#" + nsdServiceInfo.getServiceName());
                }
            }

            @Override
            public void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
                if (nsdServiceInfo != null) {
                    LogUtil.i(TAG, "onRegistrationFailed#" + nsdServiceInfo.getServiceName() + ",errorCode#" + errorCode);
                }
            }

            @Override
            public void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {
                if (nsdServiceInfo != null) {
                    LogUtil.i(TAG, "onServiceUnregistered#" + nsdServiceInfo.getServiceName());
                }
            }

            @Override
            public void onUnRegistrationFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
                if (nsdServiceInfo != null) {
                    LogUtil.i(TAG, "onUnRegistrationFailed#" + nsdServiceInfo.getServiceName() + ",errorCode#" + errorCode);
                }
            }
        });
    }

    /**
     * Binding port 0 makes the OS pick a free port, which is read and released at once, so it is
     * free only at the moment of the check. A result equal to 1790 or 1374, or a failed bind,
     * falls back to 9095.
     */
    private int getPort() {
        int port = 9095;
        try {
            ServerSocket serverSocket = new ServerSocket(0);
            port = serverSocket.getLocalPort();
            serverSocket.close();
            if (port == REMOTE_TCP_PORT || port == 1374) {
                //避免端口冲突，使用默认端口
                port = 9095;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return port;
    }

    public void unregisterNsdServer() {
        LogUtil.i(TAG, "反注册nsd服务");
        // Delegates entirely to NSDServerManager; mNsdServiceInfos is left as it is.
        NSDServerManager.getInstance().unregisterNsdServer();
    }

    public void discoverServices() {
        LogUtil.i(TAG, "开启发现服务");
        // The client and its listener are built once and then reused. startNSDClient below still
        // runs on every call, whether the client is new or not.
        if (mNsdClient == null) {
            mNsdClient = new NSDClient();
            mNsdClient.setServerFound(new NSDClient.IServerFound() {
                @Override
                public void onServiceFound(NsdServiceInfo nsdServiceInfo) {

                }

                @Override
                public void onServiceLost(NsdServiceInfo nsdServiceInfo) {
                    // Walking backwards means removing an index does not shift the elements still
                    // to be checked.
                    for (int i = mNsdServiceInfos.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(nsdServiceInfo.getServiceName(), mNsdServiceInfos.get(i).getServiceName())) {
                            mNsdServiceInfos.remove(i);
                        }
                    }
                }

                @Override
                public void onDiscoveryStarted(String s) {

                }

                @Override
                public void onStartDiscoveryFailed(String s, int i) {

                }

                @Override
                public void onDiscoveryStopped(String s) {

                }

                @Override
                public void onStopDiscoveryFailed(String s, int i) {

                }

                @Override
                public void onServerResolved(List<NsdServiceInfo> serviceInfos) {
                    if (serviceInfos != null && !serviceInfos.isEmpty()) {
                        for (NsdServiceInfo nsdServiceInfo : serviceInfos) {
                            if (!TextUtils.equals(nsdServiceInfo.getServiceName(), mNsdServiceName)) {//非自己
                                boolean isFound = false;
                                NsdServiceInfo currentNsdServiceInfo = null;
                                for (NsdServiceInfo serviceInfo : mNsdServiceInfos) {
                                    if (TextUtils.equals(serviceInfo.getServiceName(), nsdServiceInfo.getServiceName())) {
                                        isFound = true;
                                        currentNsdServiceInfo = serviceInfo;
                                        break;
                                    }
                                }
                                if (!isFound) {
                                    mNsdServiceInfos.add(nsdServiceInfo);
                                } else {
                                    currentNsdServiceInfo.setHost(nsdServiceInfo.getHost());
                                    currentNsdServiceInfo.setPort(nsdServiceInfo.getPort());
                                }

                            }
                        }
                        LogUtil.i(TAG, "当前wifi=" + SystemUtil.getSSID(AppContextUtils.getAppContext()) + "#onServerResolved#最终的发现列表,size=" + mNsdServiceInfos.size() + ",内容:" + mNsdServiceInfos);
                    }

                }

                @Override
                public void onResolveFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
                    // FAILURE_ALREADY_ACTIVE means a resolve is already running, so that entry is
                    // kept. Any other failure removes every entry with that service name.
                    if (errorCode != NsdManager.FAILURE_ALREADY_ACTIVE) {
                        for (int ii = mNsdServiceInfos.size() - 1; ii >= 0; ii--) {
                            if (nsdServiceInfo != null && TextUtils.equals(nsdServiceInfo.getServiceName(), mNsdServiceInfos.get(ii).getServiceName())) {
                                mNsdServiceInfos.remove(ii);
                            }
                        }
                    }

                    LogUtil.i(TAG, "当前wifi=" + SystemUtil.getSSID(AppContextUtils.getAppContext()) + "#onResolveFailed!!#最终的发现列表,size=" + mNsdServiceInfos.size() + ",内容:" + mNsdServiceInfos);
                }
            });
        }
        mNsdClient.startNSDClient(com.ralrolia.device.utils.AppContextUtils.getAppContext(), mNsdServiceName);
    }

    /**
     * Stops discovery and drops the client, so the next discoverServices builds a fresh client and
     * listener. mNsdServiceInfos is not cleared and keeps its entries.
     */
    public void stopDiscoverServices() {
        if (mNsdClient != null) {
            mNsdClient.stopNSDServer();
            mNsdClient = null;
        }
    }
}

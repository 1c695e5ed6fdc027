/*
 * Runs a LAN message server in the app's main process and answers connected clients through named
 * message handlers. init keeps the application context and, on a worker thread, reads the locally
 * stored activation info and starts Messenger with its shop and device id. Only a successful start
 * marks the server working, releases the sInited latch and registers the handlers. Each handler
 * reads from ActivationBiz, DeviceListBiz, PrintBiz, EnvironmentUtil or SyncServiceManager through
 * the shared static context and wraps its answer in a Result. The access key and secret come from
 * the security store and are cached in static fields once a non-empty value is read.
 */
package com.ralrolia.device.biz;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.ralrolia.device.base.common.utils.ThreadUtil;
import com.ralrolia.device.base.emas.common.AppProcessUtils;
import com.ralrolia.device.base.rpc.utils.LogUtil;
import com.ralrolia.device.biz.activation.ActivationBiz;
import com.ralrolia.device.biz.devicelist.DeviceListBiz;
import com.ralrolia.device.biz.environment.EnvironmentUtil;
import com.ralrolia.device.biz.print.PrintBiz;
import com.ralrolia.device.devicemng.android.DeviceErrorCodeEnum;
import com.ralrolia.device.devicemng.data.AccsInfo;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.EnvironmentInfo;
import com.ralrolia.device.devicemng.data.PolymerizationEntity;
import com.ralrolia.device.devicemng.data.SlsInfoDTO;
import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.device.devicemng.tcp.server.Handler;
import com.ralrolia.device.devicemng.tcp.server.Messenger;
import com.ralrolia.device.devicemng.utils.AesUtil;
import com.ralrolia.device.devicemng.utils.SystemUtil;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;
import com.ralrolia.saas.pos.lan.server.TCPServer;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;
import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class DeviceManageServer {


    private static String TAG = "DeviceManageServer";

    /**
     * Application context assigned by init; the handlers read through it, and they are only
     * registered after init has set it.
     */
    private static Context context;

    /**
     * Counted down only in onStartSuccess. It stays closed when this is not the main process, when
     * no activation info is stored or when the server fails to start, so anything awaiting it
     * keeps waiting in those cases.
     */
    public static CountDownLatch sInited = new CountDownLatch(1);

    /**
     * Volatile because it is written from the Messenger start callback and read by init and
     * isWorking on callers' threads.
     */
    private static volatile boolean sIsWorking = false;

    public static void init(Context pContext) {
        // Keeps the application context rather than the one passed in, so the static field does
        // not hold on to an Activity or other short-lived context.
        context = pContext.getApplicationContext();
        boolean isMainProcess = AppProcessUtils.isMainProcessViaReflect(context);
        if (!isMainProcess) {
            //只允许主进程
            return;
        }
        // Returns early once a start has succeeded; the flag is set only inside onStartSuccess, so
        // this check does not stop calls made while a start is still pending.
        if(sIsWorking){
            return;
        }
        // Reading the activation info and starting the server both happen off the calling thread.
        ThreadUtil.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                ActivationInfo activationInfo = ActivationBiz.getActivationInfoFromLocal(context);
                // Without stored activation there is no shop or device id to start with, so
                // nothing starts and the latch stays closed; a later init call can try again.
                if(activationInfo == null){
                    return;
                }
                // The shop id, the device id and 1374 go to Messenger.start, and the listener
                // below receives the outcome.
                Messenger.start(activationInfo.getShopId(), activationInfo.getDeviceId(), 1374, new Messenger.TcpServerListener() {
                    @Override
                    public void onStartSuccess(TCPServer tcpServer) {
                        // The flag and the latch are set before any handler is registered, so a
                        // thread released by the latch may send a request before all handlers
                        // exist.
                        sIsWorking = true;
                        sInited.countDown();
                        registerActivationSource();
                        registerDeviceListSource();
                        registerJudgeMasterPos();
                        registerLocalDeviceInfoSource();
                        registerMasterDeviceInfoSource();
                        registerMasterKDSDeviceInfoSource();
                        registerPrinterListSource();
                        registerEnvironment();
                        registerUtdId();
                        registerIpList();
                        registerPolymerization();
                        registerActivationInject();
                        registerDeviceListInject();
                        registerAKsource();
                    }

                    @Override
                    public void onStartFailure(Exception e) {
                        // Failure is only logged and sIsWorking stays false, so a later init call
                        // can attempt the start again.
                        LogUtil.i(TAG, "onStartFailure  ->" + e.getMessage());
                    }

                    @Override
                    public void onClientConnected(Connection connection) {
                        LogUtil.i(TAG, "onClientConnected  ->");

                    }

                    @Override
                    public void onClientDisConnected(Connection connection, Exception e) {
                        LogUtil.i(TAG, "onClientDisConnected client->" + connection.getRemoteAddress());

                    }

                    @Override
                    public void onReceiveMsg(Connection connection, String s) {

                    }
                });
            }
        });
    }

    /**
     * activation source
     */
    public static void registerActivationSource() {
        // The request body is ignored; the reply carries whatever getActivationInfoFromLocal
        // returns, null included.
        Messenger.registerMessageHandler("device.bindinfo", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                return Result.success(ActivationBiz.getActivationInfoFromLocal(context));
            }
        });
    }

    /**
     * Device List source
     */
    public static void registerDeviceListSource() {
        Messenger.registerMessageHandler("device.list", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                return Result.success(DeviceListBiz.getInstance(context).getDeviceList());
            }
        });
    }

    /**
     * registerLocalDeviceInfoSource source
     */
    public static void registerLocalDeviceInfoSource() {
        Messenger.registerMessageHandler("device.local", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                LogUtil.i("lbn", "registerLocalDeviceInfoSource enter");
                return Result.success(DeviceListBiz.getInstance(context).getLocalDeviceInfo());
            }
        });
    }

    /**
     * registerMasterDeviceInfoSource source
     */
    public static void registerMasterDeviceInfoSource() {
        Messenger.registerMessageHandler("device.master", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                return Result.success(DeviceListBiz.getInstance(context).getMasterDeviceInfo());
            }
        });
    }

    /**
     * registerMasterKDSDeviceInfoSource source
     */
    public static void registerMasterKDSDeviceInfoSource() {
        Messenger.registerMessageHandler("device.master.kds", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                return Result.success(DeviceListBiz.getInstance(context).getMasterKDSDeviceInfo());
            }
        });
    }

    /**
     * print devices source
     */
    public static void registerPrinterListSource() {
        Messenger.registerMessageHandler("device.printers", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                return Result.success(PrintBiz.getPrinterInfoList(context));
            }
        });
    }

    /**
     *  environment
     */
    public static void registerEnvironment() {
        Messenger.registerMessageHandler("device.env", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                EnvironmentInfo environmentInfo = new EnvironmentInfo();
                // Wraps the environment string in an EnvironmentInfo, so the reply is an object
                // rather than a bare string.
                environmentInfo.env = EnvironmentUtil.getEnvironment(context);
                return Result.success(environmentInfo);
            }
        });
    }

    /**
     * utdId
     */
    public static void registerUtdId() {
        Messenger.registerMessageHandler("device.uttid", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                AccsInfo accsInfo = new AccsInfo();
                // Same wrapping for the utdid, which goes into an AccsInfo.
                accsInfo.setUttid(SyncServiceManager.getInstance().getUtdId(context));
                return Result.success(accsInfo);
            }
        });
    }


    /**
     * 是否为主POS
     */
    public static void registerJudgeMasterPos() {
        Messenger.registerMessageHandler("device.ismaster", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                // The device list and the activation are read again on each request, so the answer
                // follows the latest stored data.
                List<BindDeviceSummaryDTO> deviceList = DeviceListBiz.getInstance(context).getDeviceList();
                ActivationInfo activationInfo = ActivationBiz.getActivationInfoFromLocal(context);
                boolean isMasterPos = false;
                if (deviceList != null && !deviceList.isEmpty()) {
                    for (BindDeviceSummaryDTO bindDeviceInfoDTO : deviceList) {
                        // A device counts as master when its list entry has the same device id as
                        // the local activation and a mode of 1. Entries with no device info or a
                        // null mode are skipped, and the loop does not break, so a later entry
                        // cannot reset a true result. Example: for activation id A, the list [B
                        // mode 1, A mode 0] gives false and [A mode 1] gives true.
                        if (activationInfo != null && bindDeviceInfoDTO.getDeviceInfo()!=null&&TextUtils.equals(activationInfo.getDeviceId(), bindDeviceInfoDTO.getDeviceInfo().getDeviceId()) && bindDeviceInfoDTO.getDeviceInfo().getMode()!=null&&bindDeviceInfoDTO.getDeviceInfo().getMode() == 1) {
                            isMasterPos = true;
                        }
                    }
                }
                // false when the list is null or empty or when no activation is stored.
                return Result.success(isMasterPos);
            }
        });
    }


    public static void registerIpList() {
        Messenger.registerMessageHandler("device.iplist", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                try {
                    // The body must be a Map holding a String under deviceId. A body of another
                    // type, or a null body, throws here and is answered through the catch as error
                    // -1 with the exception message.
                    Map<String, Object> map = (Map<String, Object>) msg;
                    String deviceId = (String) map.get("deviceId");
                    List<String> deviceIpList = DeviceListBiz.getInstance(context).getDeviceIpList(deviceId);
                    Map<String, List<String>> result = new HashMap<>();
                    // The reply is a single-key map holding the list DeviceListBiz returns for
                    // that device id under iplist.
                    result.put("iplist", deviceIpList);
                    return Result.success(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    return Result.error(-1, e.getMessage());
                }
            }
        });
    }


    public static void registerLanStateMap() {
        Messenger.registerMessageHandler("device.lanMap", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                // Sends the Messenger's connection-state map; a null map is only logged and still
                // goes out as a success.
                HashMap<ConnectionMsg, Boolean> map = Messenger.getLongConnStateMap();
                if (map == null) {
                    LogUtil.i(TAG, "registerLanStateMap map is null!");
                }
                return Result.success(map);
            }
        });
    }

    /**
     * 查看当前tcp服务启动与否
     */
    public static boolean isWorking(){
        // True only after the start callback has reported success; nothing in this class sets it
        // back to false.
        return sIsWorking;
    }

    public static void registerPolymerization() {
        Messenger.registerMessageHandler("device.polymerization", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                // The entity is filled step by step, and any failed check returns an error
                // instead, so a success reply always has activation, uttid and env set.
                PolymerizationEntity polymerizationEntity = new PolymerizationEntity();
                try {
                    ActivationInfo activationInfo = ActivationBiz.getActivationInfoFromLocal(context);
                    List<BindDeviceSummaryDTO> deviceList = DeviceListBiz.getInstance(context).getDeviceList();
                    String uttid = SyncServiceManager.getInstance().getUtdId(context);
                    String environment = EnvironmentUtil.getEnvironment(context);
                    // Same master rule as device.ismaster: matching device id and a mode of 1.
                    boolean isMasterPos = false;
                    if (deviceList != null && !deviceList.isEmpty()) {
                        for (BindDeviceSummaryDTO bindDeviceInfoDTO : deviceList) {
                            if (bindDeviceInfoDTO.getDeviceInfo()!=null&&
                                    activationInfo != null && TextUtils.equals(activationInfo.getDeviceId(),
                                    bindDeviceInfoDTO.getDeviceInfo().getDeviceId()) && bindDeviceInfoDTO.getDeviceInfo().getMode()!=null&&
                                    bindDeviceInfoDTO.getDeviceInfo().getMode() == 1) {
                                isMasterPos = true;
                            }
                        }
                    }
                    // The checks run in a fixed order and the first failure decides the code:
                    // missing activation or an empty shop or device id gives -5, then an empty
                    // uttid gives -6, then an empty environment gives -7. Example: with activation
                    // present and both uttid and environment empty, the reply is -6.
                    if(activationInfo==null||TextUtils.isEmpty(activationInfo.getShopId()) ||TextUtils.isEmpty(activationInfo.getDeviceId()) ){
                        return Result.error(-5, DeviceErrorCodeEnum.DEVICE_API_ACTIVATION_ILLEGAL.getErrorCode());
                    }
                    polymerizationEntity.activation = activationInfo;
                    if(TextUtils.isEmpty(uttid)){
                        return Result.error(-6, DeviceErrorCodeEnum.DEVICE_API_UTDID_ERROR.getErrorCode());
                    }
                    polymerizationEntity.uttid = uttid;
                    if(TextUtils.isEmpty(environment)){
                        return Result.error(-7, DeviceErrorCodeEnum.DEVICE_API_ENV_ERROR.getErrorCode());
                    }
                    polymerizationEntity.env = environment;
                    polymerizationEntity.isMasterPos =isMasterPos ;
                    // Serial and model are not validated and are sent as SystemUtil returns them.
                    polymerizationEntity.sn = SystemUtil.getSerial();
                    polymerizationEntity.deviceModel = SystemUtil.getRealModel();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    return Result.error(-8, DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.getErrorCode());
                }
                return Result.success(polymerizationEntity);
            }
        });
    }

    public static void registerActivationInject() {
        Messenger.registerMessageHandler("device.save.activation", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                // A body of any other type is ignored, yet the reply is still success(true), so
                // the sender cannot tell whether anything was saved.
                if(msg instanceof ActivationInfo){
                    ActivationInfo activationInfo = (ActivationInfo) msg;
                    ActivationBiz.saveActivationInfo(context, activationInfo);
                }
                return Result.success(true);
            }
        });
    }

    public static void registerDeviceListInject() {
        Messenger.registerMessageHandler("device.save.devicelist", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                if(msg instanceof List){
                    // Only the outer List type is checked. The element type is not, and the list
                    // goes to DeviceListBiz as received.
                    List<BindDeviceSummaryDTO> bindDeviceSummaryDTOList = (List<BindDeviceSummaryDTO>) msg;
                    DeviceListBiz.getInstance(context).updateDeviceSummaryDTOList(bindDeviceSummaryDTOList);
                }
                return Result.success(true);
            }
        });
    }


    //sls AK信息获取数据源
    public static void registerAKsource() {
        Messenger.registerMessageHandler("device.slsinfo", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection conn, Object msg) {
                // Either value being null or empty gives error -2. Both are fetched again below;
                // after the first non-empty read they come from the static cache.
                if(TextUtils.isEmpty(getAccessKey(context)) || TextUtils.isEmpty(getAccessSecret(context))) {
                    LogUtil.i(TAG,"device.slsinfo" + ": AK is empty");
                    return Result.error(-2, "AK is empty");
                }
                try{
                    SlsInfoDTO slsInfoDTO = new SlsInfoDTO();
                    // The key and the secret are each encrypted by AesUtil with the same key
                    // string, then Base64-encoded with DEFAULT flags, which wraps long output into
                    // lines and ends it with a newline.
                    String base64SignAccessKey = Base64.encodeToString(AesUtil.encrypt(getAccessKey(context),"AES_KEY_16_BYTES"),Base64.DEFAULT);
                    String base64SignAccessSecret = Base64.encodeToString(AesUtil.encrypt(getAccessSecret(context),"AES_KEY_16_BYTES"),Base64.DEFAULT);
                    slsInfoDTO.setKey(base64SignAccessKey);
                    slsInfoDTO.setSecret(base64SignAccessSecret);
                    // The sign field carries the same string that was passed to AesUtil as the
                    // key.
                    slsInfoDTO.setSign("AES_KEY_16_BYTES");
                    return Result.success(slsInfoDTO);
                }catch (Exception e){
                    LogUtil.i(TAG,"device.slsinfo" + ": " + e.getMessage());
                    return Result.error(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * Cache for the secret. It stays empty until a non-empty value is read, so empty reads are
     * repeated on every call.
     */
    private static String sAccessSecret = null;

    private static String sAccessKey = null;

    /**
     * Returns the cached key when it is non-empty; otherwise it reads the access_key extra data
     * from the SecurityGuard static data store and stores the result in the cache. It returns null
     * when the manager or the store component is null or a call throws. An empty value is returned
     * and stored, but since it is empty it does not short-circuit the next call. The log line
     * shows only whether the value was empty.
     */
    public static String getAccessKey(Context context) {
        if (!TextUtils.isEmpty(sAccessKey)) {
            return sAccessKey;
        }
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(context);
            if (securityGuardManager != null) {
                IStaticDataStoreComponent jaqStaticDataStore = securityGuardManager.getStaticDataStoreComp();
                if (jaqStaticDataStore != null) {
                    sAccessKey = jaqStaticDataStore.getExtraData("access_key");
                    System.out.println("Get extra data: " + (TextUtils.isEmpty(sAccessKey) ? "empty" : "***"));
                    return sAccessKey;
                }
            }
        } catch (Exception e) {
            System.out.println("error code is " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same lookup as getAccessKey, for the access_secret entry and the sAccessSecret cache.
     */
    public static String getAccessSecret(Context context) {
        if (!TextUtils.isEmpty(sAccessSecret)) {
            return sAccessSecret;
        }
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(context);
            if (securityGuardManager != null) {
                IStaticDataStoreComponent jaqStaticDataStore = securityGuardManager.getStaticDataStoreComp();
                if (jaqStaticDataStore != null) {
                    sAccessSecret = jaqStaticDataStore.getExtraData("access_secret");
                    System.out.println("Get extra data: " + (TextUtils.isEmpty(sAccessSecret) ? "empty" : "***"));
                    return sAccessSecret;
                }
            }
        } catch (Exception e) {
            System.out.println("error code is " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

}

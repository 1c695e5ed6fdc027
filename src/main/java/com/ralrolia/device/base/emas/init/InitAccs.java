/*
 * Configures and connects the ACCS long-connection client tagged default for the environment in
 * AliMonitor.Config. run picks the hosts, mode and appkey for the environment, sets the
 * environment and initializes the client. It then opens the in-app connection with the TTID and
 * schedules bindApp ten seconds later. The shared static mAppReceiver handles the client's
 * callbacks: after an app bind it binds the stored user id if one is set, and it resolves service
 * ids through the static SERVICES map.
 */
package com.ralrolia.device.base.emas.init;

import android.app.Application;
import android.content.Context;

import com.ralrolia.device.base.emas.AliMonitor;
import com.ralrolia.device.base.emas.common.AppModules;
import com.ralrolia.device.base.emas.common.AppPackageInfo;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.accs.AccsException;
import com.taobao.accs.IAppReceiver;
import com.taobao.accs.common.ThreadPoolExecutorFactory;
import com.taobao.accs.utl.ALog;
import com.taobao.tao.log.TLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class InitAccs {
    public final static String TASK_NAME = "Base_Init_Accs";

    private static Context mContext;
    /**
     * onBindApp binds this value as the ACCS user only when it is non-null and non-empty.
     */
    private static String mUserId;
    private String mTtid;
    private String mAppkey;

    /**
     * One receiver is shared by the connection start and the delayed bindApp. Apart from onBindApp
     * and the two service lookups, its callbacks only log.
     */
    public static IAppReceiver mAppReceiver = new IAppReceiver() {

        @Override
        public void onBindApp(int errorCode) {
            ALog.d(TASK_NAME, "onBindApp,  errorCode:" + errorCode);
            // A null or empty user id skips bindUser. An AccsException is logged, and the callback
            // then returns normally.
            if (mUserId != null && !mUserId.isEmpty()) {
                try {
                    ACCSClient.getAccsClient("default").bindUser(mUserId);
                } catch (AccsException e) {
                    TLog.loge("LAUNCHER", TASK_NAME, "bindApp exception:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onBindUser(String userId, int errorCode) {
            ALog.d(TASK_NAME, "onBindUser, userId:" + userId + " errorCode:" + errorCode);
        }

        @Override
        public void onData(String userId, String dataId, byte[] data) {
            ALog.d(TASK_NAME, "onData,  userId:" + userId +
                    "dataId:" + dataId +
                    " dataLen:" + (data == null ? 0 : data.length));
        }

        @Override
        public void onSendData(String dataId, int errorCode) {
            ALog.d(TASK_NAME, "onSendData,  dataId:" + dataId + " errorCode:" + errorCode);
        }

        @Override
        public void onUnbindApp(int errorCode) {
            ALog.d(TASK_NAME, "onUnbindApp,  errorCode:" + errorCode);
        }

        @Override
        public void onUnbindUser(int errorCode) {
            ALog.d(TASK_NAME, "onUnbindUser, errorCode:" + errorCode);
        }

        @Override
        public Map<String, String> getAllServices() {
            return SERVICES;
        }

        @Override
        public String getService(String serviceId) {
            return SERVICES.get(serviceId);
        }
    };

    /**
     * Maps ACCS service ids to service class names; getService returns null for an id that is not
     * in the map. mAppReceiver is created before this map during static initialization, but it
     * reads SERVICES only when a callback runs, and by then the static block has filled it.
     */
    protected static final Map<String, String> SERVICES = new HashMap<>();
    static{
        SERVICES.put("test", "com.ralrolia.device.base.emas.test.TestAccsService");
    }

    public void run(Application application, AliMonitor.Config config){
        // Stored in a static shared by every InitAccs instance, so a second run overwrites the
        // context used here.
        mContext = application.getApplicationContext();
        mAppkey = config.getProductAppKey();
        // Depends on AliMonitor.init having stored the Application, because the TTID includes the
        // version name.
        mTtid = AppPackageInfo.getTtid();
        try {
            TLog.logd(AppModules.LAUNCHER, TASK_NAME, "accs init");
            //init sdk
            String inappHost = "openacs.m.taobao.com";
            String channelHost = "openjmacs.m.taobao.com";
            int inappPubKey = 10;
            int channelPubKey = 10;

            // The same mode code goes to both setEnvironment and setConfigEnv. 0 is PRO with the
            // default hosts and the product appkey, and 1 is PRE. 2 is DEBUG, which also switches
            // to the test appkey and sets both public-key values to 0.
            int mode = 0;
            if(config.getEnv() == AliMonitor.Env.PRE){
                mode = 1;
                mAppkey = config.getProductAppKey();
                inappHost = "msgacs.wapa.taobao.com";
                channelHost = "acs.wapa.taobao.com";
            } else if(config.getEnv() == AliMonitor.Env.DEBUG){
                mode = 2;
                mAppkey = config.getTestAppKey();
                inappHost = "msgacs.waptest.taobao.com";
                channelHost = "acs.waptest.taobao.com";
                inappPubKey = 0;
                channelPubKey = 0;
            }
            // The environment is set before ACCSClient.init, using the same mode that accsConfig
            // carries.
            ACCSClient.setEnvironment(mContext, mode);

            AccsClientConfig accsConfig = new AccsClientConfig.Builder()
                    .setAppKey(mAppkey)
                    .setConfigEnv(mode)
                    .setKeepAlive(true)
                    .setTag("default")
                    .setInappHost(inappHost)
                    .setInappPubKey(inappPubKey)
                    .setChannelHost(channelHost)
                    .setChannelPubKey(channelPubKey)
                    .build();

            ACCSClient.init(mContext, accsConfig);

            // The same tag, default, is used in the builder, here, in the receiver and in the
            // delayed bind, so all of them refer to the one client configured above.
            ACCSClient.getAccsClient("default").startInAppConnection(mTtid, mAppReceiver);

            //10s延迟绑定
            ThreadPoolExecutorFactory.schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Runs on the ACCS thread pool. An AccsException is logged and the bind is
                        // not retried.
                        ACCSClient.getAccsClient("default").bindApp(mTtid, mAppReceiver);
                    } catch (AccsException e) {
                        TLog.loge(AppModules.LAUNCHER, TASK_NAME, "bindApp exception:" + e.getMessage());
                    }
                }
            }, 10, TimeUnit.SECONDS);
        } catch (Exception e) {
            // Any failure during setup is printed and swallowed. AliMonitor.init therefore
            // continues with the remaining SDKs even when ACCS is left uninitialized.
            e.printStackTrace();
        }
    }
}

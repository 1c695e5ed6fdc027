/*
 * Validates device setup, brings up the Alipay IoT SDK and then the BPaaS SDK, and starts BPaaS
 * services for card opening, NFC payment, NFC member card opening and device queries.
 * Initialization runs the preInit checks, then APIManager.initialize. Its initFinished callback,
 * or the bypass flag, leads to BPaaSApi.init, whose onSuccess or onFail sets initStatus and
 * answers the stored init callback. Each open call stores its callback in a field and builds a
 * Bundle with bpaasExecutor, page, operateType and a JSON params string. It then sends the service
 * response through a parser that either completes the callback with an entity or reports an
 * ErrorBean. Close calls send the same executor and page with operateType pop, and most failures
 * are both traced through PTracer and passed to callbackFailure.
 */
package alsc.saas.pos.android.pos.hm.abcp;

import alsc.saas.pos.android.pos.hm.abcp.nfc.BCPNFCPayConfig;
import alsc.saas.pos.android.pos.hm.abcp.nfc.BCPPayEntity;
import alsc.saas.pos.android.pos.hm.abcp.nfc.IBCPPayCallBack;
import alsc.saas.pos.android.pos.hm.abcp.nfc.INFCCardOpenCallback;
import alsc.saas.pos.android.pos.hm.abcp.nfc.NFCCardConfig;
import alsc.saas.pos.android.pos.hm.abcp.nfc.NFCCardEntity;
import alsc.saas.pos.android.pos.hm.errorcode.BCPErrorCode;
import alsc.saas.pos.peripheral.common.able.IOnFailure;
import alsc.saas.pos.peripheral.common.error.ErrorBean;
import alsc.saas.pos.peripheral.common.help.GsonUtil;
import alsc.saas.pos.peripheral.common.log.LogUtils;
import alsc.saas.pos.peripheral.common.log.PTracer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.iot.bpaas.api.BPaaSApi;
import com.alipay.iot.bpaas.api.BPaaSInitCallback;
import com.alipay.iot.bpaas.api.service.BPaaSCallback;
import com.alipay.iot.bpaas.api.service.BPaaSResponse;
import com.alipay.iot.sdk.APIManager;
import com.alipay.iot.sdk.InitFinishCallback;
import com.alipay.iot.sdk.utils.SystemUtils;

/**
 * One instance serves as the SDK init listener (initFinished, onSuccess, onFail) and as the
 * BPaaSCallback for the card-open service started in startBPaaSService. The device query, NFC pay,
 * NFC member and close services use anonymous callbacks instead. Because callbacks live in fields,
 * a second open of the same kind replaces the caller that a pending response will reach.
 */
class BCPDeviceAbility implements IBCPDeviceAbility, InitFinishCallback, BPaaSInitCallback, BPaaSCallback {

    public static final String TAG = "BCPDevice";

    /**
     * BPaaS 开卡模板服务code
     */
    public static final String SERVICE_CODE_TEMPLATE_POS_V1 = "BPaaSTemplatePosV1";

    /**
     * BPaaS NFC 服务code
     */
    public static final String SERVICE_CODE_OPEN_NFC = "BPaaSCashier";

    /**
     * BPaaS 响应结果中的键
     */
    public final static String KEY_BCP_SUB_CODE = "subCode";
    public final static String KEY_BCP_SUB_MESSAGE = "subMessage";
    public final static String KEY_BCP_RESULT = "result";
    public final static String KEY_BCP_EXT_INFO = "extInfo";

    /**
     * Keys of the extInfo JSON returned by card opening; the parsers below read these same names
     * as string literals.
     */
    public final static String KEY_BCP_ALIPAY_UID = "alipayUid";
    public final static String KEY_BCP_OPEN_RESULT = "openResult";



    /**
     * Package whose presence checkIoTDependApp tests; when it is absent, preInit fails with
     * ERR_SERVICE_NOT_INSTALL.
     */
    public final static String PKG_IOT_SERVICE       = "com.alipay.iot.service";

    /**
     * These four states are shared by preInitStatus and initStatus. The open methods treat IDLE
     * and ING as not yet initialized, while FAILURE passes that check.
     */
    public final static int PRE_INIT_IDLE           = 0;
    public final static int PRE_INIT_ING            = 1;
    public final static int PRE_INIT_FAILURE        = 2;
    public final static int PRE_INIT_SUCCESS        = 3;


    /**
     * The error is kept next to the status because init calls preInit with a null callback and
     * must later report the specific reason itself.
     */
    private int preInitStatus       = PRE_INIT_IDLE;
    private ErrorBean preInitError  = null;

    /**
     * init sets this to ING, only onSuccess sets SUCCESS, and any failing init step sets FAILURE;
     * a later step can overwrite an earlier value.
     */
    private int initStatus = PRE_INIT_IDLE;

    private Context context;

    private BCPInitConfig initConfig;

    /**
     * Set true only by initFinished(true) and never reset, so a repeated init can start BPaaS at
     * once instead of waiting for the IoT SDK callback.
     */
    private boolean isFinishAlipayIotSDK = false;

    /**
     * Stored by init so the asynchronous onSuccess, onFail and IoT init failures can reach the
     * caller after init has returned.
     */
    private IBCPInitCallback initCallback;

    /**
     * Each of these three callback fields holds the latest caller of its open method; responses
     * arrive later and go to whichever callback is stored at that moment.
     */
    private IBCPOpenCallback openCallback;

    private IBCPPayCallBack nfcPayCallback;

    private INFCCardOpenCallback nfcMemberCallback;

    /**
     * sessionId where startBPaaSService return
     */
    private String sessionId;

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public BCPInitConfig getInitConfig() {
        return initConfig;
    }

    /**
     * check Context, config and whether the IoT service is installed
     *
     * @param context Context
     * @param initConfig BCPInitConfig
     * @param callback IBCPInitCallback
     */
    @Override
    public void preInit(Context context, BCPInitConfig initConfig, IBCPInitCallback callback) {
        LogUtils.i(TAG, "preInit, BCPInitConfig: " + initConfig + ", Context: " + context + ", Callback: " + callback);
        preInitStatus = PRE_INIT_ING;
        // A null argument falls back to the value stored by an earlier call, and it fails only
        // when both are null. Example: preInit(ctx, cfg, cb) followed by preInit(null, null, cb)
        // reuses ctx and cfg.
        if (context == null && this.context == null) {
            processPreInitFailure(BCPErrorCode.ERR_PRE_INIT, "Context 不能为空", callback);
            return;
        } else if (context != null) {
            this.context = context;
        }
        if (initConfig == null && this.initConfig == null) {
            processPreInitFailure(BCPErrorCode.ERR_PRE_INIT, "初始化配置不能为空", callback);
            return;
        } else if (initConfig != null) {
            this.initConfig = initConfig;
        }

        // At least one of the contract-POS and NFC-POS flags must be set. The empty message makes
        // callbackFailure report the error code's own message.
        if(!this.initConfig.isContractPos() && !this.initConfig.isNFCPos()) {
            processPreInitFailure(BCPErrorCode.ERR_NON_CONTRACT, "", callback);
            return;
        }

        // checkIoTDependApp reads this.context, so it must run after the context has been stored
        // above.
        boolean isAppInstalled = checkIoTDependApp();
        if (!isAppInstalled) {
            processPreInitFailure(BCPErrorCode.ERR_SERVICE_NOT_INSTALL, "", callback);
            return;
        }

        preInitStatus = PRE_INIT_SUCCESS;
        // Clearing the error stops a failure from an earlier run from being reported by a later
        // init.
        preInitError = null;
        LogUtils.i(TAG, "preInit, Success");
        // When called from init, initStatus is ING and the callback is null, so no completion
        // fires here; init's caller is completed later by onSuccess.
        if (this.initStatus != PRE_INIT_ING && callback != null) {
            callback.onCompleted(true);
        }
    }

    /**
     * init alipay IoT SDK
     * <pre>
     *     1. IoT Service Apk Installed
     *     2. IoT SDK isInit
     *     3. BPaaS SDK isInit
     * </pre>
     *
     * @param context 应用上下文
     * @param initConfig 初始化配置
     * @param callback onCompleted
     */
    @Override
    public void init(Context context, BCPInitConfig initConfig, IBCPInitCallback callback) {
        LogUtils.i(TAG, "init, BCPInitConfig: " + initConfig + ", isFinishAlipayIotSDK: " + isFinishAlipayIotSDK + ", Context: " + context + ", Callback: " + callback);
        // ING is set before preInit so that preInit does not signal completion, and so that open
        // calls made during init are rejected.
        this.initStatus = PRE_INIT_ING;
        // A null callback keeps a preInit failure from being reported twice; init reports it once
        // below, using preInitError or ERR_PRE_INIT when it is null.
        this.preInit(context, initConfig, null);
        if (this.preInitStatus == PRE_INIT_FAILURE) {
            this.initStatus = PRE_INIT_FAILURE;
            ErrorBean errorBean = this.preInitError != null ? this.preInitError : BCPErrorCode.ERR_PRE_INIT;
            callbackFailure(errorBean, callback, "");
            return;
        }

        // Reassigning the parameter makes a null argument use the config that preInit stored,
        // which is non-null once preInit has succeeded.
        initConfig = this.initConfig;
        this.initCallback = callback;
        // With the bypass flag, APIManager is never initialized and BPaaS init starts immediately.
        if (initConfig.isBypassIoTSDKInit()) {
            initBCPSDK();
        } else {
            // The result of initialize arrives in initFinished, which calls initBCPSDK itself, so
            // the direct call below only happens when an earlier run already finished.
            this.initAlipayIotSDK();
            //IoT SDK 已初始化完成时直接初始化 BCP SDK，否则等待 initFinished 回调
            if (isFinishAlipayIotSDK) {
                this.initBCPSDK();
            }
        }
    }

    /**
     * APK PackageInstalled Status
     *
     * @return boolean
     */
    @Override
    public boolean checkIoTDependApp() {
        try {
            // Any exception from the package lookup counts as not installed, so preInit reports
            // ERR_SERVICE_NOT_INSTALL rather than crashing.
            boolean isInstallService = SystemUtils.isPackageInstalled(context, PKG_IOT_SERVICE);
            LogUtils.i(TAG, "preInit, isInstallService: " + isInstallService);
            return isInstallService;
        } catch (Throwable e) {
            LogUtils.e(TAG, "checkIoTDependApp, Throwable: " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * init alipay IoT SDK
     */
    @Override
    public void initAlipayIotSDK() {
        try {
            LogUtils.i(TAG, "initAlipayIotSDK");
            // Passing this registers initFinished as the completion callback. The isvid comes from
            // the stored config, so preInit must have succeeded first.
            APIManager.getInstance().initialize(context, initConfig.getIsvid(), this);
        } catch (Throwable e) {
            LogUtils.e(TAG, "initAlipayIotSDK, Throwable: " + e, e);
            this.initStatus = PRE_INIT_FAILURE;
            ErrorBean errorBean = BCPErrorCode.ERR_API_INIT_FAIL;
            traceFailure("init", "initAlipayIotSDK", errorBean, "Throwable: " + e);
            // The String overload is used here; when e.getMessage() is null or empty, the caller
            // receives ERR_API_INIT_FAIL's own message.
            callbackFailure(errorBean, initCallback, e.getMessage());
        }
    }

    /**
     * IoT SDK init finished callback
     *
     * @param isOK IoT SDK init result
     */
    @Override
    public void initFinished(boolean isOK) {
        String bizTid = "";
        int deviceStatus = -1;
        try {
            // Device status and id are read only for the log line below; if either lookup throws,
            // the defaults -1 and "" are logged instead.
            deviceStatus = APIManager.getInstance().getDeviceAPI().getDeviceStatus();
            bizTid = APIManager.getInstance().getDeviceAPI().getDeviceId();
        } catch (Throwable e) {
            LogUtils.e(TAG, "initAlipayIotSDK-initFinished, Throwable: " + e);
        }
        LogUtils.i(TAG, "initAlipayIotSDK-initFinished: " + isOK + ", bizTid: " + bizTid + ", deviceStatus" + deviceStatus);

        // A failed IoT init is traced but not reported to initCallback here. initBCPSDK still
        // runs, so its onSuccess can turn FAILURE into SUCCESS, while onFail reports
        // ERR_BCP_INIT_FAIL.
        if (isOK) {
            isFinishAlipayIotSDK = true;
        } else {
            this.initStatus = PRE_INIT_FAILURE;
            traceFailure("init", "initFinished", BCPErrorCode.ERR_API_INIT_FAIL, "");
        }
        initBCPSDK();
    }

    /**
     * init BPaaS SDK
     */
    @Override
    public void initBCPSDK() {
        LogUtils.i(TAG, "initBCPSDK");
        try {
            // Passing this makes onSuccess or onFail receive the outcome; the app id and version
            // come from the config stored by preInit.
            BPaaSApi.getInstance().init(context, initConfig.getAppId(), initConfig.getAppVersion(), null, this);
        } catch (Throwable e) {
            LogUtils.e(TAG, "initBCPSDK, Throwable: " + e.getMessage(), e);
            this.initStatus = PRE_INIT_FAILURE;
            ErrorBean errorBean = BCPErrorCode.ERR_BCP_INIT_FAIL;
            traceFailure("init", "initBCPSDK", errorBean, e.getMessage());
            // The Throwable overload passes e through to onFailure and uses ERR_BCP_INIT_FAIL's
            // own message.
            callbackFailure(errorBean, initCallback, e);
        }
    }

    @Override
    public void queryDeviceInfo(DeviceQueryConfig deviceQueryConfig, final IDeviceQueryCallback callback) {
        LogUtils.i(TAG, "queryDeviceInfo: " + deviceQueryConfig);
        if (deviceQueryConfig == null) {
            callbackFailure(BCPErrorCode.ERR_BCP_QUERY_DEVICE_FAIL, callback, "查询入参为空");
            return;
        }
        // Both bpaasExecutor and appId must be non-empty; the executor is forwarded in the params
        // Bundle.
        if (TextUtils.isEmpty(deviceQueryConfig.bpaasExecutor) || TextUtils.isEmpty(deviceQueryConfig.appId)) {
            callbackFailure(BCPErrorCode.ERR_BCP_QUERY_DEVICE_FAIL, callback, "查询bpaasExecutor或者appId为空");
            return;
        }
        Bundle params = new Bundle();
        params.putString("bpaasExecutor", deviceQueryConfig.bpaasExecutor);

        // This service code is a literal here, not one of the class constants, and it gets its own
        // anonymous callback, so events are not forwarded anywhere.
        BPaaSApi.getInstance().startBPaaSService(deviceQueryConfig.appId, "BPasSDeviceInfo", params, new BPaaSCallback() {

            @Override
            public void onResponse(BPaaSResponse response) {
                // Success needs two levels. The outer response code must be 1000, and the inner
                // result bundle's "code" must also be 1000. A missing inner code reads as 0 and
                // fails.
                if (response == null || response.getCode() != 1000) {
                    callbackFailure(BCPErrorCode.ERR_BCP_QUERY_DEVICE_FAIL, callback, "查询失败");
                    return;
                }
                LogUtils.d(TAG, "onResponse: " + GsonUtil.toJSONString(response));
                Bundle ret = response.getResult() == null ? null : response.getResult().getBundle("result");
                if(ret == null || ret.getInt("code", 0) != 1000) {
                    LogUtils.d(TAG, "[deviceInfo] 请求失败: " + (ret == null ? "result is null" : "code = " + ret.getInt("code")));
                    callbackFailure(BCPErrorCode.ERR_BCP_QUERY_DEVICE_FAIL, callback, "查询失败");
                    return;
                }

                // sn and smileVersion are passed through as read and are null when the bundle
                // lacks them.
                String sn = ret.getString("sn");
                String smileVersion = ret.getString("smileVersion");
                DeviceQueryEntity entity = new DeviceQueryEntity();
                entity.sn = sn;
                entity.smileVersion = smileVersion;
                callback.onCompleted(entity);
            }

            @Override
            public void onEvent(String event, String data, Bundle bundle) {

            }
        });
    }

    /**
     * BPaaSSDK init success callback
     */
    @Override
    public void onSuccess() {
        // This is the only place initStatus becomes SUCCESS; it unblocks openDevice and completes
        // the caller of init.
        LogUtils.i(TAG, "initBcpSDK-onSuccess");
        initStatus = PRE_INIT_SUCCESS;
        traceSuccess("init", "bcpInitSuccess");
        if (initCallback != null) {
            initCallback.onCompleted(true);
        }
    }

    /**
     * BPaaSSDK init fail callback
     *
     * @param code String
     */
    @Override
    public void onFail(String code) {
        LogUtils.i(TAG, "initBcpSDK-onFail: " + code);
        // The SDK's failure code becomes the message, so the caller sees it instead of
        // ERR_BCP_INIT_FAIL's text unless the code is empty.
        this.initStatus = PRE_INIT_FAILURE;
        ErrorBean errorBean = BCPErrorCode.ERR_BCP_INIT_FAIL;
        traceFailure("init", "onFail", errorBean, code);
        callbackFailure(errorBean, initCallback, code);
    }

    /**
     * start BPaaSService with BCPCardConfig
     *
     * @param cardConfig    BCPCardConfig
     * @param callback      IBCPOpenCallback
     */
    @Override
    public void openDevice(BCPCardConfig cardConfig, IBCPOpenCallback callback) {
        LogUtils.i(TAG, "openDevice, BCPCardConfig: " + cardConfig + ", Callback: " + callback);
        // IDLE and ING are rejected unless the config sets bypassInitCheck; FAILURE and SUCCESS
        // pass. The trace is recorded even when bypassed. Example: calling during init with bypass
        // true traces the error and then continues.
        if (initStatus == PRE_INIT_IDLE || initStatus == PRE_INIT_ING) {
            ErrorBean errorBean = BCPErrorCode.ERR_OPEN_DEVICE;
            traceFailure("openDevice", "", errorBean, "请初始化后再打开设备");
            if(cardConfig == null || !cardConfig.isBypassInitCheck()) {
                callbackFailure(errorBean, callback, "请初始化后再打开设备");
                return;
            }
        }

        // This null check is reached only when the init state was SUCCESS or FAILURE, because a
        // null config fails the check above first.
        if (cardConfig == null) {
            ErrorBean errorBean = BCPErrorCode.ERR_EMPTY_OPEN_CONFIG;
            traceFailure("openDevice", "", errorBean, "");
            callbackFailure(errorBean, callback, "");
            return ;
        }
        if (TextUtils.isEmpty(cardConfig.getProviderId())) {
            ErrorBean errorBean = BCPErrorCode.ERR_EMPTY_PROVIDER_ID;
            traceFailure("openDevice", "", errorBean, "");
            callbackFailure(errorBean, callback, "");
            return ;
        }
        if (TextUtils.isEmpty(cardConfig.getTemplateId())) {
            ErrorBean errorBean = BCPErrorCode.ERR_EMPTY_TEMPLATE_ID;
            traceFailure("openDevice", "", errorBean, "");
            callbackFailure(errorBean, callback, "");
            return ;
        }
        LogUtils.i(TAG, "openDevice, 启动蜻蜓设备中...");

        // The callback is stored before starting, because this class's onResponse and onEvent and
        // the starter's catch block all read the field.
        this.openCallback = callback;
        startBPaaSService(cardConfig);
    }

    /**
     * start BPaaSService with BCPNFCPayConfig
     *
     * @param cardConfig    BCPNFCPayConfig
     * @param callback      IBCPPayCallBack
     */
    @Override
    public void openNFCPayDevice(BCPNFCPayConfig cardConfig, IBCPPayCallBack callback){
        LogUtils.i(TAG, "NFCPay" + ", BCPPayConfig: " + cardConfig + ", Callback: " + callback);

        // Unlike openDevice, this check only records a trace; the payment call continues whatever
        // the init state is.
        if (initStatus == PRE_INIT_IDLE || initStatus == PRE_INIT_ING) {
            ErrorBean errorBean = BCPErrorCode.ERR_OPEN_DEVICE;
            traceFailure("nfcPay", "", errorBean, "请初始化后再打开设备");
        }


        if (cardConfig == null) {
            ErrorBean errorBean = BCPErrorCode.ERR_EMPTY_NFC_PAY_CONFIG;
            traceFailure("nfcPay", "", errorBean, "");
            callbackFailure(errorBean, callback, "");
            return ;
        }

        // The callback is stored after the null check but before the amount check, so an empty
        // amount reports to the same object through the argument.
        this.nfcPayCallback = callback;
        LogUtils.i(TAG, "nfcPay, 启动蜻蜓nfc 支付中...");

        // amount is a String and only its emptiness is checked; its format goes to the service
        // unchanged.
        if (TextUtils.isEmpty(cardConfig.amount)) {
            ErrorBean errorBean = BCPErrorCode.ERR_EMPTY_NFC_PAY_AMOUNT;
            traceFailure("nfcPay", "", errorBean, "");
            callbackFailure(errorBean, callback, "");
            return ;
        }
        openNfcPayDevice(cardConfig);


    }

    /**
     * start BPaaSService with NFCCardConfig
     *
     * @param cardConfig    NFCCardConfig
     * @param callback      INFCCardOpenCallback
     */
    @Override
    public void openNFCMemberDevice(NFCCardConfig cardConfig, INFCCardOpenCallback callback) {
        LogUtils.i(TAG, "openNFCMemberDevice, NFCCardConfig: " + cardConfig + ", Callback: " + nfcMemberCallback);

        // As with NFC pay, the init check only traces and never stops the call.
        if (initStatus == PRE_INIT_IDLE || initStatus == PRE_INIT_ING) {
            ErrorBean errorBean = BCPErrorCode.ERR_OPEN_DEVICE;
            traceFailure("nfcPay", "", errorBean, "请初始化后再打开设备");
        }

        if (cardConfig == null) {
            ErrorBean errorBean = BCPErrorCode.ERR_EMPTY_NFC_MEMBER_CONFIG;
            traceFailure("nfcPay", "", errorBean, "");
            callbackFailure(errorBean, callback, "");
            return ;
        }
        if (TextUtils.isEmpty(cardConfig.getProviderId())) {
            ErrorBean errorBean = BCPErrorCode.ERR_EMPTY_PROVIDER_ID;
            traceFailure("openDevice", "", errorBean, "");
            callbackFailure(errorBean, callback, "");
            return ;
        }
        if (TextUtils.isEmpty(cardConfig.getTemplateId())) {
            ErrorBean errorBean = BCPErrorCode.ERR_EMPTY_TEMPLATE_ID;
            traceFailure("openDevice", "", errorBean, "");
            callbackFailure(errorBean, callback, "");
            return ;
        }

        // The member callback is stored only after every check passes, so a rejected call leaves
        // the previous callback in place.
        this.nfcMemberCallback = callback;
        LogUtils.i(TAG, "nfcPay, 启动蜻蜓nfc 会员登陆中...");
        openNfcMemberDevice(cardConfig);
    }

    private void openNfcMemberDevice(NFCCardConfig cardConfig) {
        // Builds the member-open request: executor nfc, page opencard, operateType show and the
        // IPC timeout from the config. The JSON carries the shop app id, provider, template,
        // outString and a callbackType that defaults to SPI.
        Bundle params = new Bundle();
        params.putString("bpaasExecutor", "nfc");
        params.putString("page", "opencard");
        params.putLong("__bpaas_ipc_timeout__", cardConfig.bPaasIpcTimeout);
        params.putString("operateType", "show");

        JSONObject paramJson = new JSONObject();
        paramJson.put("appId", cardConfig.getShopAppId());
        paramJson.put("providerId", cardConfig.getProviderId());
        paramJson.put("templateId", cardConfig.getTemplateId());

        String callbackType = cardConfig.getCallbackType();
        paramJson.put("callbackType", TextUtils.isEmpty(callbackType) ? "SPI" : callbackType);
        paramJson.put("outString", cardConfig.getOutString());

        String paramStr = paramJson.toJSONString();
        params.putString("params", paramStr);

        LogUtils.i(TAG, "startBPaaSService, appId: " + initConfig.getAppId() + ", params: " + paramStr);
        try {
            // The outer call uses the BPaaS app id from initConfig, while the shop app id travels
            // inside the params JSON; the returned session id is kept in sessionId.
            sessionId = BPaaSApi.getInstance().startBPaaSService(initConfig.getAppId(),
                    SERVICE_CODE_OPEN_NFC,
                    params,
                    new BPaaSCallback() {
                        @Override
                        public void onResponse(BPaaSResponse response) {
                            processNFCMemberResp(response);
                        }

                        @Override
                        public void onEvent(String event, String data, Bundle bundle) {

                        }
                    });
        } catch (Throwable e) {
            LogUtils.e(TAG, "openNfcMemberDevice, Throwable: " + e.getMessage(), e);
            ErrorBean errorBean = BCPErrorCode.ERR_OPEN_DEVICE;
            traceFailure("openDevice", "", errorBean, e.getMessage());
            // Failures to start are reported as ERR_OPEN_DEVICE, not as the member-specific error
            // used for response failures.
            callbackFailure(errorBean, nfcMemberCallback, e);
        }
    }
    /**
     * process the NFC member open response
     *
     * @param response BPaaSResponse
     */
    private void processNFCMemberResp(BPaaSResponse response) {
        // Walks the response in order: outer code 1000, a result bundle, its extInfo string parsed
        // as JSON, inner code 1000, then openResult 1. Every other branch sets a reason for
        // dealNFCMemberError. Example: inner code 1000 with openResult 0 gives a reason quoting
        // the inner extInfo.
        try {
            LogUtils.i(TAG, "startBPaaSService-processNFCMemberResp: " + GsonUtil.toJSONString(response));
            String reason;
            if (1000 == response.getCode()) {
                if (response.getResult() == null || response.getResult().getBundle("result") == null) {
                    reason = "onResponse: result is null";
                } else {
                    String resulta = response.getResult().getBundle("result").getString("extInfo");
                    LogUtils.d(TAG, "服务回调结果， extInfo --> " + resulta);
                    // A parsed value that is not a JSON object throws ClassCastException, which
                    // the outer catch reports as ERR_OPEN_NFC_MEMBER_DEVICE.
                    JSONObject jsonObject = (JSONObject) JSONObject.parse(resulta);
                    if (jsonObject != null) {
                        // getIntValue yields 0 for a missing key, so a missing code or openResult
                        // counts as failure.
                        int code = jsonObject.getIntValue("code");
                        String extInfo = jsonObject.getString("extInfo");
                        if (code == 1000) {
                            String alipayUid = jsonObject.getString("alipayUid");
                            int openResult = jsonObject.getIntValue("openResult");
                            String loginType = jsonObject.getString("loginType"); // 登录方式
                            String cardExtInfo = jsonObject.getString("cardExtInfo");
                            String cardCode = jsonObject.getString("cardCode"); // 卡code
                            String crmMemberInfo = jsonObject.getString("crmMemberInfo"); // 商户会员信息
                            if (openResult == 1) { //开卡成功
                                traceSuccess("openDevice", alipayUid);

                                NFCCardEntity NFCCardEntity = new NFCCardEntity();
                                NFCCardEntity.setOpenResult(openResult);
                                NFCCardEntity.setAlipayUid(alipayUid);
                                // The optional fields are set inside their own try, so a setter
                                // failure is only logged and the uid and result are still
                                // delivered.
                                try {
                                    NFCCardEntity.setLoginType(loginType);
                                    NFCCardEntity.setCrmMemberInfo(crmMemberInfo);
                                    NFCCardEntity.setCardCode(cardCode);
                                    NFCCardEntity.setCardExtInfo(cardExtInfo);
                                } catch (Throwable e) {
                                    LogUtils.e(TAG, "createNFCCardResult, Throwable: " + e, e);
                                }

                                if (nfcMemberCallback != null) {
                                    nfcMemberCallback.onCompleted(NFCCardEntity);
                                }
                                // Returning here skips the shared error report after the branches.
                                return;
                            } else { //开卡失败
                                reason = "开卡失败[ext: " + extInfo + "]";
                            }
                        } else { //code != 1000
                            reason = "onResponse: processNFCMemberResp 碰一碰失败";
                        }
                    } else {
                        reason = "onResponse: extInfo 数据为空";
                    }
                }
            } else {
                reason = "subCode:" + response.getSubCode() + " " + response.getSubMsg();
            }

            dealNFCMemberError(reason);
        } catch (Exception e) {
            LogUtils.e(TAG, "processNFCMemberResp startBPaaSService, Throwable: " + e.getMessage(), e);
            ErrorBean errorBean = BCPErrorCode.ERR_OPEN_NFC_MEMBER_DEVICE;
            traceFailure("openDevice", "", errorBean, e.getMessage());
            callbackFailure(errorBean, nfcMemberCallback, e);
        }
    }

    /**
     * start BPaaSService with BCPNFCPayConfig
     *
     * @param cardConfig    BCPNFCPayConfig
     */
    private void openNfcPayDevice(BCPNFCPayConfig cardConfig) {
        // Builds the pay request: executor nfc, page cashier, operateType show and the IPC
        // timeout. Only amount and tradeNo go into the params JSON.
        Bundle params = new Bundle();
        params.putString("bpaasExecutor", "nfc");
        params.putLong("__bpaas_ipc_timeout__", cardConfig.bPaasIpcTimeout);
        params.putString("page", "cashier");

        params.putString("operateType", "show");

        JSONObject paramJson = new JSONObject();
        paramJson.put("amount", cardConfig.amount);
        paramJson.put("tradeNo", cardConfig.tradeNo);

        String paramStr = paramJson.toJSONString();
        params.putString("params", paramStr);

        try {
            BPaaSApi.getInstance().startBPaaSService(initConfig.getAppId(), SERVICE_CODE_OPEN_NFC, params, new BPaaSCallback() {

                @Override
                public void onResponse(BPaaSResponse response) {
                    processBCPNFCResp(response);
                }

                @Override
                public void onEvent(String event, String data, Bundle bundle) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "openNfcPayDevice startBPaaSService, Throwable: " + e.getMessage(), e);
            ErrorBean errorBean = BCPErrorCode.ERR_OPEN_NFC_DEVICE;
            traceFailure("openDevice", "", errorBean, e.getMessage());
            // Reports through the stored pay callback, which openNFCPayDevice set before calling
            // here.
            callbackFailure(errorBean, nfcPayCallback, e);
        }
    }

    /**
     * process the NFC pay response
     *
     * @param response BPaaSResponse
     */
    private void processBCPNFCResp(BPaaSResponse response) {
        // Uses the same nested checks as the member parser: outer code 1000, the result bundle,
        // the parsed extInfo and inner code 1000. Success also needs a non-empty barCode, while
        // codeType may be null.
        try {
            LogUtils.i(TAG, "startBPaaSService-processBCPNFCResp: " + GsonUtil.toJSONString(response));
            String reason;
            if (1000 == response.getCode()) {
                if (response.getResult() == null || response.getResult().getBundle("result") == null) {
                    reason = "onResponse: result is null";
                } else {
                    String resulta = response.getResult().getBundle("result").getString("extInfo");
                    LogUtils.d(TAG, "服务回调结果， extInfo --> " + resulta);
                    JSONObject jsonObject = (JSONObject) JSONObject.parse(resulta);
                    if (jsonObject != null) {
                        int code = jsonObject.getIntValue("code");
                        if (code == 1000) {
                            String barCode = jsonObject.getString("barCode");
                            String codeType = jsonObject.getString("codeType");
                            if (!TextUtils.isEmpty(barCode)) {
                                BCPPayEntity bcpPayEntity = new BCPPayEntity();
                                bcpPayEntity.barCode = barCode;
                                bcpPayEntity.codeType = codeType;
                                nfcPayCallback.onCompleted(bcpPayEntity);
                                return;
                            } else {
                                // An empty reason makes callbackFailure fall back to
                                // ERR_OPEN_NFC_DEVICE's own message.
                                reason = "";
                            }
                        } else { //code != 1000
                            reason = "onResponse: NFC碰一碰支付失败";
                        }
                    } else {
                        reason = "onResponse: extInfo 数据为空";
                    }
                }
            } else {
                reason = "subCode:" + response.getSubCode() + " " + response.getSubMsg();
            }

            dealNFCError(reason);
        } catch (Exception e) {
            LogUtils.e(TAG, "openNfcPayDevice startBPaaSService, Throwable: " + e.getMessage(), e);
            ErrorBean errorBean = BCPErrorCode.ERR_OPEN_NFC_DEVICE;
            traceFailure("openDevice", "", errorBean, e.getMessage());
            callbackFailure(errorBean, nfcPayCallback, e);
        }
    }

    /**
     * Pay failures are traced under the openDevice method name and go to the stored pay callback
     * with the reason as the message.
     */
    private void dealNFCError(String s) {
        ErrorBean errorBean = BCPErrorCode.ERR_OPEN_NFC_DEVICE;
        traceFailure("openDevice", "", errorBean, s);
        callbackFailure(errorBean, nfcPayCallback, s);
    }

    /**
     * Member failures follow the same path as pay failures but use ERR_OPEN_NFC_MEMBER_DEVICE and
     * the member callback.
     */
    private void dealNFCMemberError(String s) {
        ErrorBean errorBean = BCPErrorCode.ERR_OPEN_NFC_MEMBER_DEVICE;
        traceFailure("openDevice", "", errorBean, s);
        callbackFailure(errorBean, nfcMemberCallback, s);
    }

    /**
     * start BPaaSService with BCPCardConfig
     *
     * @param cardConfig BCPCardConfig
     */
    private void startBPaaSService(BCPCardConfig cardConfig) {
        // Builds the card-open request for executor dragonfly and page opencard. sceneCode
        // defaults to zcard and callbackType to SPI when the config leaves them empty.
        Bundle params = new Bundle();
        params.putString("bpaasExecutor", "dragonfly");
        params.putString("page", "opencard");
        params.putString("operateType", "show");

        JSONObject paramJson = new JSONObject();
        paramJson.put("appId", cardConfig.getShopAppId());
        paramJson.put("providerId", cardConfig.getProviderId());
        paramJson.put("templateId", cardConfig.getTemplateId());

        String sceneCode = cardConfig.getSceneCode();
        paramJson.put("sceneCode", TextUtils.isEmpty(sceneCode) ? "zcard" : sceneCode);

        String callbackType = cardConfig.getCallbackType();
        paramJson.put("callbackType", TextUtils.isEmpty(callbackType) ? "SPI" : callbackType);

        String paramStr = paramJson.toJSONString();
        params.putString("params", paramStr);

        LogUtils.i(TAG, "startBPaaSService, appId: " + initConfig.getAppId() + ", params: " + paramStr);
        try {
            // Passing this sends the response to this class's onResponse and progress events to
            // onEvent; the session id is kept in sessionId.
            sessionId = BPaaSApi.getInstance().startBPaaSService(initConfig.getAppId(),
                    SERVICE_CODE_TEMPLATE_POS_V1,
                    params,
                    this);
        } catch (Throwable e) {
            LogUtils.e(TAG, "startBPaaSService, Throwable: " + e.getMessage(), e);
            ErrorBean errorBean = BCPErrorCode.ERR_OPEN_DEVICE;
            traceFailure("openDevice", "", errorBean, e.getMessage());
            callbackFailure(errorBean, openCallback, e);
        }
    }

    /**
     * BCPCard result response
     *
     * @param response BPaaSResponse
     */
    @Override
    public void onResponse(BPaaSResponse response) {
        LogUtils.i(TAG, "startBPaaSService-onResponse: " + response.toString());
        // Any exception thrown while parsing, such as one caused by a missing or malformed
        // extInfo, is turned into ERR_OPEN_DEVICE for the open callback.
        try {
            processBCPResponse(response);
        } catch (Throwable e) {
            LogUtils.e(TAG, "processBCPResponse, Throwable: " + e.getMessage(), e);
            ErrorBean errorBean = BCPErrorCode.ERR_OPEN_DEVICE;
            traceFailure("openDevice", "onResponse", errorBean, "Throwable: " + e.getMessage());
            callbackFailure(errorBean, openCallback, e);
        }
    }

    /**
     * processBCPResponse. result is null or code error
     *
     * @param response BPaaSResponse
     */
    private void processBCPResponse(BPaaSResponse response) {
        String reason;
        // Success needs an outer code of 1000 and a subCode of OK_SUCCESS or 000. A missing result
        // bundle gives a null subCode, and so a failure reason.
        if (1000 == response.getCode()) {
            Bundle bundle = response.getResult().getBundle("result");
            String subCode = (bundle == null ? null : bundle.getString("subCode"));
            LogUtils.i(TAG, "processBCPResponse, subCode: " + subCode + ", result: " + (bundle != null));
            if (!"OK_SUCCESS".equals(subCode) && !"000".equals(subCode)) {
                reason = "开卡失败[subCode: " + subCode + ", subMessage: " + (bundle != null ? bundle.getString("subMessage") : null) + "]";
            } else {
                String extInfo = bundle.getString("extInfo");
                LogUtils.i(TAG, "processBCPResponse, extInfo: " + extInfo);
                JSONObject jsonObject = JSONObject.parseObject(extInfo);
                String alipayUid = jsonObject.getString("alipayUid");
                // openResult stays 0 when the key is absent. Example: extInfo {"alipayUid":"u"}
                // leaves openResult at 0 and fails with a reason that quotes extInfo.
                int openResult = 0;
                if (jsonObject.containsKey("openResult")){
                    openResult = jsonObject.getIntValue("openResult");
                }
                if (openResult == 1) { //开卡成功
                    traceSuccess("openDevice", alipayUid);
                    if (openCallback != null) {
                        openCallback.onCompleted(createBCPCardResult(openResult, alipayUid, jsonObject));
                    }
                    return;
                } else { //开卡失败
                    reason = "开卡失败[ext: " + extInfo + "]";
                }
            }
        } else {
            // The whole response's toString is embedded in the reason given to the caller.
            reason = "开卡响应失败[" + response + "]";
        }
        LogUtils.e(TAG, "processBCPResponse, reason: " + reason);
        ErrorBean errorBean = BCPErrorCode.ERR_OPEN_DEVICE;
        traceFailure("openDevice", "onResponse", errorBean, reason);
        callbackFailure(errorBean, openCallback, reason);
    }

    /**
     * Alipay Open Response KV to Bean
     *
     * @param openResult int
     * @param alipayUid String
     * @param jsonObject JSONObject
     * @return BCPCardEntity
     */
    private BCPCardEntity createBCPCardResult(int openResult, String alipayUid, JSONObject jsonObject) {
        // uid and openResult are always set. The other four fields are optional, and a failure
        // while setting them is logged so the entity is still returned.
        BCPCardEntity bcpCardEntity = new BCPCardEntity();
        bcpCardEntity.setOpenResult(openResult);
        bcpCardEntity.setAlipayUid(alipayUid);

        try {
            bcpCardEntity.setLoginType(jsonObject.getString("loginType"));
            bcpCardEntity.setFtoken(jsonObject.getString("ftoken"));
            bcpCardEntity.setBarCode(jsonObject.getString("barCode"));
            bcpCardEntity.setCardExtInfo(jsonObject.getString("cardExtInfo"));
        } catch (Throwable e) {
            LogUtils.e(TAG, "createBCPCardResult, Throwable: " + e, e);
        }
        return bcpCardEntity;
    }

    /**
     * BCPCard run status callback
     *
     * @param event String
     * @param data String
     * @param bundle Bundle
     */
    @Override
    public void onEvent(String event, String data, Bundle bundle) {
        // Only card-open events are forwarded; the NFC and query services use anonymous callbacks
        // that ignore events.
        LogUtils.i(TAG, "startBPaaSService-onEvent: " + event + ", data: " + data);
        if (openCallback != null) {
            openCallback.onEvent(event, data, bundle);
        }
    }

    /**
     * stopBPaaSService
     */
    @Override
    public void closeDevice() {
        // Errors are only logged, so closing never throws to the caller and reports no result.
        try {
            stopBPaaSService();
        } catch (Throwable e) {
            LogUtils.e(TAG, "stopBPaaSService, Throwable: " + e.getMessage(), e);
        }
    }

    @Override
    public void closeNFCDevice() {
        try {
            stopBPaaSServiceOfNFC();
        } catch (Throwable e) {
            LogUtils.e(TAG, "closeNFCDevice, Throwable: " + e.getMessage(), e);
        }
    }

    @Override
    public void closeNFCMemberDevice() {
        try {
            stopBPaaSServiceOfNFCCard();
        } catch (Throwable e) {
            LogUtils.e(TAG, "closeNFCDevice, Throwable: " + e.getMessage(), e);
        }
    }

    /**
     * stopBPaaSService with Callback res status
     */
    private void stopBPaaSServiceOfNFCCard() {
        // Closes the member page by sending operateType pop for executor nfc and page opencard,
        // the same page the open used; the result is only logged.
        Bundle params = new Bundle();
        params.putString("bpaasExecutor", "nfc");
        params.putString("operateType", "pop");
        params.putString("page", "opencard");

        try {
            BPaaSApi.getInstance().startBPaaSService(initConfig.getAppId(), SERVICE_CODE_OPEN_NFC, params,
                    new BPaaSCallback() {

                        @Override
                        public void onResponse(BPaaSResponse bPaaSResponse) {
                            LogUtils.i(TAG, "stopBPaaSService-onResponse: " + bPaaSResponse);
                            bPaaSResponse.getCode();
                        }

                        @Override
                        public void onEvent(String event, String data, Bundle bundle) {
                            LogUtils.i(TAG, "stopBPaaSService-onEvent: " + event + ", data: " + data);
                        }
                    });
        } catch (Throwable e) {
            LogUtils.e(TAG, "stopBPaaSService-Throwable: " + e, e);
        }
    }

    /**
     * stopBPaaSService with Callback res status
     */
    private void stopBPaaSService() {
        // Closes the card flow by sending pop for executor dragonfly with page all, not just the
        // opencard page.
        Bundle params = new Bundle();
        params.putString("bpaasExecutor", "dragonfly");
        params.putString("operateType", "pop");
        params.putString("page", "all");

        try {
            BPaaSApi.getInstance().startBPaaSService(initConfig.getAppId(), SERVICE_CODE_TEMPLATE_POS_V1, params,
                    new BPaaSCallback() {

                @Override
                public void onResponse(BPaaSResponse bPaaSResponse) {
                    LogUtils.i(TAG, "stopBPaaSService-onResponse: " + bPaaSResponse);
                    bPaaSResponse.getCode();
                }

                @Override
                public void onEvent(String event, String data, Bundle bundle) {
                    LogUtils.i(TAG, "stopBPaaSService-onEvent: " + event + ", data: " + data);
                }
            });
        } catch (Throwable e) {
            LogUtils.e(TAG, "stopBPaaSService-Throwable: " + e, e);
        }
    }

    private void stopBPaaSServiceOfNFC() {
        // Closes the payment page by sending pop for executor nfc and page cashier, matching
        // openNfcPayDevice.
        Bundle params = new Bundle();
        params.putString("bpaasExecutor", "nfc");
        params.putString("operateType", "pop");
        params.putString("page", "cashier");

        try {
            BPaaSApi.getInstance().startBPaaSService(initConfig.getAppId(), SERVICE_CODE_OPEN_NFC, params,
                    new BPaaSCallback() {

                        @Override
                        public void onResponse(BPaaSResponse bPaaSResponse) {
                            LogUtils.i(TAG, "stopBPaaSService-onResponse: " + bPaaSResponse);
                            bPaaSResponse.getCode();
                        }

                        @Override
                        public void onEvent(String event, String data, Bundle bundle) {
                            LogUtils.i(TAG, "stopBPaaSService-onEvent: " + event + ", data: " + data);
                        }
                    });
        } catch (Throwable e) {
            LogUtils.e(TAG, "stopBPaaSService-Throwable: " + e, e);
        }
    }

    /**
     *  PTracer Failure
     *
     * @param method String
     * @param api String
     * @param result ErrorBean
     * @param message String
     */
    @Override
    public void traceFailure(String method, String api, ErrorBean result, String message) {
        // Every trace in this class uses the module name alipayBCP and an empty third argument.
        PTracer.traceFailure("alipayBCP", method, "", api, result, message);
    }


    /**
     * PTracer Success
     *
     * @param method String
     * @param message String
     */
    @Override
    public void traceSuccess(String method, String message) {
        PTracer.traceSuccess("alipayBCP", method, "", "", message);
    }

    private void processPreInitFailure(ErrorBean errorBean, String message, IBCPInitCallback callback) {
        // Status and error are recorded before the callback runs, so init can read preInitError
        // once preInit returns.
        preInitStatus = PRE_INIT_FAILURE;
        preInitError = errorBean;
        callbackFailure(errorBean, callback, message);
    }

    private void callbackFailure(ErrorBean errorBean, IOnFailure callback, Throwable e) {
        // The caller gets the ErrorBean's own message, and the throwable is passed through
        // unchanged.
        LogUtils.e(TAG, "callbackFailure, errorBean: " + errorBean + ", Throwable: " + e.getMessage());
        if (callback != null) {
            callback.onFailure(errorBean.getCode(), errorBean.getMessage(), e);
        }
    }

    private void callbackFailure(ErrorBean errorBean, IOnFailure callback, String message) {
        // A non-empty message replaces the ErrorBean's message. Example: ERR_OPEN_DEVICE with "x"
        // gives onFailure(code, "x", Exception(errorBean + "[x]")), while an empty or null message
        // uses errorBean.getMessage().
        LogUtils.e(TAG, "callbackFailure, message: " + message + ", errorBean: " + errorBean);
        if (callback != null) {
            if (!TextUtils.isEmpty(message)) {
                callback.onFailure(errorBean.getCode(), message, new Exception(errorBean + "[" + message + "]"));
            } else {
                callback.onFailure(errorBean.getCode(), errorBean.getMessage(), new Exception(errorBean.toString()));
            }
        }
    }
}

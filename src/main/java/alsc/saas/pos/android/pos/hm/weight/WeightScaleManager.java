/*
 * Drives a weighing scale through the peripheral SDK and passes its readings to registered
 * listeners. open resets state and initializes the SDK on a worker thread. When initialization
 * reports finished, it starts data collection, and each raw JSON string flows into
 * processPeripheralWeightData. There the string is parsed, marked stable or unstable by how many
 * times in a row it has repeated, sorted by connection status, optionally deduplicated, and handed
 * to dealWithResult, which calls every listener on the UI thread. The scale type from the latest
 * reading keys a cache of capability models used by the zero and peel support calls. close stops
 * collection and clears that cache, while listeners stay registered across close and the next
 * open.
 */
package alsc.saas.pos.android.pos.hm.weight;

import alsc.saas.pos.android.pos.hm.PeripheralManager;
import alsc.saas.pos.android.pos.hm.errorcode.CommonErrorCode;
import alsc.saas.pos.android.pos.hm.errorcode.WeightScaleErrorCode;
import alsc.saas.pos.android.pos.hm.weight.interfaces.IElecDataReceivedCallback;
import alsc.saas.pos.android.pos.hm.weight.interfaces.IElecScaleApi;
import alsc.saas.pos.android.pos.hm.weight.model.ElecDoSupportModel;
import alsc.saas.pos.peripheral.common.error.ErrorBean;
import alsc.saas.pos.peripheral.common.help.GsonUtil;
import alsc.saas.pos.peripheral.common.help.ThreadUtils;
import alsc.saas.pos.peripheral.common.log.LogUtils;
import alsc.saas.pos.peripheral.common.log.PTracer;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.jalsatra.peripheralsdk.PeripheralSDKManager;
import com.jalsatra.peripheralsdk.constant.ADValue;
import com.jalsatra.peripheralsdk.constant.ElectronicScaleData;
import com.jalsatra.service.peripheral.entity.CommandExtra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @apiNote 电子秤驱动管理类
 */
public class WeightScaleManager implements IElecScaleApi {
    /**
     * Includes the double quotes so the substring check matches a quoted JSON value in the raw
     * string; it only decides whether a changed reading is logged when full logging is off.
     */
    private static final String STATUS_STABLE = "\"stable\"";

    /**
     * Compared exactly against the parsed reading's connect status: the first two values mean a
     * connection failure, the third a read failure, and any other value, including null, counts as
     * connected.
     */
    private static final String DISCONNECT = "DISCONNECT";
    private static final String NOT_CONNECTED = "NOT CONNECTED";
    private static final String CONNECTED_BUT_NO_DATA = "CONNECTED BUT NO DATA";

    // 电子秤连接成功_有数据
    private static final int ELEC_DEVICE_CONN_SUCCESS = 1000;
    // 电子秤连接失败
    private static final int ELEC_DEVICE_CONN_FAIL = 1001;
    // 电子秤读取数据成功
    private static final int ELEC_DEVICE_READ_DATA_SUCCESS = 1002;
    // 电子秤读取数据失败
    private static final int ELEC_DEVICE_READ_DATA_FAIL = 1003;

    // 获取到相同数据次数的阈值
    private static final int ELEC_DEVICE_WEIGHT_REPEAT_THRESHOLD = 4;

    private static final String TAG = "WeightScaleManager";
    /**
     * Counts consecutive callbacks carrying the same raw string; it is reset to 0 when the string
     * changes and incremented for each parsed reading, so it decides the stable/unstable status.
     */
    private long repeatLogCount = 0;
    /**
     * Raw JSON of the last reading delivered to listeners, not a numeric weight; together with
     * lastStatus it lets filterDuplicate skip repeats, and null forces the next reading through.
     */
    private String lastWight;
    private String lastStatus;
    /**
     * Last raw string seen, whether delivered or not, used only to detect a change and restart the
     * repeat count.
     */
    private String lastOriginData;
    /**
     * Scale type from the latest parsed reading; it stays null until a reading arrives, so
     * capability queries before that find nothing.
     */
    private String elecType = null;
    /**
     * Capability models keyed by scale type, filled lazily by findSupportAbility and emptied by
     * close.
     */
    private final Map<String, ElecDoSupportModel> supportAbilityCache = new HashMap<>();

    // 电子秤取重量回调函数
    private final List<IElecDataReceivedCallback> receivedCallbacks = new ArrayList<>();

    // 是否连接成功的回调
    private boolean isConnSuccessCallback = false;

    private WeightScaleManager() {

    }

    /**
     * The JVM initializes the holder class on first access, so the single instance is built lazily
     * and once without explicit locking.
     */
    public static WeightScaleManager getInstance() {
        return LazySingletonHolder.INSTANCE;
    }

    private static class LazySingletonHolder {

        private static final WeightScaleManager INSTANCE = new WeightScaleManager();

    }

    /**
     * The add is posted to the UI thread, the same thread on which dealWithResult iterates the
     * list, so adding never overlaps a dispatch; the contains check keeps a listener from being
     * registered twice, and null is ignored.
     */
    @Override
    public void addDataListener(IElecDataReceivedCallback listener) {
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> {
                if (!receivedCallbacks.contains(listener)) {
                    receivedCallbacks.add(listener);
                }
            });
        }
    }

    /**
     * Removal is also posted to the UI thread so it cannot change the list during dispatch;
     * removing an unregistered listener has no effect.
     */
    @Override
    public void removeDataListener(IElecDataReceivedCallback listener) {
        if (listener != null && !receivedCallbacks.isEmpty()) {
            ThreadUtils.runOnUiThread(
                    () -> receivedCallbacks.remove(listener)
            );
        }
    }


    /**
     * Same as the three-argument open with isMettler false, so only the device-model check chooses
     * the config.
     */
    @Override
    public void open(Context context, boolean filterDuplicate) {
        open(context, false, filterDuplicate);
    }


    @Override
    public void open(Context context, boolean isMettler, boolean filterDuplicate) {
        // isMettler takes precedence over the model check and gives {1001}; a matching model alone
        // gives {1002}; otherwise null is passed on to the SDK unchanged.
        final boolean is3WDevice = is3WDevice();
        int[] electronicConfigs = null;

        if (isMettler) {
            electronicConfigs = new int[]{1001};
        } else if (is3WDevice) {
            electronicConfigs = new int[]{1002};
        }

        LogUtils.e(TAG, "open, isMettler: " + isMettler + ", filterDuplicate: " + filterDuplicate + ", is3WDevice: " + is3WDevice);
        open(context, electronicConfigs, is3WDevice, filterDuplicate);
    }

    /**
     * Clears lastWight and the connect flag on the caller's thread before the asynchronous work,
     * so the first reading after reopening is reported as a fresh connection and delivered even if
     * it equals the last one. The SDK is reinitialized on every open; an exception from
     * initialization reaches listeners as a connection failure with the service-init error.
     */
    private void open(Context context, final int[] electronicConfig, final boolean is3wElec, final boolean filterDuplicate) {
        lastWight = null;
        isConnSuccessCallback = false;
        ThreadUtils.runOnWorkThread(() -> {
            try {
                LogUtils.i(TAG, "open, initPeripheralSDK-before");
                // 【关键步骤1】 初始化外设：每次open的时候都要初始化，然后开启
                PeripheralSDKManager.getInstance().initPeripheralSDK(context.getApplicationContext(),
                        (isFinish) -> {
                            processInitPeripheralSDKCallback(electronicConfig, is3wElec, filterDuplicate, isFinish);
                        }
                );
            } catch (Throwable e) {
                LogUtils.e(TAG, "open，【电子秤】外设 SDK 初始化异常: " + e, e);
                isConnSuccessCallback = false;
                dealWithResult(ELEC_DEVICE_CONN_FAIL, null, CommonErrorCode.SERVICE_INIT_ERROR);
                PTracer.traceFailure("weight", "weight_open", "hardware_service",
                        "initPeripheralSDK", CommonErrorCode.SERVICE_INIT_ERROR, "Throwable: " + e);
            }
        });
    }

    /**
     * Runs from the SDK init callback. On success it moves to a worker thread and starts
     * collection with the same 13500 value used by every command here, routing each raw string to
     * processPeripheralWeightData. On failure, listeners get a connection failure and the connect
     * flag is cleared.
     */
    private void processInitPeripheralSDKCallback(int[] electronicConfig, boolean is3wElec, boolean filterDuplicate, boolean isFinish) {
        if (isFinish) {
            Log.e("PeripheralSDKDebug", "Thread: " + Thread.currentThread().getName() + ", processInitPeripheralSDKCallback-isFinish");
            ThreadUtils.runOnWorkThread(() -> {
                Log.e("PeripheralSDKDebug", "Thread: " + Thread.currentThread().getName() + ", processInitPeripheralSDKCallback-runOnWorkThread");
                // 【关键步骤2】 启动采集
                PeripheralSDKManager.getInstance()
                        .startGetPeripheralData(13500,
                                electronicConfig,
                                originData -> {
                                    processPeripheralWeightData(filterDuplicate, originData);
                                }
                        );

                // 只有3w设备ad值需要取一次值
                LogUtils.i(TAG, "processInitPeripheralSDKCallback, is3wElec:" + is3wElec);
                // Command 801 is sent only after collection has started and only for the
                // model-matched device; its boolean result is only logged.
                if (is3wElec) {
                    LogUtils.i(TAG, "processInitPeripheralSDKCallback-sendCommand, result: "
                            + sendCommand(801));
                }
            });
        } else {
            LogUtils.e(TAG, "processInitPeripheralSDKCallback, 电子秤-硬件服务初始化失败", true);
            isConnSuccessCallback = false;
            dealWithResult(ELEC_DEVICE_CONN_FAIL, null, CommonErrorCode.SERVICE_INIT_ERROR);
            PTracer.traceFailure("weight", "weight_open", "hardware_service",
                    "", CommonErrorCode.SERVICE_INIT_ERROR, "false");
        }
    }

    private void processPeripheralWeightData(boolean filterDuplicate, String originData) {
        LogUtils.d(TAG, "processPeripheralWeightData debug, print origin-data filterDuplicate="
                + filterDuplicate + " originData=" + originData);
        ElectronicScaleData scaleData = null;

        if (!TextUtils.isEmpty(originData)) {
            scaleData = GsonUtil.jsonToObject(originData, ElectronicScaleData.class);
        }

        // A new raw string restarts the repeat count and is logged in full when full logging is
        // on, otherwise only when it holds the stable marker. Because null equals null here,
        // repeated empty callbacks are not logged again.
        if (!TextUtils.equals(originData, lastOriginData)) {
            repeatLogCount = 0;
            lastOriginData = originData;
            if (PeripheralManager.INSTANCE.isPrintLog()) {
                // 打开日志时，打印全量重量数据
                LogUtils.i(TAG, "processPeripheralWeightData-printLog, repeatLogCount:" + repeatLogCount + ", originData: " + originData);
            } else {
                // 稳定值也打印全量重量数据
                if (originData != null && originData.contains(STATUS_STABLE)) {
                    LogUtils.i(TAG, "processPeripheralWeightData, repeatLogCount:" + repeatLogCount + ", originData: " + originData);
                }
            }
        }

        // The status sent by the SDK is replaced by one derived from repetition. Example: the same
        // raw string arrives six times after a different one. Counts 1 to 3 give unstable and
        // counts 4 to 6 give stable. With filterDuplicate on, only the first and fourth are
        // delivered, since the others match both lastWight and lastStatus.
        if (scaleData != null) {
            // 当获取到相同数据4次时，变更电子秤状态为稳定（scaleData.status 取值: stable unstable）
            repeatLogCount += 1;
            String stableState = repeatLogCount >= ELEC_DEVICE_WEIGHT_REPEAT_THRESHOLD ? "stable" : "unstable";
            LogUtils.i(TAG, "processPeripheralWeightData, adjust scaleData state, repeatLogCount:" + repeatLogCount
                    + ", THRESHOLD: " + ELEC_DEVICE_WEIGHT_REPEAT_THRESHOLD
                    + ", stable state:" + stableState + ", originData: "
                    + originData);

            scaleData.setStatus(stableState);

            // Overwritten by every parsed reading, including disconnected ones, so capability
            // lookups follow the most recent type.
            elecType = scaleData.getType();
            String connStatus = scaleData.getConnectStatus();

            // Every failure branch clears the connect flag, so the next good reading fires
            // onDeviceConnectSuccess again.
            if (DISCONNECT.equals(connStatus) || NOT_CONNECTED.equals(connStatus)) {
                isConnSuccessCallback = false;
                dealWithResult(ELEC_DEVICE_CONN_FAIL, scaleData, WeightScaleErrorCode.CONNECT_FAIL_ERROR);
                LogUtils.e(TAG, "processPeripheralWeightData, CONNECT_FAIL_ERROR: " + connStatus, true);
            } else if (CONNECTED_BUT_NO_DATA.equals(connStatus)) {
                isConnSuccessCallback = false;
                dealWithResult(ELEC_DEVICE_READ_DATA_FAIL, scaleData, WeightScaleErrorCode.CONNECT_SUCCESS_NO_DATA_ERROR);
            } else {

                // 读到第一个数据时，才回调连接成功
                if (!isConnSuccessCallback) {
                    // Connection success is reported once per run of good readings; lastWight is
                    // then cleared so the reading that triggered it is always delivered, even when
                    // duplicates are filtered.
                    isConnSuccessCallback = true;
                    dealWithResult(ELEC_DEVICE_CONN_SUCCESS, scaleData, null);
                    PTracer.traceSuccess("weight", "weight_open",
                            "hardware_service", "", "");
                    lastWight = null;
                }

                if (filterDuplicate && TextUtils.equals(originData, lastWight)
                        && TextUtils.equals(stableState, lastStatus)) {
                    return;
                }
                lastWight = originData;
                lastStatus = stableState;
                dealWithResult(ELEC_DEVICE_READ_DATA_SUCCESS, scaleData, null);
            }
        } else {
            // A null or empty string, or one the parser returned null for, is reported as a read
            // failure and also clears the connect flag.
            isConnSuccessCallback = false;
            dealWithResult(ELEC_DEVICE_READ_DATA_FAIL, null, WeightScaleErrorCode.READ_DATA_FAIL_ERROR);
        }
    }

    /**
     * Runs synchronously on the caller's thread, unlike open. An error while stopping collection
     * is logged and traced but not reported to listeners, and listeners stay registered.
     */
    @Override
    public void close() {
        lastWight = null;
        isConnSuccessCallback = false;
        supportAbilityCache.clear();

        try {
            // 【关键步骤3】 停止采集
            PeripheralSDKManager.getInstance().stopGetPeripheralData(13500);
        } catch (Throwable e) {
            LogUtils.e(TAG, "close, Throwable: " + e, e);
            PTracer.traceFailure("weight", "weight_close", "hardware_service",
                    "", e.getMessage() + "", "", "Throwable: " + e);
        }
    }

    /**
     * Synchronous helper that builds a command from 13500 and the given code and returns the SDK's
     * boolean; callers decide whether to run it on a worker thread.
     */
    private boolean sendCommand(int cmdType) {
        final CommandExtra commandExtra = new CommandExtra(13500, cmdType);
        return PeripheralSDKManager.getInstance().sendCommandWithResult(commandExtra);
    }

    /**
     * Sends command 902 on a worker thread and only logs the result; doElecScaleZeroWithResult
     * sends the same command synchronously on the caller's thread and returns the result.
     */
    @Override
    public void doElecScaleZero() {
        ThreadUtils.runOnWorkThread(() -> {
            boolean result = sendCommand(902);
            LogUtils.i(TAG, "doElecScaleZero, result: " + result);
        });
    }

    @Override
    public boolean doElecScaleZeroWithResult() {
        boolean result = sendCommand(902);
        LogUtils.i(TAG, "doElecScaleZeroWithResult, result: " + result);
        return result;
    }


    /**
     * Same fire-and-forget pattern with command 901, which doPeelWithSupport also sends.
     */
    @Override
    public void doElecScalePeel() {
        ThreadUtils.runOnWorkThread(() -> {
            boolean result = sendCommand(901);
            LogUtils.i(TAG, "doElecScalePeel, result: " + result);
        });
    }

    /**
     * Same fire-and-forget pattern with command 800.
     */
    @Override
    public void doElecScaleReset() {
        ThreadUtils.runOnWorkThread(() -> {
            boolean result = sendCommand(800);
            LogUtils.i(TAG, "doElecScaleReset, result:" + result);
        });
    }

    /**
     * Queries synchronously with command 803 and parses an ADValue. An empty reply, a missing
     * weight AD field and any exception all yield 0, so 0 cannot be told apart from a failure.
     */
    @Override
    public int getAdValue() {
        try {
            String adValue = PeripheralSDKManager.getInstance()
                    .getPeripheralInfo(new CommandExtra(13500, 803));
            if (TextUtils.isEmpty(adValue)) {
                return 0;
            }
            ADValue electronicAdValue = GsonUtil.jsonToObject(adValue, ADValue.class);
            if (electronicAdValue == null || electronicAdValue.getWeightAd() == null) {
                return 0;
            }
            return electronicAdValue.getWeightAd();
        } catch (Exception e) {
            LogUtils.e(TAG, "getAdValue exception: " + e.getMessage(), true);
        }
        return 0;
    }

    /**
     * Returns 0 when peel is supported and command 901 succeeded, 1 when it failed or anything
     * threw, and 2 when unsupported. Support needs a known scale type, so calling before any
     * reading has arrived returns 2.
     */
    @Override
    public int doPeelWithSupport() {
        int result = 1;
        boolean isSupportPeel = false;
        try {
            isSupportPeel = isSupportDoAbility("PEEL");
            if (isSupportPeel) {
                // result_0 成功，result_1 失败，result_2 不支持
                result = sendCommand(901) ? 0 : 1;
            } else {
                result = 2;
            }
        } catch (Throwable e) {
            LogUtils.e(TAG, "doPeelWithSupport, elecType: " + elecType + ", Throwable: " + e.getMessage(), e);
        }
        LogUtils.i(TAG, "doPeelWithSupport, elecType: " + elecType + ", isSupportPeel:" + isSupportPeel + ", result: " + result);
        return result;
    }


    /**
     * Mirrors doPeelWithSupport, using the zero capability and command 902 with the same 0/1/2
     * codes.
     */
    @Override
    public int doZeroWithSupport() {
        int result = 1;
        boolean isSupportZero = false;
        try {
            isSupportZero = isSupportDoAbility("ZERO");
            if (isSupportZero) {
                // result_0 成功，result_1 失败，result_2 不支持
                result = sendCommand(902) ? 0 : 1;
            } else {
                result = 2;
            }
        } catch (Throwable e) {
            LogUtils.e(TAG, "doZeroWithSupport, elecType: " + elecType + ", Throwable: " + e.getMessage(), e);
        }
        LogUtils.i(TAG, "doZeroWithSupport, elecType: " + elecType + ", isSupport:" + isSupportZero + ", result: " + result);
        return result;
    }


    /**
     * Resolves the model for the current scale type from the cache first, then from the full list
     * of findAdaptedElecSupportAbility matched case-insensitively. Only a match is cached, so an
     * unknown type triggers a new SDK query on every call. Null means no type yet, no list or no
     * match.
     */
    @Override
    public ElecDoSupportModel findSupportAbility() {
        if (TextUtils.isEmpty(elecType)) {
            LogUtils.i(TAG, "findSupportAbility, elecType is null");
            return null;
        }
        ElecDoSupportModel resultModel = supportAbilityCache.get(elecType);
        if (resultModel != null) {
            return resultModel;
        }

        List<ElecDoSupportModel> models = findAdaptedElecSupportAbility();
        if (models == null || models.isEmpty()) {
            LogUtils.i(TAG, "findSupportAbility, models is null or empty [" + elecType + "]");
            return null;
        }
        for (ElecDoSupportModel model : models) {
            if (elecType.equalsIgnoreCase(model.getType())) {
                resultModel = model;
                supportAbilityCache.put(elecType, model);
                break;
            }
        }
        return resultModel;
    }


    /**
     * Synchronous SDK query with command 900, whose JSON reply is parsed into a model list; an
     * exception or an empty reply gives null.
     */
    @Override
    public List<ElecDoSupportModel> findAdaptedElecSupportAbility() {
        final CommandExtra commandExtra = new CommandExtra(13500, 900);

        String result = null;
        try {
            result = PeripheralSDKManager.getInstance().getPeripheralInfoResult(commandExtra);
        } catch (Throwable e) {
            LogUtils.e(TAG, "findAdaptedElecSupportAbility-Throwable: " + e.getMessage(), e);
        }

        if (TextUtils.isEmpty(result)) {
            LogUtils.e(TAG, "findAdaptedElecSupportAbility，result is empty");
            return null;
        }

        return GsonUtil.jsonToObject(result, new TypeToken<List<ElecDoSupportModel>>() {
        }.getType());
    }

    /**
     * Maps a command name, case-insensitively, to a flag of the model; no model or an unrecognized
     * name gives false.
     */
    private boolean isSupportDoAbility(String supportCmdType) {
        ElecDoSupportModel targetModel = findSupportAbility();
        if (targetModel == null) {
            return false;
        }

        LogUtils.i(TAG, "isSupportDoAbility, elecType: " + elecType + ", targetModel: " + targetModel);
        if ("ZERO".equalsIgnoreCase(supportCmdType)) {
            return targetModel.isSupportZero();
        } else if ("PEEL".equalsIgnoreCase(supportCmdType)) {
            return targetModel.isSupportPeel();
        } else if ("FALL_REPAIR".equalsIgnoreCase(supportCmdType)) {
            return targetModel.isSupportFallRepair();
        } else if ("RESET".equalsIgnoreCase(supportCmdType)) {
            return targetModel.isSupportReset();
        }
        return false;
    }

    /**
     * Resetting both fields makes the next connected reading fire onDeviceConnectSuccess and be
     * delivered even if it repeats the last one; the repeat count and lastStatus are left as they
     * are.
     */
    @Override
    public void cleanFilterDuplicateVarCache() {
        isConnSuccessCallback = false;
        lastWight = null;
    }

    /**
     * Posts to the UI thread so listeners always run there and never overlap list changes from
     * addDataListener or removeDataListener. The two failure codes read errorBean, and each call
     * in this class passes a non-null one for them; the connect-success code ignores scaleData,
     * and unknown codes do nothing.
     */
    public void dealWithResult(int resultCode, ElectronicScaleData scaleData, ErrorBean errorBean) {
        ThreadUtils.runOnUiThread(() -> {
            switch (resultCode) {
                case ELEC_DEVICE_CONN_SUCCESS:
                    for (IElecDataReceivedCallback c : receivedCallbacks) {
                        if (c != null) {
                            c.onDeviceConnectSuccess();
                        }
                    }
                    break;
                case ELEC_DEVICE_CONN_FAIL:
                    for (IElecDataReceivedCallback c : receivedCallbacks) {
                        if (c != null) {
                            c.onDeviceConnectFail(errorBean.getCode(), errorBean.getMessage());
                        }
                    }
                    break;
                case ELEC_DEVICE_READ_DATA_SUCCESS:
                    for (IElecDataReceivedCallback c : receivedCallbacks) {
                        if (c != null) {
                            c.onWeightReceivedSuccess(scaleData);
                        }
                    }
                    break;
                case ELEC_DEVICE_READ_DATA_FAIL:
                    for (IElecDataReceivedCallback c : receivedCallbacks) {
                        if (c != null) {
                            c.onWeightReceivedFail(errorBean.getCode(), errorBean.getMessage());
                        }
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * True when the lowercased device model contains the fixed substring; this selects the {1002}
     * config and the extra command 801 in open.
     */
    private boolean is3WDevice() {
        final String ppu300w = "ppu300w";
        final String model = Build.MODEL.toLowerCase();
        return model.contains(ppu300w);
    }

}

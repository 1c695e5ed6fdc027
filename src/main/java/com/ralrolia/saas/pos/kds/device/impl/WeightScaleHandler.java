/*
 * Connects an electronic scale to Flutter method calls. `handMethod` dispatches method names to
 * open or close the scale, start or stop listening, tare or zero the scale, and query its
 * abilities, and every branch answers with a MethodResult whose status is 1 or 0. One shared
 * instance registers itself as the scale's data callback when the scale is opened. It converts
 * each reading, keeps it as `lastScaleData`, and passes it to the HandlerEventListener as a weight
 * event only while listening is switched on. Connection outcomes reach the listener as state
 * events carrying 0 or 1.
 */
package com.ralrolia.saas.pos.kds.device.impl;

import alsc.saas.pos.android.pos.hm.weight.ElectronicScaleManager;
import alsc.saas.pos.android.pos.hm.weight.interfaces.IElecDataReceivedCallback;
import alsc.saas.pos.android.pos.hm.weight.model.ElecDoSupportModel;
import alsc.saas.pos.peripheral.common.help.GsonUtil;
import alsc.saas.pos.peripheral.common.log.LogUtils;

import android.content.Context;

import com.ralrolia.saas.pos.kds.device.FlutterMethodHandler;
import com.ralrolia.saas.pos.kds.device.HandlerEvent;
import com.ralrolia.saas.pos.kds.device.HandlerEventListener;
import com.ralrolia.saas.pos.kds.device.MethodResult;
import com.ralrolia.saas.pos.kds.device.model.ControlDeviceModel;
import com.ralrolia.saas.pos.kds.device.model.ElecScaleData;
import com.ralrolia.saas.pos.kds.device.utils.LogUtil;
import com.jalsatra.peripheralsdk.constant.ElectronicScaleData;

import java.util.List;

/**
 *
 * Class: 电子称管理器
 */
public class WeightScaleHandler extends FlutterMethodHandler implements IElecDataReceivedCallback {
    private static final String TAG = "WeightScaleHandler";
    /**
     * Source name attached to every event sent to the listener.
     */
    private static final String DST_OBJ_NAME = "WeightScaleManager";
    private static final String OPEN_DEVICE = "weight_scale_open_device";
    private static final String CLOSE_DEVICE = "weight_scale_close_device";
    private static final String START_LISTEN = "weight_scale_start_listen";
    private static final String STOP_LISTEN = "weight_scale_stop_listen";
    private static final String METHOD_CONTROL_DEVICE = "weight_scale_control_device";
    private static final String METHOD_QUERY_WEIGHT = "weight_scale_query_weight";
    private static final String METHOD_QUERY_SUPPORT_ABILITY = "weight_scale_query_support_ability";
    private static final String METHOD_QUERY_ADAPTED_ELEC_SUPPORT_ABILITY = "weight_scale_query_weight_scale_ability_config";

    /**
     * Created lazily. Because getInstance is synchronized, concurrent first calls still produce a
     * single instance.
     */
    private static WeightScaleHandler instance = null;

    private HandlerEventListener listener = null;
    private Context context = null;
    /**
     * 称最后返回的一次称重数据(未称重时为空),每次称重数据更新都需要重新更新这个字段，称重数据清空也需要把这个字段置空
     */
    private ElecScaleData lastScaleData = null;

    /**
     * Controls only whether weight events are forwarded; readings still replace lastScaleData
     * while it is false. startListen and stopListen switch it.
     */
    private boolean isStartReceivedData = false;

    /**
     * 状态事件, 消息体为Integer:0-断开连接, 1-已连接
     */
    private static final String STATE_EVENT = "weight_scale_on_state_changed";
    /**
     * 称重事件, 消息体为String
     */
    private static final String WEIGHT_EVENT = "weight_scale_on_weight_received";

    /**
     * Strings that controlDevice returns in place of the scale's numeric result.
     */
    private static final String OD_RESULT_SUCCESS = "SUCCESS";
    private static final String OD_RESULT_FAIL = "FAIL";
    private static final String OD_RESULT_UN_SUPPORT = "UNSUPPORT";

    /**
     * Integer payloads of STATE_EVENT.
     */
    private class DeviceState {
        /**
         * 已断开连接
         */
        public static final int DISCONNECTED = 0;
        /**
         * 已连接
         */
        public static final int CONNECTED = 1;
    }

    private WeightScaleHandler() {
        // The list of handled names is filled once, when the singleton is created.
        initMethod();
    }

    public static synchronized WeightScaleHandler getInstance() {
        if (instance == null) {
            instance = new WeightScaleHandler();
        }
        return instance;
    }


    /**
     * 初始化处理方法
     */
    private void initMethod() {
        // Clearing first keeps the names from being duplicated if this runs again; the eight names
        // added match the cases in handMethod.
        flutterMethod.clear();
        flutterMethod.add(OPEN_DEVICE);
        flutterMethod.add(CLOSE_DEVICE);
        flutterMethod.add(START_LISTEN);
        flutterMethod.add(STOP_LISTEN);
        flutterMethod.add(METHOD_CONTROL_DEVICE);
        flutterMethod.add(METHOD_QUERY_WEIGHT);
        flutterMethod.add(METHOD_QUERY_SUPPORT_ABILITY);
        flutterMethod.add(METHOD_QUERY_ADAPTED_ELEC_SUPPORT_ABILITY);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setHandlerEventListener(HandlerEventListener listener) {
        this.listener = listener;
    }

    @Override
    public MethodResult handMethod(String method, Object arguments) {
        // A null or empty name returns "method is invalid". A non-empty name with no matching case
        // falls through default and returns "method is not implemented". Both results have status
        // 0.
        if (null != method && method.length() > 0) {
            switch (method) {
                case OPEN_DEVICE:
                    return openDevice(arguments);
                case CLOSE_DEVICE:
                    return closeDevice(arguments);
                case START_LISTEN:
                    return startListen(arguments);
                case STOP_LISTEN:
                    return stopListen(arguments);
                case METHOD_QUERY_WEIGHT:
                    return queryWeight(arguments);
                case METHOD_CONTROL_DEVICE:
                    return controlDevice(arguments);
                case METHOD_QUERY_SUPPORT_ABILITY:
                    return querySupportAbility(arguments);
                case METHOD_QUERY_ADAPTED_ELEC_SUPPORT_ABILITY:
                    return queryWeightScaleAbilityConfig(arguments);
                default:
            }
            return new MethodResult(0, "error code:", "method is not implemented ", "");
        }
        return new MethodResult(0, "error code:", "method is invalid", "");
    }


    /**
     * 打开设备
     */
    private MethodResult openDevice(Object arguments) {
        // The stale reading is dropped before the callback is registered, so queryWeight returns
        // "" until a new reading arrives. The stored context is passed to open, so setContext must
        // be called beforehand.
        LogUtil.i(TAG, "openDevice");
        //清空之前的秤数据
        lastScaleData = null;
        //注册电子秤数据变化监听
        ElectronicScaleManager.INSTANCE.addDataListener(this);
        //打开秤
        ElectronicScaleManager.INSTANCE.open(context, false, true);
        return new MethodResult(1, "", "", "openDevice success");
    }

    /**
     * 关闭设备
     */
    private MethodResult closeDevice(Object arguments) {
        // After the scale is closed and the callback removed, no further readings update
        // lastScaleData.
        LogUtil.i(TAG, "closeDevice");
        //清空之前的秤数据
        lastScaleData = null;
        //关闭秤
        ElectronicScaleManager.INSTANCE.close();
        //反注册电子秤回调监听
        ElectronicScaleManager.INSTANCE.removeDataListener(this);
        return new MethodResult(1, "", "", "closeDevice success");
    }

    /**
     * 开始监听称重
     */
    private MethodResult startListen(Object arguments) {
        LogUtil.i(TAG, "startListen");
        //开始监听前清空sdk缓存的数据
        ElectronicScaleManager.INSTANCE.cleanFilterDuplicateVarCache();
        //允许称重
        isStartReceivedData = true;
        // This only switches the flag and clears the cache. Weight events arrive only if
        // openDevice has already registered this handler.
        return new MethodResult(1, "", "", "startListen success");
    }

    /**
     * 停止监听称重
     */
    private MethodResult stopListen(Object arguments) {
        LogUtil.i(TAG, "stopListen");
        //停止监听前清空sdk缓存的数据
        ElectronicScaleManager.INSTANCE.cleanFilterDuplicateVarCache();
        //禁止称重
        isStartReceivedData = false;
        return new MethodResult(1, "", "", "stopListen success");
    }

    /**
     * KDS仅支持切配和零点
     */
    protected MethodResult controlDevice(Object arguments) {
        LogUtil.i(TAG, "controlDevice, arguments: " + arguments);
        // Arguments must be a JSON String that parses into ControlDeviceModel. Any other input
        // returns status 0.
        if (arguments != null && arguments instanceof String) {

            ControlDeviceModel model = GsonUtil.jsonToObject((String) arguments, ControlDeviceModel.class);
            int resultNumber = 0;
            // Modes are compared case-insensitively: "PEER" calls doPeelWithSupport, "ZERO" calls
            // doZeroWithSupport, and any other mode returns status 0 with the mode named in the
            // message.
            if ("PEER".equalsIgnoreCase(model.getMode())) {
                //切配
                resultNumber = ElectronicScaleManager.INSTANCE.doPeelWithSupport();
            } else if ("ZERO".equalsIgnoreCase(model.getMode())) {
                //零点
                resultNumber = ElectronicScaleManager.INSTANCE.doZeroWithSupport();
            } else {
                return new MethodResult(0, "error code:", model.getMode() + " method is not implemented ", "");
            }

            // Result mapping: 0 gives SUCCESS and 2 gives UNSUPPORT. Any other value, such as 1 or
            // -1, gives FAIL. The call itself still has status 1.
            final String resultStr = resultNumber == 0 ? OD_RESULT_SUCCESS :
                    (resultNumber == 2 ? OD_RESULT_UN_SUPPORT : OD_RESULT_FAIL);
            return new MethodResult(1, "", "", resultStr);
        }
        return new MethodResult(0, "", "", "controlDevice error，arguments is null or not String");
    }

    /**
     * Returns the support model as JSON, or "" when the scale returns none. Any Throwable becomes
     * status 0 with its message.
     */
    protected MethodResult querySupportAbility(Object arguments) {
        try {
            String resultStr = "";
            ElecDoSupportModel model = ElectronicScaleManager.INSTANCE.findSupportAbility();
            if (null != model) {
                resultStr = GsonUtil.toJSONString(model);
            }
            return new MethodResult(1, "", "", resultStr);
        } catch (Throwable e) {
            LogUtils.e(TAG, "querySupportAbility, Throwable: " + e.getMessage(), e);
            return new MethodResult(0, "", e.getMessage(), "querySupportAbility error");
        }
    }

    protected MethodResult queryWeightScaleAbilityConfig(Object arguments) {
        try {
            String resultStr = "";
            // A null or empty list gives an empty result string instead of "[]".
            List<ElecDoSupportModel> list = ElectronicScaleManager.INSTANCE.findAdaptedElecSupportAbility();
            if (null != list && !list.isEmpty()) {
                resultStr = GsonUtil.toJSONString(list);
            }
            return new MethodResult(1, "", "", resultStr);
        } catch (Throwable e) {
            LogUtils.e(TAG, "queryWeightScaleAbilityConfig, Throwable: " + e.getMessage(), e);
            return new MethodResult(0, "", e.getMessage(), "queryWeightScaleAbilityConfig error");
        }
    }

    protected MethodResult queryWeight(Object arguments) {
        String resultStr = "";
        // The status is overwritten on the stored object itself. Even a reading that arrived as
        // unstable is therefore reported as "stable" by this query and by later ones, until the
        // next reading replaces it.
        if (null != lastScaleData) {
            //查询时状态统一置为 stable
            lastScaleData.setStatus("stable");
            resultStr = GsonUtil.toJSONString(lastScaleData);
        }
        LogUtil.i(TAG, "queryWeight, result: " + resultStr);
        return new MethodResult(1, "", "", resultStr);
    }

    @Override
    public void onDeviceConnectSuccess() {
        LogUtil.i(TAG, "onDeviceConnectSuccess");
        if (null != listener) {
            // Tells the listener that the scale connected, with payload 1.
            listener.OnEvent(this, new HandlerEvent<>(DST_OBJ_NAME, STATE_EVENT, DeviceState.CONNECTED));
        }
    }

    @Override
    public void onDeviceConnectFail(String mssage, String type) {
        LogUtil.e(TAG, "onDeviceConnectFail code=" + mssage + ", message=" + type);
        // A failed connection drops the stored reading, so queryWeight returns "" afterwards.
        lastScaleData = null;
        if (null != listener) {
            listener.OnEvent(this, new HandlerEvent<>(DST_OBJ_NAME, STATE_EVENT, DeviceState.DISCONNECTED));
        }
    }

    @Override
    public void onWeightReceivedSuccess(ElectronicScaleData data) {
        LogUtil.i(TAG, "onDeviceConnectSuccess, isStartReceivedData:" + isStartReceivedData + ", data: " + data);
        if (null != data) {
            try {
                // The reading is stored even when listening is off, so queryWeight works without
                // startListen. lastScaleData is assigned only after conversion and JSON
                // serialization succeed, so if either throws, the previous reading is kept and
                // only a log line is written.
                ElecScaleData scaleData = ElecScaleData.convert(data);
                String jsonData = GsonUtil.toJSONString(scaleData);
                //保存数据
                lastScaleData = scaleData;
                if (isStartReceivedData) {
                    if (null != listener) {
                        listener.OnEvent(this, new HandlerEvent<>(DST_OBJ_NAME, WEIGHT_EVENT, jsonData));
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "onDeviceConnectSuccess error: " + e.getMessage() + ", data: " + data);
            }
        }
    }

    @Override
    public void onWeightReceivedFail(String code, String message) {
        // A failed reading clears the stored value, and no event is sent to the listener.
        lastScaleData = null;
        LogUtil.e(TAG, "onWeightReceivedFail, isStartReceivedData:" + isStartReceivedData + ", code:" + code + ", message: " + message);
    }

}

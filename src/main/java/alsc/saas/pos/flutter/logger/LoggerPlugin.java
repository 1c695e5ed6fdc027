/*
 * Bridges a Flutter method channel to the native logging library. onAttachedToEngine registers
 * this object as the channel's handler, and onMethodCall dispatches on the method name. Most
 * helpers parse the call's arguments as JSON text into a config or log model with GsonUtil, then
 * pass the result to SLogConfig, LogHandler or SLog. The plugin keeps no state besides the
 * channel, so the order of init and write calls is left to the Dart side. getPlatformVersion and
 * getTraceId reply with strings, the other recognized methods reply true, and unknown names get
 * notImplemented.
 */
package alsc.saas.pos.flutter.logger;

import alsc.saas.pos.android.pos.LogHandler;
import alsc.saas.pos.android.pos.SLog;
import alsc.saas.pos.android.pos.TraceIdUtil;
import alsc.saas.pos.android.pos.bean.BasicConfigInfo;
import alsc.saas.pos.android.pos.bean.LocalLogConfigInfo;
import alsc.saas.pos.android.pos.bean.SlsConfigInfo;
import alsc.saas.pos.android.pos.config.SLogConfig;
import alsc.saas.pos.android.pos.utils.BizPoint;
import alsc.saas.pos.flutter.logger.model.LocalLogBean;
import alsc.saas.pos.flutter.logger.model.LogConfigEntity;
import alsc.saas.pos.flutter.logger.model.SlsPoint;

import android.os.Build;
import alsc.saas.pos.flutter.tts.utils.GsonUtil;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class LoggerPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private static final String TAG = "LoggerPlugin";
    /**
     * Kept in a field so that onDetachedFromEngine can remove the handler from the same channel it
     * was registered on.
     */
    private MethodChannel channel;
    /**
     * Method names the Dart side must send exactly; onMethodCall compares them with equals, so a
     * name that differs in case falls through to notImplemented.
     */
    private static final String INITLOCALLOG_METHOD = "initLocalLog";
    private static final String INITLOCALANDSLSLOG_METHOD = "initLocalAndSlsLog";
    private static final String INITSLSLOG_METHOD = "initSlsLog";
    private static final String WRITELOCALLOG_METHOD = "writeLocalLog";
    private static final String WRITESLSLOG_METHOD = "writeSlsLog";
    private static final String SETPRINTSLSLOG_METHOD = "setPrintSlsLog";
    private static final String SETDBSECRET_METHOD = "setDbSecret";
    private static final String SETBASEINFO_METHOD = "setBaseInfo";
    private static final String GET_TRACEID_METHOD = "getTraceId";

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        // The Dart side must open a MethodChannel with this same name, or its calls never reach
        // this handler.
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "alsc_saas_pos_flutter_logger");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // The helper branches reply success(true) even when the helper returned early on null
        // arguments, so Dart cannot tell an applied call from a skipped one.
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if (call.method.equals(INITLOCALLOG_METHOD)) {
            initLocalLogConfig(call);
            result.success(true);
        } else if (call.method.equals(INITLOCALANDSLSLOG_METHOD)) {
            initLocalAndSlsLog(call);
            result.success(true);
        } else if (call.method.equals(INITSLSLOG_METHOD)) {
            initSlsLog(call);
            result.success(true);
        } else if (call.method.equals(WRITELOCALLOG_METHOD)) {
            writeLocalLog(call);
            result.success(true);
        } else if (call.method.equals(WRITESLSLOG_METHOD)) {
            writeSlsLog(call);
            result.success(true);
        } else if (call.method.equals(SETPRINTSLSLOG_METHOD)) {
            // The argument is cast straight to Boolean rather than parsed as JSON, so Dart must
            // send a bare bool here; null leaves the setting untouched but still replies true.
            if (call.arguments != null) {
                SLogConfig.setPrintSlsLog((Boolean) call.arguments);
            }
            result.success(true);
        } else if (call.method.equals(SETDBSECRET_METHOD)) {
            if (call.arguments != null) {
                // Same bare-Boolean contract as setPrintSlsLog.
                LogHandler.setDbSecret((Boolean) call.arguments);
            }
            result.success(true);
        } else if (call.method.equals(SETBASEINFO_METHOD)) {
            setBaseInfo(call);
            result.success(true);
        } else if (call.method.equals(GET_TRACEID_METHOD)) {
            // Each call generates a new trace id, which Dart can send back as trace_id in later
            // writeSlsLog payloads.
            result.success(TraceIdUtil.generateTraceId());
        } else {
            result.notImplemented();
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // After this, calls on the channel no longer reach this instance.
        channel.setMethodCallHandler(null);
    }

    /**
     * 初始化native日志
     *
     * @param call
     */
    private void initLocalLogConfig(MethodCall call) {
        if (call.arguments == null) {
            return;
        }
        // toString on the arguments is parsed as JSON, so Dart is expected to send the config
        // already encoded as a JSON string.
        LocalLogConfigInfo localLogConfig = GsonUtil.jsonToObject(call.arguments.toString(), LocalLogConfigInfo.class);
        SLogConfig.initLocalLogConfig(localLogConfig);
    }

    private void initLocalAndSlsLog(MethodCall call) {
        if (call.arguments == null) {
            return;
        }
        // Expects one JSON object with xLogConfig, monitorConfig, behaviorConfig and localConfig
        // keys; any key left out arrives here as null.
        LogConfigEntity logConfigEntity = GsonUtil.jsonToObject(call.arguments.toString(), LogConfigEntity.class);
        SlsConfigInfo XLogConfig = logConfigEntity.getxLogConfig();
        SlsConfigInfo monitorConfig = logConfigEntity.getMonitorConfig();
        SlsConfigInfo behaviorConfigInfo = logConfigEntity.getBehaviorConfig();
        // The three remote configs are always applied together in one call, even if some are null.
        SLogConfig.init(
                XLogConfig, monitorConfig, behaviorConfigInfo
        );
        // The local config is applied after the remote ones; this step is the only difference from
        // initSlsLog.
        LocalLogConfigInfo localLogConfig = logConfigEntity.getLocalConfig();
        SLogConfig.initLocalLogConfig(localLogConfig);
    }

    /**
     * 日志上报配置初始化
     *
     * @param call
     */
    private void initSlsLog(MethodCall call) {
        if (call.arguments == null) {
            return;
        }
        // Parses the same LogConfigEntity shape as initLocalAndSlsLog but ignores its localConfig
        // section.
        LogConfigEntity logConfigEntity = GsonUtil.jsonToObject(call.arguments.toString(), LogConfigEntity.class);
        SlsConfigInfo XLogConfig = logConfigEntity.getxLogConfig();
        SlsConfigInfo monitorConfig = logConfigEntity.getMonitorConfig();
        SlsConfigInfo behaviorConfigInfo = logConfigEntity.getBehaviorConfig();
        SLogConfig.init(
                XLogConfig, monitorConfig, behaviorConfigInfo
        );
    }

    /**
     * native 写日志
     *
     * @param call
     */
    private void writeLocalLog(MethodCall call) {
        if (call.arguments == null) {
            return;
        }
        LocalLogBean localLogBean = GsonUtil.jsonToObject(call.arguments.toString(), LocalLogBean.class);
        // The immediateWrite flag from the payload is passed through unchanged to SLog.
        SLog.writeLocalLog(localLogBean.getTag(), localLogBean.getLevel(), localLogBean.getContent(), localLogBean.isImmediateWrite());
    }

    /**
     * 设置基础信息
     *
     * @param call
     */
    private void setBaseInfo(MethodCall call) {
        if (call.arguments == null) {
            return;
        }
        BasicConfigInfo info = GsonUtil.jsonToObject(call.arguments.toString(), BasicConfigInfo.class);
        SLogConfig.initBasicConfigInfo(info);
    }

    /**
     * native 写日志
     *
     * @param call
     */
    private void writeSlsLog(MethodCall call) {
        if (call.arguments == null) {
            return;
        }
        SlsPoint slsPoint = GsonUtil.jsonToObject(call.arguments.toString(), SlsPoint.class);
        // The usage string is mapped to an enum, and missing or unknown text becomes Usage.X; for
        // example, "SB_L" gives Usage.SB_L, while "sb_l" gives Usage.X.
        BizPoint bizPoint = new BizPoint(slsPoint.changeUsage(slsPoint.getUsage()));
        bizPoint.setBizAction(slsPoint.getBiz_action());
        bizPoint.setBizCategory(slsPoint.getBiz_category());
        bizPoint.setBizProperty(slsPoint.getBiz_property());
        bizPoint.setBizExtra1(slsPoint.getBiz_extra1());
        bizPoint.setBizExtra2(slsPoint.getBiz_extra2());
        // The level is mapped case-sensitively, so "warn" or a missing level is logged as INFO.
        bizPoint.setLogLevel(slsPoint.changeLogLevel(slsPoint.getLog_level()));
        bizPoint.setContent(slsPoint.getContent());
        bizPoint.setStatus(slsPoint.isStatus());
        bizPoint.setTraceId(slsPoint.getTrace_id());
        bizPoint.setRt(slsPoint.getRt());
        bizPoint.setErrCode(slsPoint.getErr_code());
        bizPoint.setErrMessage(slsPoint.getErr_message());
        bizPoint.setOver(slsPoint.isOver());
        bizPoint.setUseMoniterContent(slsPoint.isUseMoniterContent());
        bizPoint.setCustomRt(slsPoint.isCustomRt());

        // lineKeys is applied only when it is non-null and non-empty, so an empty string leaves
        // the BizPoint's own default in place.
        if (slsPoint.getLineKeys()!=null&&!"".equals(slsPoint.getLineKeys())){
            bizPoint.lineKey(slsPoint.getLineKeys());
        }

        // Sends the assembled point only after every field has been copied.
        SLog.traceBiz(bizPoint);
    }
}

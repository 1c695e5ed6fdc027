/*
 * Flutter plugin that exposes TTSHelper over the MethodChannel "alsc_saas_pos_flutter_tts/action".
 * onAttachedToEngine keeps the application context and registers this object as the call handler.
 * onMethodCall dispatches on the method name to init, uninit or speak, and each returns a
 * MethodResult that GsonUtil turns into a JSON string reply. onDetachedFromEngine clears the
 * context and unregisters the handler. The EventChannel.StreamHandler callbacks are empty, and no
 * EventChannel is created here.
 */
package alsc.saas.pos.flutter.tts;

import alsc.saas.pos.flutter.tts.utils.GsonUtil;

import android.content.Context;
import android.os.Handler;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class TTSPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, EventChannel.StreamHandler {
    private final String TAG = getClass().getSimpleName();
    private static final String METHOD_INIT = "alsc_saas_pos_flutter_tts_init";
    private static final String METHOD_UNINIT = "alsc_saas_pos_flutter_tts_uninit";
    private static final String METHOD_SPEAK = "alsc_saas_pos_flutter_tts_speak";

    private Context applicationContext = null;
    private Handler uiHandler = null;
    private MethodChannel methodChannel = null;

    /**
     * Plugin registration.
     */
    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        this.applicationContext = binding.getApplicationContext();
        this.uiHandler = new Handler(applicationContext.getMainLooper());
        //提供监听接口的name，需和flutter侧的名称保持一致，不然flutter侧就收不到消息
        methodChannel = new MethodChannel(binding.getBinaryMessenger(), "alsc_saas_pos_flutter_tts/action");
        // Dart calls reach onMethodCall only after this registration, so the context set above is
        // in place before any init runs.
        methodChannel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        MethodResult methodResult = null;
        if (call.method.equals(METHOD_INIT)) {
            methodResult = init(call);
        } else if (call.method.equals(METHOD_UNINIT)) {
            methodResult = unInit();
        } else if (call.method.equals(METHOD_SPEAK)) {
            methodResult = speak(call.arguments);
        } else {
            result.notImplemented();
            return;
        }
        if (methodResult == null) {
            result.notImplemented();
        } else {
            // Dart receives a JSON string, not a structured map, and must decode it itself.
            String json = GsonUtil.objectToJson(methodResult);
            result.success(json);
        }
    }

    /**
     * Plugin removal.
     */
    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        this.applicationContext = null;
        this.uiHandler = null;
        if (null != methodChannel) {
            // Removing the handler stops later calls from reaching this instance, whose context is
            // now null.
            methodChannel.setMethodCallHandler(null);
            methodChannel = null;
        }
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
    }

    @Override
    public void onCancel(Object arguments) {
    }

    /**
     * Keys that are missing from the call arguments come through as null. The reply code is
     * TTSHelper's 1 or 0, not an ErrorCode value.
     */
    private MethodResult init(MethodCall call) {
        String ali_tts_app_key = call.argument("ali_tts_app_key");
        String ali_tts_ak_secret = call.argument("ali_tts_ak_secret");
        String ali_tts_ak_id = call.argument("ali_tts_ak_id");
        int resultCode = TTSHelper.init(applicationContext, ali_tts_app_key, ali_tts_ak_secret, ali_tts_ak_id);
        return new MethodResult(resultCode, "", null);
    }

    private MethodResult unInit() {
        TTSHelper.unInit();
        return new MethodResult();
    }

    private MethodResult speak(Object arguments) {
        // Arguments must be one JSON string, such as
        // {"strategy":{"online":true,"queueItemType":0,"queueMode":0,"priority":0},"ttsString":"hello"}.
        // A map or any other type gets PARAM_INVALID.
        if (arguments == null || arguments.getClass() != String.class) {
            return new MethodResult(ErrorCode.PARAM_INVALID, "", null);
        }
        try {
            TTSSpeakParam ttsSpeakParam = GsonUtil.jsonToObject((String) arguments, TTSSpeakParam.class);
            int resultCode = TTSHelper.speak(ttsSpeakParam);
            return new MethodResult(resultCode, "", null);
        } catch (Exception e) {
            return new MethodResult(ErrorCode.PARAM_INVALID, "", null);
        }
    }
}

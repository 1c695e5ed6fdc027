/*
 * Bridges a Flutter app to native device functions over three channels. The method channel answers
 * calls inline (device, shop, activation and environment queries through KDSDeviceManager, service
 * binding, launching intents) or hands them to a registered FlutterMethodHandler. The event
 * channel forwards handler events as JSON, and the message channel relays pushes from a bound
 * device-management service. onAttachedToEngine must run first because it creates the channels,
 * stores the application context and registers the handlers that later calls rely on. Events and
 * service pushes are posted to the main looper before reaching Flutter, and onDetachedFromEngine
 * clears handlers, unregisters the service callback and unbinds.
 */
package com.ralrolia.saas.pos.kds.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ralrolia.saas.pos.kds.IDeviceCallBack;
import com.ralrolia.saas.pos.kds.IDeviceInterface;
import com.ralrolia.saas.pos.kds.common.model.TestModel;
import com.ralrolia.saas.pos.kds.device.impl.WeightScaleHandler;
import com.ralrolia.saas.pos.kds.device.manager.KDSDeviceManager;
import com.ralrolia.saas.pos.kds.device.message.PushMessage;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.saas.pos.kds.device.utils.LogUtil;
import com.google.gson.Gson;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.List;

/**
 * KDS 设备插件入口
 */
public class KdsDevicePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, EventChannel.StreamHandler, HandlerEventListener {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * The key this plug-in's callback is registered and unregistered under;
     * DeviceManagerService.sendToModule addresses the plug-in by the same key.
     */
    private static final String CALLBACK_KEY = "KDSPLUGIN";
    /**
     * 用于和 Flutter 同步调用
     */
    private MethodChannel methodChannel;
    /**
     * 用于异步事件通知
     */
    private EventChannel eventChannel = null;
    /**
     * Static, so the sink set by one plugin instance is the one every instance writes to; it is
     * null between onCancel and the next onListen, which OnEvent checks before posting.
     */
    private static EventChannel.EventSink events;
    /**
     * Consulted in order for method names that onMethodCall does not match itself; the first
     * handler whose findMethod accepts the name handles the call.
     */
    private final List<FlutterMethodHandler> handlers = new ArrayList<>();
    private Context context;

    /**
     * 监听数据消息
     */
    private BasicMessageChannel pushChannel;
    /**
     * Tied to the main looper so that events and service messages arriving on other threads are
     * sent to Flutter from the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        // The channel names must match those used on the Dart side, or calls, events and pushes
        // are never delivered.
        methodChannel = new MethodChannel(binding.getBinaryMessenger(), "com.ralrolia.saas.pos.kds.device/device");
        methodChannel.setMethodCallHandler(this);

        eventChannel = new EventChannel(binding.getBinaryMessenger(), "alsc_saas_pos_device/onEvent");
        eventChannel.setStreamHandler(this);

        pushChannel = new BasicMessageChannel(binding.getBinaryMessenger(), "com.ralrolia.saas.pos.kds.device/message", StandardMessageCodec.INSTANCE);
        pushChannel.setMessageHandler(messageHandler);
        Log.i("KDS-PLUGIN","onAttachedToEngine");
        this.context = binding.getApplicationContext();
        // Must follow the context assignment, since initHandlers passes context on to the
        // weight-scale handler.
        initHandlers();
    }

    /**
     * 在这里注册需要监听回调的 handler
     */
    private void initHandlers() {
        WeightScaleHandler.getInstance().setContext(context);
        WeightScaleHandler.getInstance().setHandlerEventListener(this);
        // Clearing first keeps a repeated attach from adding the singleton handler twice.
        this.handlers.clear();
        this.handlers.add(WeightScaleHandler.getInstance());
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Built-in method names are tested in order here; any name not listed falls through to the
        // handler list in the final branch.
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android 1000");
        } else if (call.method.equals("getDeviceList")) {
            Object deviceList = KDSDeviceManager.getInstance().getDeviceList(context);
            result.success(deviceList);
        } else if (call.method.equals("getActivateInfo")) {

            /**
             * 查询激活信息
             */
            Object value = KDSDeviceManager.getInstance().getActivateInfo(context);
            result.success(value);

        } else if (call.method.equals("getShopInfo")) {

            /**
             * 查询店铺信息
             */
            Object shopInfo = KDSDeviceManager.getInstance().getShopInfo(context);
            result.success(shopInfo);

        } else if (call.method.equals("getEnvironmentInfo")) {

            /**
             * 查询环境信息
             */
            Object objenv = KDSDeviceManager.getInstance().getEnvironmentInfo(context);
            result.success(objenv);

        } else if (call.method.equals("getLocalDevice")) {

            /**
             * 获取本机设备信息
             */
            Object localDevice = KDSDeviceManager.getInstance().getLocalDeviceInfo(context);
            result.success(localDevice);

        } else if (call.method.equals("initDevice")) {
            Log.i("KDS-PLUGIN", "开始调用初始化！");
            Intent intent = new Intent();
            intent.setAction("com.ralrolia.saas.pos.kds.device.service.Get");
            intent.setPackage("com.ralrolia.saas.pos.kds");
            // bindService returns false when binding fails; OR-ing with the previous value keeps
            // serviceBound true if an earlier bind succeeded, so detach still unbinds. Flutter
            // gets an empty-string answer at once, before the service connects, so callback
            // registration in onServiceConnected happens later.
            serviceBound = context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE) || serviceBound;
            result.success("");
            Log.i("KDS-PLUGIN", "调用初始化结束！");
        } else if (call.method.equals("loopQueryBindStatus")) {
            KDSDeviceManager.getInstance().startQueryLoop(context, null);
            result.success(true);
        } else if (call.method.equals("stopLoopQueryBindStatus")) {
            KDSDeviceManager.getInstance().stopLoopQuery(context, null);
            result.success(true);
        } else if (call.method.equals("forceQueryFromIOT")) {
            KDSDeviceManager.getInstance().forceQueryFromIOT(context);
            result.success(true);
        } else if (call.method.equals("forceQueryFromIOT")) {
            KDSDeviceManager.getInstance().forceQueryFromIOT(context);
            result.success(true);
        } else if (call.method.equals("setManuallyIp")) {
            // The argument map's "ip" entry is passed through as is and is null when the key is
            // missing.
            String ip = call.argument("ip");
            String bRet = KDSDeviceManager.getInstance().setMainKDSIp(context, ip);
            result.success(bRet);

        } else if (call.method.equals("isInstalledPackage")) {
            // Only a package-name string is checked; any other argument, including null, answers
            // false.
            if (call.arguments != null && call.arguments instanceof String) {
                result.success(KDSDeviceManager.isInstalledPackage(context, (String) call.arguments));
            } else {
                result.success(false);
            }
        } else if (call.method.equals("getVersionCode")) {
            // Same guard as above, so the Dart side receives either the version code or false.
            if (call.arguments != null && call.arguments instanceof String) {
                result.success(KDSDeviceManager.getVersionCode(context, (String) call.arguments));
            } else {
                result.success(false);
            }
        } else if (call.method.equals("jumpToRemoteControl")) {
            try {
                Intent intent = new Intent("com.ralrolia.saas.pos.device.REMOTE_DESKTOP");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setPackage("com.ralrolia.saas.pos.device.assistant.android");
                // NEW_TASK is needed because the stored context is the application context, not an
                // activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                result.success(true);
            } catch (Exception e) {
                e.printStackTrace();
                result.success(false);
            }

        }  else if (call.method.equals("openSystemNetworkSetting")) {

            try{
                Intent intent = new Intent( "android.settings.WIFI_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
                result.success(true);
            }catch (Exception e){
                // A failure here is reported as notImplemented, whereas the other launch branches
                // answer false.
                result.notImplemented();
            }

        }  else if (call.method.equals("openBrower")) {
            try {
                // Only a string argument is parsed as a URI; a non-string argument or a failed
                // launch both fall through to answering false.
                if (call.arguments instanceof String) {
                    String uriImage = (String) call.arguments;
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri url = Uri.parse(uriImage);
                        intent.setData(url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        result.success(true);
                        // Returning here keeps the trailing success(false) from answering the same
                        // call a second time.
                        return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            result.success(false);


        } else {
            // Only the first matching handler gets the call; if none matches, Flutter sees
            // notImplemented.
            for (FlutterMethodHandler methodHandler : handlers) {
                if (methodHandler.findMethod(call.method)) {
                    this.dispatchTargetMethod(call, result, methodHandler);
                    return;
                }
            }
            result.notImplemented();
        }
    }

    /**
     * dispatch methodCall to subscript  FlutterMethodHandler
     *
     * @param result           Result
     * @param flutterMethodHandler FlutterMethodHandler
     */
    private void dispatchTargetMethod(@NonNull MethodCall call, final @NonNull MethodChannel.Result result, FlutterMethodHandler flutterMethodHandler) {
        // Handler results are serialized to a JSON string with GsonUtil, so Dart receives text
        // rather than a map; any Throwable, serialization errors included, becomes a channel error
        // with code "dispatchTargetMethod" and the throwable's message.
        String methodName = call.method;
        try {
            Object invokeResult = flutterMethodHandler.handMethod(methodName, call.arguments);
            String json = GsonUtil.objectToJson(invokeResult);
            result.success(json);
            LogUtil.i(TAG,"dispatchTargetMethod-after: " + methodName + ", result data:" + json);
        } catch (Throwable throwable) {
            LogUtil.e(TAG,"dispatchTargetMethod, Throwable: " + throwable.getMessage());
            throwable.printStackTrace();
            result.error("dispatchTargetMethod", throwable.getMessage(), null);
        }
    }


    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        this.methodChannel.setMethodCallHandler(null);
        this.eventChannel.setStreamHandler(null);
        this.pushChannel.setMessageHandler(null);
        WeightScaleHandler.getInstance().setHandlerEventListener(null);
        // Unregistering before unbinding lets the service drop this callback while the binder is
        // still usable; the reference is then cleared.
        if (deviceService != null) {
            try {
                deviceService.unregister(CALLBACK_KEY);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            deviceService = null;
        }
        // Unbinds only after a successful bind, since unbindService on a connection that was never
        // bound throws.
        if (serviceBound) {
            context.unbindService(mConnection);
            serviceBound = false;
        }
    }


    /**
     * dispatch event with flutterMethodHandler to Flutter
     *
     * @param handlerEvent HandlerEvent
     */
    private void dispatchTargetEvent(HandlerEvent handlerEvent) {
        // Runs on the main thread via OnEvent and serializes the whole HandlerEvent; the static
        // sink is read again here, and if it was cleared after posting, the resulting exception is
        // caught and logged.
        try {
            LogUtil.i(TAG,"dispatchTargetEvent, EventName: " + handlerEvent.getEventName());
            String json = GsonUtil.objectToJson(handlerEvent);
            KdsDevicePlugin.events.success(json);
        } catch (Throwable throwable) {
            LogUtil.e(TAG,"dispatchTargetEvent, Throwable: " + throwable.getMessage());
            throwable.printStackTrace();
        }
    }


    /**
     * invoke target method by java
     *
     * @param methodName method name
     * @param arguments  record fly method`s arguments
     * @param result     FlutterChannel.result
     */
    private void channelInvokeMethod(String methodName, Object arguments, MethodChannel.Result result) {
        LogUtil.i(TAG,"invokeMethod, methodName: " + methodName + ", arguments: " + arguments);
        // Before attach, methodChannel is null and the call is silently skipped, so result never
        // receives an answer.
        if (methodChannel != null) {
            methodChannel.invokeMethod(methodName, arguments, result);
        }
    }


    @Override
    public void OnEvent(FlutterMethodHandler flutterMethodHandler, HandlerEvent handlerEvent) {
        // Events are dropped, not queued, while no Flutter listener is attached or when either
        // argument is null.
        if((KdsDevicePlugin.events == null) || (flutterMethodHandler == null) || (handlerEvent == null)){
            return;
        }
        mHandler.post(() -> KdsDevicePlugin.this.dispatchTargetEvent(handlerEvent));
    }


    @Override
    public void onListen(Object arguments, EventChannel.EventSink event) {
        LogUtil.i(TAG,"onListen class=" + this + " arguments=" + arguments + " event=" + event);
        KdsDevicePlugin.events = event;
    }

    @Override
    public void onCancel(Object arguments) {
        LogUtil.i(TAG,"onCancel class=" + this + " arguments=" + arguments);
        KdsDevicePlugin.events = null;
    }

    /**
     * Flutter 端发来的消息，暂不处理
     */
    private BasicMessageChannel.MessageHandler messageHandler = new BasicMessageChannel.MessageHandler() {
        // Messages from Flutter are ignored and reply is never called.
        @Override
        public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        }
    };


    /**
     * Null until onServiceConnected sets it; onDetachedFromEngine clears it after unregistering.
     */
    private IDeviceInterface deviceService;

    /**
     * True once any bindService call in initDevice has succeeded; decides whether detach unbinds.
     */
    private boolean serviceBound;

    private TestModel mTestMode;

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            Log.i("KDS-PLUGIN","onServiceConnected");
            // asInterface wraps the binder in a proxy, or returns the local object when the
            // service lives in this process.
            deviceService = IDeviceInterface.Stub.asInterface(service);
            if (deviceService == null) {
                Log.i("KDS-PLUGIN", "设备管理服务启动失败！");
            }
            try {
                Log.i("KDS-PLUGIN", "注册callback！");
                // Registers under CALLBACK_KEY so the service can route messages to
                // deviceCallBack; a RemoteException here is only printed, leaving no callback
                // registered.
                deviceService.register(CALLBACK_KEY, deviceCallBack);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // deviceService is not cleared here, so a later reconnect simply replaces it in
            // onServiceConnected.
            try {
                deviceService.unregister(CALLBACK_KEY);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            Log.i("KDS-PLUGIN","onServiceDisconnected");
        }
    };


    /**
     * 接收到消息
     */



    private IDeviceCallBack deviceCallBack = new IDeviceCallBack.Stub() {


        @Override
        public void onMessage(String key, String targetId, String msg) throws RemoteException {
            Log.i("KDS-PLUGIN", "收到消息：" + msg);
            // Key, target id and raw message are wrapped together so Flutter receives all three in
            // one push.
            PushMessage pushMessage = new PushMessage(key,targetId,msg);

            // This callback runs on a binder thread, so sending is posted to the main looper; the
            // push goes out as JSON text from a fresh Gson, with no reply handler.
            mHandler.post(new Runnable() {
                public void run() {
                    Gson gson = new Gson();
                    pushChannel.send(gson.toJson(pushMessage));
                }
            });


        }



    };

}

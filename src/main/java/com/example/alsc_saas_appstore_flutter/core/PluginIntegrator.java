/*
 * Routes Flutter method-channel calls to registered MethodDispatcher instances and carries their
 * events back over an event channel. onAttachedToEngine builds both channels and then runs the
 * subclass's onAttachPlugin, where dispatchers can be registered with channels already set.
 * onMethodCall finds a dispatcher by a "Name::method" prefix or by searching method lists, calls
 * dispatchMethod and replies with the serialized MethodResult. Dispatchers emit events through
 * handleEvent, which posts to the main thread and writes to the sink kept since onListen. Activity
 * callbacks fan out to every dispatcher, and onDetachedFromEngine unhooks the channels and empties
 * the registry.
 */
package com.example.alsc_saas_appstore_flutter.core;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class PluginIntegrator implements PluginIntegratable, FlutterPlugin, MethodChannel.MethodCallHandler, EventChannel.StreamHandler, EventHandler, ActivityAware {
    private static final String TAG = "AppStoreSDK-Flutter-" + "PluginIntegrator";

    /**
     * Separates the dispatcher name from the method name in a call such as "Scan::start"; only the
     * first occurrence splits.
     */
    public final static String METHOD_SEPARATOR = "::";
    /**
     * Dispatchers keyed by getAbilityName. A second dispatcher with a name already present is
     * ignored, so the first one registered wins.
     */
    private final Map<String, MethodDispatcher> dispatchers = new HashMap<>();
    private Context context;
    private MethodChannel methodChannel;
    private EventChannel eventChannel;
    /**
     * Set by onListen and cleared by onCancel; while it is null, handleEvent drops events.
     */
    private EventChannel.EventSink eventSink;
    /**
     * Bound to the main looper in onAttachedToEngine. handleEvent posts through it, so the sink is
     * written on the main thread.
     */
    private Handler mainHandler;

    @Override
    public EventHandler getEventHandler() {
        // Every dispatcher's notifyEvent therefore ends in this class's handleEvent.
        return this;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public MethodChannel getMethodChannel() {
        return methodChannel;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        // Context and handler are set first because dispatchers registered later in onAttachPlugin
        // copy them.
        context = flutterPluginBinding.getApplicationContext();
        mainHandler = new Handler(context.getMainLooper());

        String methodChannelName = assignMethodChannelName();
        Logger.info(TAG, "onAttachedToEngine, methodChannelName: " + methodChannelName);
        // An empty name throws here, before any channel is created, and the exception leaves
        // onAttachedToEngine.
        if (TextUtils.isEmpty(methodChannelName)) {
            throw new NullPointerException("method Channel Name is empty");
        }
        methodChannel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), methodChannelName);
        methodChannel.setMethodCallHandler(this);

        String eventChannelName = assignEventChannelName();
        Logger.info(TAG, "onAttachedToEngine, eventChannelName: " + eventChannelName);
        // By now the method channel already has this class as its handler, but an empty event
        // channel name still aborts the rest of the attach, including onAttachPlugin.
        if (TextUtils.isEmpty(eventChannelName)) {
            throw new NullPointerException("event Channel Name is empty");
        }
        eventChannel = new EventChannel(flutterPluginBinding.getBinaryMessenger(), eventChannelName);
        eventChannel.setStreamHandler(this);

        Logger.info(TAG, "onAttachedToEngine, onAttachPlugin-before");
        // Runs last, so a dispatcher registered here finds methodChannel, context and the handler
        // already set. A throw is logged and swallowed, and the channels stay live with whatever
        // was registered before it.
        try {
            this.onAttachPlugin(flutterPluginBinding);
        } catch (Throwable throwable) {
            Logger.error(TAG, "onAttachedToEngine-onAttachPlugin, Throwable: " + throwable.getMessage(), throwable);
            throwable.printStackTrace();
        }
        Logger.info(TAG, "onAttachedToEngine, onAttachPlugin-after");
    }

    /**
     * Null dispatchers and empty names are skipped. The dispatcher is stored before
     * onAttachedPlugin runs, so one whose onAttachedPlugin throws stays registered. Calling this
     * before onAttachedToEngine hands the dispatcher a null channel and context.
     */
    @Override
    public void registerMethodDispatcher(final MethodDispatcher methodDispatcher) {
        Logger.info(TAG, "registerMethodDispatcher, dispatcher: " + methodDispatcher);
        if (methodDispatcher == null) {
            return;
        }
        String dispatcherName = methodDispatcher.getAbilityName();
        Logger.info(TAG, "registerMethodDispatcher, dispatcher-name: " + dispatcherName);
        if (TextUtils.isEmpty(dispatcherName)) {
            return;
        }
        if (!dispatchers.containsKey(dispatcherName)) {
            dispatchers.put(dispatcherName, methodDispatcher);
            try {
                methodDispatcher.onAttachedPlugin(this);
            } catch (Throwable throwable) {
                Logger.error(TAG, "registerMethodDispatcher-onAttachedPlugin, Throwable: " + throwable.getMessage(), throwable);
                throwable.printStackTrace();
            }
        }
    }

    /**
     * 网关调度方法
     */
    @Override
    public void onMethodCall(final MethodCall methodCall, final MethodChannel.Result result) {
        // Stays false when no dispatcher is registered or the lookup throws, and the call is then
        // answered with notImplemented.
        boolean hasFindMethod = false;
        final Object arguments = methodCall.arguments;
        final String method = methodCall.method;
        Logger.info(TAG, "onMethodCall, method: " + method + ", arguments: " + arguments);
        if (!dispatchers.isEmpty()) {
            try {
                hasFindMethod = findAndDispatchMethod(method, arguments, result);
            } catch (Throwable throwable) {
                Logger.error(TAG, "onMethodCall, method: " + method + ", Throwable: " + throwable.getMessage(), throwable);
                throwable.printStackTrace();
            }
        }
        if (!hasFindMethod) {
            Logger.error(TAG, "onMethodCall, method: " + method + ", is Not Implemented");
            result.notImplemented();
        }
    }

    /**
     * 寻找方法并调用
     *
     * @param methodName 方法名
     * @param result     结果
     */
    private boolean findAndDispatchMethod(final String methodName, final Object arguments, final MethodChannel.Result result) {
        boolean hasFindMethod = false;
        Logger.info(TAG, "findAndDispatchMethod, method: " + methodName + ", Result: " + result);
        // The qualified form is tried first. For "Scan::start", the part before the first :: picks
        // the dispatcher, and "start" is the method name passed on.
        if (methodName.contains(METHOD_SEPARATOR)) {
            String dispatcherName = methodName.split(METHOD_SEPARATOR)[0];
            final MethodDispatcher methodDispatcher = dispatchers.get(dispatcherName);
            if (methodDispatcher != null) {
                // The + 2 skips both separator characters. An unknown dispatcher name falls
                // through to the search below, which uses the full qualified name.
                String method = methodName.substring(methodName.indexOf(METHOD_SEPARATOR) + 2);
                dispatchAbilityMethod(method, arguments, methodDispatcher, result);
                hasFindMethod = true;
            }
        }
        // An unqualified name goes to the first dispatcher whose list holds it; when several share
        // a name, HashMap iteration order decides which one.
        if (!hasFindMethod) {
            for (Map.Entry<String, MethodDispatcher> entry : dispatchers.entrySet()) {
                final MethodDispatcher methodDispatcher = entry.getValue();
                if (methodDispatcher.isExistMethod(methodName)) {
                    dispatchAbilityMethod(methodName, arguments, methodDispatcher, result);
                    hasFindMethod = true;
                    break;
                }
            }
        }
        Logger.info(TAG, "findAndDispatchMethod, method: " + methodName + ", hasFindMethod: " + hasFindMethod);
        return hasFindMethod;
    }

    /**
     * 调用方法
     *
     * @param method           方法名
     * @param arguments        参数
     * @param methodDispatcher 调用者
     * @param result           结果
     */
    private void dispatchAbilityMethod(final String method, final Object arguments, final MethodDispatcher methodDispatcher, final MethodChannel.Result result) {
        Logger.info(TAG, "dispatchAbilityMethod, method: " + method + ", MethodDispatcher: " + methodDispatcher + ", Result: " + result);
        try {
            // Arguments reach the dispatcher only as arguments.toString(), or as an empty string
            // when the call has none.
            String argumentsJsonStr = "";
            if (arguments != null) {
                argumentsJsonStr = arguments.toString();
            }
            // For init, the returned MethodResult is discarded and nothing is sent here, so any
            // reply must come from the dispatcher through result.
            if ("init".equals(method)) {
                methodDispatcher.dispatchMethod(method, argumentsJsonStr, result);
            } else {
                // Every other method is answered once, with the GsonUtil string of the returned
                // MethodResult as the success value.
                result.success(GsonUtil.toJSONString(methodDispatcher.dispatchMethod(method, argumentsJsonStr, result)));
            }
        } catch (Throwable throwable) {
            // Logged, and a non-init caller gets an error reply. The caller already counts the
            // method as found, so no notImplemented follows.
            Logger.error(TAG, "dispatchAbilityMethod, Throwable: " + throwable.getMessage(), throwable);
            throwable.printStackTrace();
            if (!"init".equals(method)) {
                result.error("dispatch_error", throwable.getMessage(), null);
            }
        }
    }

    /**
     * 解绑
     */
    @Override
    public void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        Logger.info(TAG, "onDetachedFromEngine, binding: " + flutterPluginBinding);
        try {
            // The subclass hook runs first, while channels and dispatchers are still in place; a
            // throw from it does not stop the teardown.
            this.onDetachedPlugin(flutterPluginBinding);
        } catch (Throwable throwable) {
            Logger.error(TAG, "onDetachedFromEngine-onDetachedPlugin, Throwable: " + throwable.getMessage(), throwable);
            throwable.printStackTrace();
        }
        // Pending event posts are dropped so none reach the sink after detach.
        mainHandler.removeCallbacksAndMessages(null);
        // Clearing the handlers stops the Dart side from reaching this instance through either
        // channel.
        methodChannel.setMethodCallHandler(null);
        eventChannel.setStreamHandler(null);
        // Each dispatcher leaves the registry and then gets onDetachedPlugin, which clears its
        // method list, so a later attach needs them registered again.
        if (!dispatchers.isEmpty()) {
            Iterator<String> iterable = dispatchers.keySet().iterator();
            while (iterable.hasNext()) {
                final MethodDispatcher methodDispatcher = dispatchers.get(iterable.next());
                // remove through the iterator so the loop can go on
                iterable.remove();
                if (methodDispatcher != null) {
                    methodDispatcher.onDetachedPlugin();
                }
            }
        }
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // Only one sink is kept; a new listen replaces the previous one.
        this.eventSink = events;
        Logger.info(TAG, "onListen, eventSink: " + this.eventSink);
    }

    @Override
    public void onCancel(Object arguments) {
        this.eventSink = null;
        Logger.info(TAG, "onCancel, eventSink: " + this.eventSink);
    }

    @Override
    public void handleEvent(final MethodDispatcher dispatcher, final EventCarrier eventCarrier) {
        Logger.info(TAG, "handleEvent, MethodDispatcher: " + dispatcher + ", EventCarrier: " + eventCarrier);
        // Events are dropped, not queued, when nobody listens or the dispatcher or carrier is
        // null.
        if (eventSink == null || dispatcher == null || eventCarrier == null) {
            return;
        }
        // mainHandler is null only before onAttachedToEngine has run.
        if (mainHandler == null) {
            return;
        }
        // Serialization and sending happen inside the posted task, and eventSink is read when the
        // task runs, not when it is posted.
        mainHandler.post(() -> {
            try {
                final String eventCarrierStr = JSON.toJSONString(eventCarrier);
                eventSink.success(eventCarrierStr);
            } catch (Throwable throwable) {
                Logger.error(TAG, "handleEvent-success, Throwable: " + throwable.getMessage(), throwable);
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        // Each activity callback here and below passes the call on to every registered dispatcher,
        // whose base implementations do nothing.
        Logger.info(TAG, "onAttachedToActivity, dispatchers: " + dispatchers.size());
        if (!dispatchers.isEmpty()) {
            Iterator<String> iterable = dispatchers.keySet().iterator();
            while (iterable.hasNext()) {
                final MethodDispatcher methodDispatcher = dispatchers.get(iterable.next());
                if (methodDispatcher != null) {
                    methodDispatcher.onAttachedToActivity(binding);
                }
            }
        }
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        Logger.info(TAG, "onDetachedFromActivityForConfigChanges, dispatchers: " + dispatchers.size());
        if (!dispatchers.isEmpty()) {
            Iterator<String> iterable = dispatchers.keySet().iterator();
            while (iterable.hasNext()) {
                final MethodDispatcher methodDispatcher = dispatchers.get(iterable.next());
                if (methodDispatcher != null) {
                    methodDispatcher.onDetachedFromActivityForConfigChanges();
                }
            }
        }
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        Logger.info(TAG, "onReattachedToActivityForConfigChanges, dispatchers: " + dispatchers.size());
        if (!dispatchers.isEmpty()) {
            Iterator<String> iterable = dispatchers.keySet().iterator();
            while (iterable.hasNext()) {
                final MethodDispatcher methodDispatcher = dispatchers.get(iterable.next());
                if (methodDispatcher != null) {
                    methodDispatcher.onReattachedToActivityForConfigChanges(binding);
                }
            }
        }
    }

    @Override
    public void onDetachedFromActivity() {
        Logger.info(TAG, "onDetachedFromActivity, dispatchers: " + dispatchers.size());
        if (!dispatchers.isEmpty()) {
            Iterator<String> iterable = dispatchers.keySet().iterator();
            while (iterable.hasNext()) {
                final MethodDispatcher methodDispatcher = dispatchers.get(iterable.next());
                if (methodDispatcher != null) {
                    methodDispatcher.onDetachedFromActivity();
                }
            }
        }
    }
}

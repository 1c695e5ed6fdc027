/*
 * Base for a group of methods reachable over the plugin's method channel. A subclass registers
 * names with appendMethod. The integrator asks isExistMethod to route unqualified calls, then
 * calls dispatchMethod, and events go back through notifyEvent. Channel, handler and context are
 * set only when the integrator calls onAttachedPlugin during registration.
 */
package com.example.alsc_saas_appstore_flutter.core;

import android.content.Context;
import android.text.TextUtils;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

public abstract class MethodDispatcher {
    protected MethodChannel methodChannel;
    protected EventHandler eventHandler;
    protected Context context;
    private final List<String> methods = new ArrayList<>();

    /**
     * Key under which the integrator stores this dispatcher and the prefix callers put before ::.
     * An anonymous subclass has an empty simple name, so it is never registered.
     */
    public String getAbilityName() {
        return this.getClass().getSimpleName();
    }

    /**
     * 初始化方法分发器
     */
    protected void onAttachedPlugin(final PluginIntegratable pluginIntegratable) {
        this.methodChannel = pluginIntegratable.getMethodChannel();
        this.eventHandler = pluginIntegratable.getEventHandler();
        this.context = pluginIntegratable.getContext();
    }

    protected void onDetachedPlugin() {
        if (!methods.isEmpty()) {
            methods.clear();
        }
    }

    /**
     * 绑定方法
     */
    protected void appendMethod(String method) {
        // Empty names and duplicates are ignored. Names are lost again when onDetachedPlugin
        // clears the list.
        if (!TextUtils.isEmpty(method) && !methods.contains(method)) {
            methods.add(method);
        }
    }

    /**
     * 校验是否存在当前方法
     *
     * @param method 待校验的方法
     */
    protected boolean isExistMethod(String method) {
        if (TextUtils.isEmpty(method)) {
            return false;
        }
        if (!methods.isEmpty()) {
            return methods.contains(method);
        }
        return false;
    }

    protected abstract MethodResult dispatchMethod(String method, final String arguments, final MethodChannel.Result result);

    public void onAttachedToActivity(ActivityPluginBinding binding) {
    }

    public void onDetachedFromActivityForConfigChanges() {
    }

    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    }

    public void onDetachedFromActivity() {
    }

    /**
     * Drops the event silently until onAttachedPlugin has set the handler.
     */
    protected void notifyEvent(final EventCarrier eventCarrier) {
        if (eventHandler != null) {
            eventHandler.handleEvent(this, eventCarrier);
        }
    }
}

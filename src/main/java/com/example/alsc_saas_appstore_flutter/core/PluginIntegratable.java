/*
 * Contract between the plugin base and its dispatchers. A subclass names the two channels and
 * registers dispatchers, and each dispatcher then reads the context, method channel and event
 * handler from here.
 */
package com.example.alsc_saas_appstore_flutter.core;

import android.content.Context;
import android.os.Handler;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

public interface PluginIntegratable {
    String assignMethodChannelName();

    String assignEventChannelName();

    void onAttachPlugin(FlutterPlugin.FlutterPluginBinding flutterPluginBinding);

    void onDetachedPlugin(FlutterPlugin.FlutterPluginBinding flutterPluginBinding);

    void registerMethodDispatcher(final MethodDispatcher methodDispatcher);

    Context getContext();

    Handler getMainHandler();

    MethodChannel getMethodChannel();

    EventHandler getEventHandler();
}

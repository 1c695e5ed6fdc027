package com.ralrolia.saas.pos.component_tools_collection;

import android.os.Build;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class ComponentToolsCollectionPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
  /**
   * Static, so every plugin instance shares it and it keeps its entries after engine detach. Only
   * "clear" empties it.
   */
  static Map<String, Object> map = new HashMap<>();

  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private MethodChannel channel;

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "com.ralrolia.saas.pos.flutter.catering/MEM_CACHE_CHANNEL");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    if (call.method.equals("init")) {
      // Sends every cached entry in one reply.
      result.success(map);
    } else if (call.method.equals("set")) {
      String key = call.<String>argument("key");
      Object value = call.<Object>argument("value");
      // HashMap accepts null, so a missing key or value is stored as null.
      map.put(key, value);
      result.success(null);
    } else if (call.method.equals("get")) {
      String key = call.<String>argument("key");
      // A key that was never set and a key set to null both reply null.
      result.success(map.get(key));
    } else if (call.method.equals("clear")) {
      map.clear();
      result.success("Android " + Build.VERSION.RELEASE);
    } else if (call.method.equals("getPlatformVersion")) {
      result.success("Android " + Build.VERSION.RELEASE);
    } else {
      result.notImplemented();
    }
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    // Only the handler is removed. The map keeps its entries.
    channel.setMethodCallHandler(null);
  }
}

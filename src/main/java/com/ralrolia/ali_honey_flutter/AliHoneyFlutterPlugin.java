/*
 * Connects the Dart side to native tracking. On engine attach it opens the "ali_honey_flutter"
 * method channel, stores the application context in UTHelper's static field and attaches the
 * uploader object. Each incoming call is matched by method name against Constants and passed to
 * the UTHelper static method for that name, with the raw arguments cast to a string-keyed map.
 * Detach undoes these steps in the same order.
 */
package com.ralrolia.ali_honey_flutter;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.Map;

public class AliHoneyFlutterPlugin implements FlutterPlugin, MethodCallHandler {
  private MethodChannel channel;
  /**
   * Created along with the plugin and driven only through the two lifecycle calls below.
   */
  private final WpkUploaderPlugin wpkUploaderPlugin = new WpkUploaderPlugin();


  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "ali_honey_flutter");
    // The cast assumes the application context is an Application and throws otherwise; it is set
    // before the handler is registered so that initUT finds it.
    UTHelper.application = (Application) flutterPluginBinding.getApplicationContext();
    channel.setMethodCallHandler(this);
    wpkUploaderPlugin.onAttachedToEngine(flutterPluginBinding);
  }

  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
    // Every handled case except getPlatformVersion casts this to Map<String, Object>, so the Dart
    // side must send a map with string keys.
    Object args = call.arguments;
    switch (call.method) {
      case Constants.GET_PLATFORM_VERSION:
        // Prefixes the OS release string with "Android ".
        result.success("Android " + Build.VERSION.RELEASE);
        break;
      case Constants.INIT_UT:
        UTHelper.initUT((Map<String, Object>) args);
        // Success is sent only after the helper returns; if the helper throws, this reply is
        // skipped.
        result.success(null);
        break;
      case Constants.PAGE_APPEAR:
        UTHelper.pageAppear((Map<String, Object>) args);
        result.success(null);
        break;
      case Constants.PAGE_DISAPPEAR:
        UTHelper.pageDisAppear((Map<String, Object>) args);
        result.success(null);
        break;
      case Constants.UPDATE_PAGE_NAME:
        UTHelper.updatePageName((Map<String, Object>) args);
        result.success(null);
        break;
      case Constants.UPDATE_PAGE_PROPERTIES:
        UTHelper.updatePageProperties((Map<String, Object>) args);
        result.success(null);
        break;
      case Constants.EXPOSURE:
        UTHelper.exposure((Map<String, Object>) args);
        result.success(null);
        break;
      case Constants.CTRL_CLICKED:
        UTHelper.ctrlClicked((Map<String, Object>) args);
        result.success(null);
        break;
      case Constants.COMMIT_EVENT:
        UTHelper.commitEvent((Map<String, Object>) args);
        result.success(null);
        break;
      case Constants.CUSTOM_EVENT:
        UTHelper.customEvent((Map<String, Object>) args);
        result.success(null);
        break;
      case Constants.UPDATE_GLOBAL_PROPERTY:
        UTHelper.updateGlobalProperty((Map<String, Object>) args);
        result.success(null);
        break;
      case Constants.UPDATE_PAGE_GLOBAL_PARAMS:
        UTHelper.updatePageGlobalParams((Map<String, Object>) args);
        result.success(null);
        break;
        

      default:
        // Unknown names, including the WPK names in Constants, are answered as not implemented on
        // this channel.
        result.notImplemented();
        break;
    }
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    // Cleared first, so UTHelper stops holding the context once the engine goes away.
    UTHelper.application = null;
    channel.setMethodCallHandler(null);
    wpkUploaderPlugin.onDetachedFromEngine(binding);
  }
}

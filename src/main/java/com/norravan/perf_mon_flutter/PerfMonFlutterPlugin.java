/*
 * Bridges a Flutter method channel to the PerfMonSDK singleton on Android. onAttachedToEngine
 * opens the channel and registers this object as its handler, so each Dart call lands in
 * onMethodCall. There the argument is parsed from a JSON string into an SDK config bean where one
 * is needed, the matching SDK method is called, and its result is returned to Dart. Once Dart
 * installs an SLS request handler, SDK reports flow the other way: they are serialized to JSON and
 * pushed back over the same channel on the main thread. onDetachedFromEngine removes the channel
 * handler and, if this instance installed an SLS handler, clears it from the SDK.
 */
package com.norravan.perf_mon_flutter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.ralrolia.saas.pos.perfmon.PerfMonSDK;
import com.ralrolia.saas.pos.perfmon.bean.CallbackConfig;
import com.ralrolia.saas.pos.perfmon.bean.InitConfig;
import com.ralrolia.saas.pos.perfmon.bean.LogLimit;
import com.ralrolia.saas.pos.perfmon.bean.LogWriteRate;
import com.ralrolia.saas.pos.perfmon.bean.MetaInfo;
import com.ralrolia.saas.pos.perfmon.bean.SLSReportEnable;
import com.ralrolia.saas.pos.perfmon.bean.SLSReportRate;
import com.ralrolia.saas.pos.perfmon.bean.SampleStrategy;
import com.ralrolia.saas.pos.perfmon.sls.ISLSRequestHandler;
import com.ralrolia.saas.pos.perfmon.sls.SLSData;
import com.ralrolia.saas.pos.perfmon.utils.GsonUtil;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** PerfMonFlutterPlugin */
public class PerfMonFlutterPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private MethodChannel channel;
  private Context applicationContext = null;
  /**
   * Main-looper handler used to move report callbacks onto the UI thread before they touch the
   * channel.
   */
  private Handler uiHandler = null;
  /**
   * Records whether this instance registered an SLS handler with the SDK, so detaching clears it
   * only in that case.
   */
  private boolean slsHandlerSet = false;


  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    // The application context supplies the main looper for uiHandler.
    applicationContext = flutterPluginBinding.getApplicationContext();
    uiHandler = new Handler(applicationContext.getMainLooper());
    // This name must match the channel name on the Dart side, or calls never reach this handler.
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "alsc.saas.pos.plugin/perfmon");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    Log.i("perfmon", "onMethodCall " + call.method);
    // Each branch replies exactly once through result, because the channel expects one reply per
    // call.
    if (call.method.equals("getPlatformVersion")) {
      result.success("Android " + Build.VERSION.RELEASE);
    } else if (call.method.equals("init")) {
      // Config arguments arrive as a JSON string rather than a map, so the cast throws
      // ClassCastException if Dart sends any other type.
      InitConfig config = GsonUtil.jsonToObject((String)call.arguments, InitConfig.class);
      result.success(PerfMonSDK.getInstance().init(config));
    } else if (call.method.equals("uninit")) {
      result.success(PerfMonSDK.getInstance().uninit());
    } else if (call.method.equals("setLogLimit")) {
      LogLimit logLimit = GsonUtil.jsonToObject((String)call.arguments, LogLimit.class);
      // Only limitDay from the parsed bean is passed to the SDK.
      result.success(PerfMonSDK.getInstance().setLogLimit(logLimit.limitDay));
    } else if (call.method.equals("setLogWriteRate")) {
      LogWriteRate logWriteRate = GsonUtil.jsonToObject((String)call.arguments, LogWriteRate.class);
      result.success(PerfMonSDK.getInstance().setLogWriteRate(logWriteRate.writeRate));
    } else if (call.method.equals("setSLSRequestHandler")) {
      // The eventName chosen by Dart becomes the channel method name used for every report sent
      // back.
      CallbackConfig callbackConfig = GsonUtil.jsonToObject((String)call.arguments, CallbackConfig.class);
      result.success(PerfMonSDK.getInstance().setSLSRequestHandler(new ISLSRequestHandler() {
        @Override
        public void onReport(String bizAction, String bizCategory, String bizProperty, String bizExtra1, String bizExtra2, String errorCode, String errorMessage, String status, int rt, String content) {
          Log.i("perfmon", String.format("bizAction:%s bizCategory:%s bizProperty:%s bizExtra1:%s bizExtra2:%s errorCode:%s errorMessage:%s status:%s rt:%d content:%s", bizAction, bizCategory, bizProperty, bizExtra1, bizExtra2, errorCode, errorMessage, status, rt, content));
          // The report fields are copied into one SLSData bean so the whole report can be sent as
          // a single JSON string.
          SLSData data = new SLSData();
          data.bizAction = bizAction;
          data.bizCategory = bizCategory;
          data.bizProperty = bizProperty;
          data.bizExtra1 = bizExtra1;
          data.bizExtra2 = bizExtra2;
          data.errorCode = errorCode;
          data.errorMessage = errorMessage;
          data.status = status;
          data.rt = rt;
          data.content = content;
          // Flutter requires channel calls on the platform main thread, so the send is posted to
          // uiHandler instead of being made on the reporting thread.
          uiHandler.post(() -> {
            channel.invokeMethod(callbackConfig.eventName, GsonUtil.objectToJson(data));
          });
        }
      }));
      // Set after the handler is registered so that detach knows it has to unregister it.
      slsHandlerSet = true;
    } else if (call.method.equals("setSLSReportEnable")) {
      SLSReportEnable reportEnable = GsonUtil.jsonToObject((String)call.arguments, SLSReportEnable.class);
      result.success(PerfMonSDK.getInstance().setSLSReportEnable(reportEnable.enable));
    } else if (call.method.equals("setSLSReportRate")) {
      SLSReportRate reportRate = GsonUtil.jsonToObject((String)call.arguments, SLSReportRate.class);
      result.success(PerfMonSDK.getInstance().setSLSReportRate(reportRate.reportRate));
    } else if (call.method.equals("setMetaInfo")) {
      MetaInfo metaInfo = GsonUtil.jsonToObject((String)call.arguments, MetaInfo.class);
      result.success(PerfMonSDK.getInstance().setMetaInfo(metaInfo));
    } else if (call.method.equals("setSampleStrategy")) {
      SampleStrategy sampleStrategy = GsonUtil.jsonToObject((String)call.arguments, SampleStrategy.class);
      result.success(PerfMonSDK.getInstance().setSampleStrategy(sampleStrategy));
    } else if (call.method.equals("startMonitor")) {
      result.success(PerfMonSDK.getInstance().startMonitor());
    } else if (call.method.equals("stopMonitor")) {
      result.success(PerfMonSDK.getInstance().stopMonitor());
    } else if (call.method.equals("cpuUsage")) {
      result.success(PerfMonSDK.getInstance().cpuUsage());
    } else if (call.method.equals("memUsage")) {
      result.success(PerfMonSDK.getInstance().memUsage());
    } else if (call.method.equals("sdkVersionCode")) {
      result.success(PerfMonSDK.getInstance().sdkVersionCode());
    } else if (call.method.equals("sdkVersionName")) {
      result.success(PerfMonSDK.getInstance().sdkVersionName());
    } else if (call.method.equals("sdkBuildTime")) {
      result.success(PerfMonSDK.getInstance().sdkBuildTime());
    } else {
      // Any method name not matched above is reported to Dart as not implemented.
      result.notImplemented();
    }
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Stops this instance from receiving further Dart calls once the engine is gone.
    channel.setMethodCallHandler(null);
    // The SDK singleton would otherwise keep reporting through this instance's dead channel.
    if (slsHandlerSet) {
      PerfMonSDK.getInstance().setSLSRequestHandler(null);
      slsHandlerSet = false;
    }
  }
}

package com.example.alsc_saas_appstore_flutter

import com.example.alsc_saas_appstore_flutter.ability.UpgradeAbility
import com.example.alsc_saas_appstore_flutter.core.MethodDispatcher
import com.example.alsc_saas_appstore_flutter.core.PluginIntegrator
import io.flutter.embedding.engine.plugins.FlutterPlugin

/** AlscSaasAppstoreFlutterPlugin */
class AlscSaasAppstoreFlutterPlugin: PluginIntegrator() {
  override fun onAttachPlugin(binding: FlutterPlugin.FlutterPluginBinding) {
    // 添加具体能力
    registerMethodDispatcher(UpgradeAbility() as MethodDispatcher)
  }

  /**
   * Both channel names must equal the strings the Dart side opens; any mismatch leaves its calls
   * and events unanswered.
   */
  override fun assignEventChannelName(): String {
    return "alsc_saas_appstore_flutter/onEvent"
  }

  override fun assignMethodChannelName(): String {
    return "alsc_saas_appstore_flutter/action"
  }

  override fun onDetachedPlugin(binding: FlutterPlugin.FlutterPluginBinding) {
  }
}

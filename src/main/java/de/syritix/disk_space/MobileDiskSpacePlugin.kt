/*
 * Exposes one Flutter method channel and hands every call on it to a single MethodHandlerImpl.
 * Both the Registrar path and the engine attach path register through registerChannel.
 */
package de.syritix.disk_space

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry.Registrar

class MobileDiskSpacePlugin: FlutterPlugin {
  companion object {
    /**
     * The channel is held in the companion object, so all plugin instances share it and each
     * registration replaces the previous reference.
     */
    private var channel: MethodChannel? = null
    private var handler: MethodHandlerImpl = MethodHandlerImpl()

    @JvmStatic
    fun registerWith(registrar: Registrar) {
      registerChannel(registrar.messenger())
    }

    private fun registerChannel(messenger: BinaryMessenger) {
      channel = MethodChannel(messenger, "method/mobile_disk_space")
      channel!!.setMethodCallHandler(handler)
    }
  }

  override fun onAttachedToEngine(binding: FlutterPluginBinding) {
    registerChannel(binding.binaryMessenger)
  }

  override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
    channel = null
  }
}

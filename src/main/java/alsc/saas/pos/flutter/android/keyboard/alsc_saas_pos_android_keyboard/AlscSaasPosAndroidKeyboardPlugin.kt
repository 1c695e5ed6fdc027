/*
 * Reports the on-screen keyboard to Flutter by watching the visible height of the activity's decor
 * view and sending events on an event channel. Attaching to an activity registers this object as a
 * global layout listener. Each layout compares the visible frame height with a stored baseline and
 * sends changes over 200 pixels through the sink set in onListen. Detaching removes the listener
 * and clears the baseline.
 */
package alsc.saas.pos.flutter.android.keyboard.alsc_saas_pos_android_keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel

class AlscSaasPosAndroidKeyboardPlugin : FlutterPlugin, ActivityAware, EventChannel.StreamHandler,
    ViewTreeObserver.OnGlobalLayoutListener {
    var root: View? = null
    private var events: EventChannel.EventSink? = null
    /**
     * Visible height recorded at the last reported change; 0 means there is no baseline yet.
     */
    var rootVisibleHeight = 0

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val channel =
            EventChannel(binding.binaryMessenger, "alsc_saas_pos_android_keyboard/event")
        channel.setStreamHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        dispose()
    }

    override fun onListen(arguments: Any?, eventSink: EventChannel.EventSink?) {
        events = eventSink
    }

    override fun onCancel(arguments: Any?) {
        events = null
    }

    override fun onGlobalLayout() {


        // r will be populated with the coordinates of your view that area still visible.
        val r = Rect()
        //获取root在窗体的可视区域
        root?.getWindowVisibleDisplayFrame(r)
        //获取root在窗体的可视区域高度
        val h = r.height()
        // The first layout after attach only records the baseline, so no event is sent for the
        // starting height.
        if (rootVisibleHeight == 0) {
            rootVisibleHeight = h
            return
        }

        //可视区域高度减少超过200视为键盘弹出，增加超过200视为键盘收起
        if (rootVisibleHeight == h) {
            return
        }
        // A shrink of more than 200 sends the drop as the keyboard height. For example, a baseline
        // of 1920 and a new height of 1200 send 720, and 1200 becomes the baseline.
        if (rootVisibleHeight - h > 200) {
            events?.success(rootVisibleHeight - h)
            rootVisibleHeight = h
            return
        }
        // A growth of more than 200 sends 0. A change of 200 or less sends nothing and keeps the
        // old baseline, so small shifts are measured against it until one passes 200.
        if (h - rootVisibleHeight > 200) {
            events?.success(0)
            rootVisibleHeight = h
            return
        }

    }


    private fun attach(binding: ActivityPluginBinding) {
        root = binding.activity.window.decorView
        binding.activity.window.windowManager.defaultDisplay
        root?.getViewTreeObserver()?.addOnGlobalLayoutListener(this)
    }

    /**
     * rootVisibleHeight is reset, so after reattach the first layout records a new baseline.
     */
    private fun dispose() {
        root?.getViewTreeObserver()?.removeOnGlobalLayoutListener(this)
        root = null
        rootVisibleHeight = 0
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        attach(binding)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        dispose()
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        attach(binding)
    }

    override fun onDetachedFromActivity() {
        dispose()
    }
}

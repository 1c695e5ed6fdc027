/*
 * Collects barcode scans from several sources and hands each to one listener: hardware key events
 * fed through dispatchKeyEvent, a serial USB manager, EditText text changes, an external scanner
 * SDK and a camera scanner. register picks the sources from its arguments, stopping and recreating
 * the external and camera executors, and unRegister undoes them; the camera-only mode sets up just
 * the camera scanner and is undone on its own. Key events build a code in a shared buffer until
 * Enter is released, and receiveStatus clears that buffer when a device reports CLOSE. The host
 * screen must forward its key events to dispatchKeyEvent for keyboard-style scanners to work.
 */
package alsc.saas.pos.android.pos.hm.scanner.export

import alsc.saas.pos.android.pos.hm.scanner.ennum.PVEnum
import alsc.saas.pos.android.pos.hm.scanner.ennum.SwitchEnum
import alsc.saas.pos.android.pos.hm.scanner.impl.entity.ScannerResult
import alsc.saas.pos.android.pos.hm.scanner.impl.external.ExternalScannerExecutor
import alsc.saas.pos.android.pos.hm.scanner.impl.external.ExternalScannerOnlineEntity
import alsc.saas.pos.android.pos.hm.scanner.impl.hid.ScancodeAndTextChangeManager
import alsc.saas.pos.android.pos.hm.scanner.impl.internal.CameraView
import alsc.saas.pos.android.pos.hm.scanner.impl.internal.InnerScannerExecutor
import alsc.saas.pos.android.pos.hm.scanner.impl.usbcom.ScannerUsbCenter
import alsc.saas.pos.android.pos.hm.scanner.impl.usbcom.UsbComScannerManager
import alsc.saas.pos.android.pos.hm.scanner.interfaces.IUsbAction
import alsc.saas.pos.android.pos.hm.scanner.interfaces.OnReceiveDataListener
import alsc.saas.pos.peripheral.common.appContext
import alsc.saas.pos.peripheral.common.help.ActivityMgr
import alsc.saas.pos.peripheral.common.help.GsonUtil
import alsc.saas.pos.peripheral.common.log.LogUtils

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import com.google.gson.reflect.TypeToken
import com.jalsatra.peripheralsdk.ExternalScannerManager

/**
 * As a singleton object every field below is shared by all screens, so the most recent register
 * call decides which listener and sources are active.
 */
@SuppressLint("StaticFieldLeak")
object ScannerManager : IUsbAction {
    private const val TAG = "ScannerManager"

    /**
     * True from the first buffered character until Enter ends the scan or the buffer is reset;
     * dispatchKeyEvent returns it, so the keys of a scan in progress are consumed instead of
     * reaching focused views.
     */
    private var isScanning = false
    /**
     * Only the latest registered listener receives key-event scans; replaced on each register and
     * cleared at the start of unRegister.
     */
    private var listener: OnReceiveDataListener? = null
    private var mExternalScanner: ExternalScannerExecutor? = null
    private var mInnerScanner: InnerScannerExecutor? = null

    /**
     * Remembers whether the last register took the camera-only path, so that unRegister(context)
     * then stops just the camera scanner.
     */
    private var mOnlyInner = false

    /**
     * Characters of the scan being typed by a keyboard-mode scanner, e.g. "6", "9", "0" become
     * "690" when Enter is released.
     */
    private var contentSb = StringBuilder()

    /**
     * False while an EditText handles scans, so dispatchKeyEvent ignores key events instead of
     * reporting the same code twice; unRegister sets it back to true.
     */
    private var isSupportEventDispatchScanCode = true

    /**
     * Hash strings of each distinct non-null listener passed to register, checked by
     * unRegister(context, extra) to decide whether that caller may tear things down; entries are
     * removed only there.
     */
    private var mListenerHashCodes: MutableSet<String> = mutableSetOf()

    /**
     * Keyboard-mode entry point: passes no EditText, so scans arrive through dispatchKeyEvent and
     * the serial manager, with onlyInner false, the text timeout on and the default interval.
     */
    @JvmOverloads
    fun register(
        context: Context,
        containInnerScanner: Boolean = false,
        cameraView: CameraView? = null,
        receiveDataListener: OnReceiveDataListener
    ) {
        register(
            context, containInnerScanner, cameraView, null, receiveDataListener
        )
    }

    /**
     * Same as the full overload with a scanner interval of 400L.
     */
    @JvmOverloads
    fun register(
        context: Context,
        containInnerScanner: Boolean = false,
        cameraView: CameraView? = null,
        scanEditText: EditText?,
        receiveDataListener: OnReceiveDataListener?,
        onlyInner: Boolean = false,
        textScannerTimeout: Boolean = true
    ) {
        register(
            context,
            containInnerScanner,
            cameraView,
            scanEditText,
            receiveDataListener,
            onlyInner,
            textScannerTimeout,
            400L
        )
    }

    /**
     * With onlyInner only the camera scanner starts; otherwise it wires either key events plus the
     * serial manager (no EditText) or the EditText watcher, then a fresh external scanner, status
     * callbacks from ScannerUsbCenter and, if asked, the camera scanner.
     */
    @JvmOverloads
    fun register(
        context: Context,
        containInnerScanner: Boolean = false,
        cameraView: CameraView? = null,
        scanEditText: EditText?,
        receiveDataListener: OnReceiveDataListener?,
        onlyInner: Boolean = false,
        textScannerTimeout: Boolean = true,
        scannerInterval: Long
    ) {
        // Only used in the log line.
        val isCameraV = cameraView?.visibility == View.VISIBLE
        LogUtils.i(
            TAG,
            "register, cameraV: ${cameraView != null}, isCameraV: $isCameraV, scanEText: ${scanEditText != null}, onlyInner: $onlyInner, tSTimeout: $textScannerTimeout, sInterval: $scannerInterval, context: $context, Listener: $receiveDataListener, activity: ${ActivityMgr.instance?.peek()?.localClassName}",
            true
        )

        // A null listener yields an empty string, which is never stored; a listener that registers
        // repeatedly is kept once.
        val hashCode = receiveDataListener?.hashCode()?.toString() ?: ""
        if (hashCode.isNotEmpty() && !mListenerHashCodes.contains(hashCode)) {
            mListenerHashCodes.add(hashCode)
        }
        initContextIfNeed(context)
        // Overwrites any earlier listener.
        this.listener = receiveDataListener

        if (onlyInner) {//仅注册内置摄像头扫码
            mOnlyInner = true
            // Stopping the previous camera executor before creating a new one keeps a single one
            // running; this path returns before any serial, text or external setup.
            mInnerScanner?.stop()
            mInnerScanner = InnerScannerExecutor()
            mInnerScanner?.start(context, cameraView, receiveDataListener, scannerInterval)
            return
        }
        mOnlyInner = false

        if (scanEditText == null) {//触发键盘上的硬件按钮事件，如串口，键盘口，POS口扫码枪等
            // Lets dispatchKeyEvent buffer the host's key events into scans.
            setSupportEventDispatchScanCode(true)
            UsbComScannerManager.getInstance(context).start()
            UsbComScannerManager.getInstance(context).registerReceiver()
            // Serial results skip the key buffer and go straight to the listener as they arrive.
            UsbComScannerManager.getInstance(context).registerReceiveDataListener { result ->
                LogUtils.i(TAG, "UsbComScannerManager#串口扫码结果->$result")
                receiveDataListener?.onReceiveData(result)
            }
        } else {//根据EditText的文字变化处理扫码
            // Turning key dispatch off keeps dispatchKeyEvent from building a second copy of the
            // code the EditText already receives.
            setSupportEventDispatchScanCode(false)
            ScancodeAndTextChangeManager.getInstance(context)
                .registerScancodeListener(scanEditText, textScannerTimeout) { result ->
                    LogUtils.i(TAG, "ScancodeAndTextChangeManager#扫码结果->$result")
                    receiveDataListener?.onReceiveData(result)
                }
        }
        // The previous external executor is stopped before being replaced, so one external session
        // feeds the listener.
        mExternalScanner?.stopExternalScanner()
        mExternalScanner = ExternalScannerExecutor()
        mExternalScanner?.startExternalScanner(receiveDataListener)

        // Registers this object so receiveStatus is called on device status changes; unRegister
        // removes it.
        ScannerUsbCenter.instance.addScannerUsb(this)

        // Adds the camera scanner alongside the other sources, again replacing any running one.
        if (containInnerScanner) {
            mInnerScanner?.stop()
            mInnerScanner = InnerScannerExecutor()
            mInnerScanner?.start(context, cameraView, receiveDataListener, scannerInterval)
        }
    }

    /**
     * Full teardown of what register set up, whichever listener registered it.
     */
    fun unRegister(context: Context) {
        LogUtils.i(
            TAG,
            "unRegister, context: $context, onlyInner:${mOnlyInner}, activity: ${ActivityMgr.instance?.peek()?.localClassName}",
            true
        )
        // Cleared first so dispatchKeyEvent stops consuming keys at once.
        this.listener = null

        // A camera-only registration set up nothing else, so only the camera executor is stopped.
        if (mOnlyInner) {
            mInnerScanner?.stop()
            mInnerScanner = null
            mOnlyInner = false
            return
        }

        // stop acts only if a serial listener is registered; onDestroy then drops any half-typed
        // scan.
        stop(context)

        onDestroy()

        ScancodeAndTextChangeManager.getInstance(context).unRegisterScancodeListener()
        // Back to the default of accepting key events for the next keyboard-mode register.
        setSupportEventDispatchScanCode(true)
        UsbComScannerManager.getInstance(context).unRegisterReceiveDataListener()
        UsbComScannerManager.getInstance(context).unregisterReceiver()

        mInnerScanner?.stop()
        mInnerScanner = null
        mExternalScanner?.stopExternalScanner()
        mExternalScanner = null

        ScannerUsbCenter.instance.removeScannerUsb(this)
    }

    /**
     * Lets one of several registered screens leave without tearing down a listener registered
     * later. Example: A registers, then B; A's call removes A's hash but returns because B is the
     * current listener; B's call then runs the full teardown. A null extra passes both checks and
     * always tears down.
     */
    fun unRegister(context: Context, extra: OnReceiveDataListener?) {
        val hashCode = extra?.hashCode()?.toString() ?: ""
        LogUtils.i(
            TAG,
            "unRegister, activity: ${ActivityMgr.instance?.peek()?.localClassName}, hash: $hashCode",
            true
        )

        // A listener not in the set, such as one already removed, changes nothing.
        if (hashCode.isNotEmpty() && !mListenerHashCodes.contains(hashCode)) {
            LogUtils.i(
                TAG,
                "unRegister(context: Context, extra: !mListenerHashcodes.contains(hashCode)",
                true
            )
            return
        }
        mListenerHashCodes.remove(hashCode)
        // A listener that is no longer the active one only leaves the set.
        if (hashCode.isNotEmpty() && listener != null && listener?.hashCode()?.toString() != hashCode) {
            return
        }

        unRegister(context)
    }


    /**
     * Toggles whether dispatchKeyEvent handles keys; register and unRegister set it themselves, so
     * a value set here lasts only until the next of those calls.
     */
    fun setSupportEventDispatchScanCode(isSupportEventDispatchScanCode: Boolean) {
        this.isSupportEventDispatchScanCode = isSupportEventDispatchScanCode
    }

    /**
     * Resumes serial reading, but only while a serial data listener is registered, i.e. after a
     * keyboard-mode register.
     */
    fun start(context: Context) {
        if (UsbComScannerManager.getInstance(context).isRegisterReceiveDataListener()) {
            UsbComScannerManager.getInstance(context).start()
        }
    }

    /**
     * Pauses serial reading under the same condition as start.
     */
    fun stop(context: Context) {
        if (UsbComScannerManager.getInstance(context).isRegisterReceiveDataListener()) {
            UsbComScannerManager.getInstance(context).stop()
        }
    }

    /**
     * Resets the key-buffer state and detaches from ScannerUsbCenter.
     */
    private fun onDestroy() {
        contentSb.setLength(0)
        isScanning = false
        isSupportEventDispatchScanCode = true
        ScannerUsbCenter.instance.removeScannerUsb(this)
    }

    /**
     * Returns true when the event belongs to a scan, so the caller can consume it. Example: keys
     * "6", "9", "0", Enter: each character's down is buffered and sets isScanning, each up returns
     * true, Enter down is not buffered but returns true, and Enter up delivers "690", clears the
     * buffer and returns true.
     */
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        LogUtils.i(
            TAG,
            "dispatchKeyEvent, activity: ${ActivityMgr.instance?.peek()
                ?.localClassName}, action: ${event.action}, isSupport: $isSupportEventDispatchScanCode, listener: $listener"
        )

        //扫码监听为null或者不支持事件拦截扫码，则直接返回false
        if (listener == null || !isSupportEventDispatchScanCode) {
            return false
        }

        if (event.action == KeyEvent.ACTION_DOWN) {
            // Excluded keys are only logged and fall through to return isScanning.
            if (!checkKeyCode(event.keyCode)) {
                //其他的按键事件，不处理
                LogUtils.i(TAG, "ACTION_DOWN#keyCode: ${event.keyCode} ")
            } else {
                val unicodeChar = event.unicodeChar
                // Keys with no printable character are never buffered, but are still swallowed
                // while a scan is in progress.
                if (unicodeChar == 0) {
                    return isScanning
                }
                val keyChar = unicodeChar.toChar()
                LogUtils.i(
                    TAG,
                    "ACTION_DOWN#checkKeyCode#keyCode: ${event.keyCode} -> $keyChar, contentSb: $contentSb"
                )
                // A newline character is not stored, so it cannot end up inside the code.
                if (unicodeChar != '\n'.code) {
                    contentSb.append(keyChar)
                    isScanning = true
                }
            }
        } else if (KeyEvent.ACTION_UP == event.action) {
            val unicodeChar = event.unicodeChar
            val keyChar = unicodeChar.toChar()
            LogUtils.i(
                TAG,
                "ACTION_UP#keyCode: ${event.keyCode} -> $keyChar, isScanning:$isScanning"
            )

            //扫码完成 输出结果
            if (scanningIsOk(event.keyCode) && isScanning) {
                // Reached only when Enter is released during a scan; Enter with nothing buffered
                // returns false and reaches the app normally.
                val result = ScannerResult()
                // Tags the result with whatever ScannerUsbCenter reports as the current device.
                result.assignScanner(ScannerUsbCenter.instance.getCurUsbEnum())
                // trim removes surrounding whitespace the scanner may send.
                result.result = contentSb.toString().trim()
                result.isScan = true
                result.event = event
                listener?.onReceiveData(result)
                LogUtils.i(
                    TAG, "dispatchKeyEvent#焦点扫码枪${result}, listener=${listener != null}"
                )
                // Reset so the next scan starts empty; returning true consumes the Enter.
                contentSb.setLength(0)
                isScanning = false

                return true
            }
        }
        return isScanning
    }

    /**
     * Stores the application context once, so the first caller wins and no Activity is kept.
     */
    fun initContextIfNeed(context: Context) {
        if (appContext == null) {
            appContext = context.applicationContext
        }
    }

    /**
     * Reads the external SDK's list of online scanners as JSON; returns null when the SDK reports
     * none or the JSON cannot be parsed, the latter being logged.
     */
    @JvmStatic
    fun getExternalScannerOnLineList(): List<ExternalScannerOnlineEntity>? {
        val scannerOnLineList = ExternalScannerManager.getScannerOnLineList()
        LogUtils.i(TAG, "getExternalScannerOnLineList: $scannerOnLineList")
        if (scannerOnLineList.isNullOrEmpty()) {
            return null
        }
        var onLineList: List<ExternalScannerOnlineEntity>? = null
        try {
            // The TypeToken subclass keeps the List element type, which Gson would otherwise lose
            // to erasure.
            val typeToken = object : TypeToken<List<ExternalScannerOnlineEntity>>() {}.type
            onLineList = GsonUtil.jsonToObject(scannerOnLineList, typeToken)
        } catch (e: Exception) {
            LogUtils.e(TAG, "getExternalScannerOnLineList#exception:${e.message}", true)
        }
        return onLineList
    }

    /**
     * Only CLOSE matters: the partial scan is dropped and isScanning cleared, so the next scan
     * gets no leftover prefix and keys stop being swallowed. OPEN is only logged.
     */
    override fun receiveStatus(
        pvEnum: PVEnum, switchEnum: SwitchEnum, bcdDeviceDewo: Boolean, sn: String
    ) {
        LogUtils.i(
            TAG,
            "ScannerReceiveStatus, switchEnum:${switchEnum.desc}, PVEnum: $pvEnum, contentSb: $contentSb",
            true
        )
        if (SwitchEnum.CLOSE == switchEnum) {
            if (contentSb.isNotEmpty()) {
                contentSb.setLength(0)
            }
            isScanning = false
        }
    }

    /**
     * True for keys that may carry scan characters; Enter is excluded so it acts only as the
     * terminator on key up, and navigation, delete, volume and system keys never enter the buffer.
     */
    private fun checkKeyCode(keyCode: Int): Boolean {
        return KeyEvent.KEYCODE_ENTER != keyCode && //enter
                KeyEvent.KEYCODE_DPAD_DOWN != keyCode &&//下方向键
                KeyEvent.KEYCODE_DEL != keyCode && //退格键
                KeyEvent.KEYCODE_SHIFT_LEFT != keyCode &&//SHIFT
                KeyEvent.KEYCODE_SHIFT_RIGHT != keyCode &&//SHIFT
                KeyEvent.KEYCODE_DPAD_UP != keyCode &&//上方向键
                KeyEvent.KEYCODE_DPAD_LEFT != keyCode &&//左方向键
                KeyEvent.KEYCODE_DPAD_RIGHT != keyCode &&//右方向键
                KeyEvent.KEYCODE_VOLUME_UP != keyCode &&//音量加
                KeyEvent.KEYCODE_VOLUME_DOWN != keyCode &&//音量减
                KeyEvent.KEYCODE_TAB != keyCode &&//TAB键
                KeyEvent.KEYCODE_BACK != keyCode &&//返回键
                KeyEvent.KEYCODE_HOME != keyCode && //Home键
                KeyEvent.KEYCODE_MENU != keyCode && //菜单键
                KeyEvent.KEYCODE_POWER != keyCode//电源键
    }

    //扫码完成 输出结果
    private fun scanningIsOk(keyCode: Int): Boolean {
        // Enter is the only key that ends a scan.
        return KeyEvent.KEYCODE_ENTER == keyCode
    }
}

/*
 * Keeps a list of IUsbAction listeners and forwards USB attach and detach broadcasts to them on
 * the UI thread, with each device mapped to a PVEnum by its product and vendor id. A broadcast
 * receiver is registered on the app context when a new listener is added, and unregistered once
 * the last listener is removed. Separately, getCurUsbEnum scans UsbManager's device list and
 * caches the HID devices it finds. getPossibleUsbEnum returns that cache, which stays empty until
 * getCurUsbEnum has run.
 */
package alsc.saas.pos.android.pos.hm.scanner.impl.usbcom

import alsc.saas.pos.android.pos.hm.scanner.ennum.PVEnum
import alsc.saas.pos.android.pos.hm.scanner.ennum.ScannerInterfaceEnum
import alsc.saas.pos.android.pos.hm.scanner.ennum.SwitchEnum
import alsc.saas.pos.android.pos.hm.scanner.interfaces.IUsbAction
import alsc.saas.pos.peripheral.common.appContext
import alsc.saas.pos.peripheral.common.help.ThreadUtils
import alsc.saas.pos.peripheral.common.help.Utils
import alsc.saas.pos.peripheral.common.log.LogUtils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build

import java.util.Collections

import kotlin.LazyThreadSafetyMode

class ScannerUsbCenter private constructor() {

    companion object {

        private const val TAG = "ScannerUsbCenter"

        @JvmStatic
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ScannerUsbCenter()
        }
    }

    //usb状态接收者列表
    private val mScannerUsbs = Collections.synchronizedList(mutableListOf<IUsbAction>())

    /**
     * Written only by getCurUsbEnum; it holds the HID devices found by the most recent scan.
     */
    private var mCurUsbDevices = mutableListOf<PVEnum>()

    /**
     * usb插拔广播 -> sendUsbEvent; registered on the app context while any receiver is listed
     */
    private val mUsbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents without a device extra are dropped.
            val device = intent?.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE) ?: return
            // Any action other than DETACHED counts as OPEN; under the registered filter, that is
            // ATTACHED.
            val switchEnum = if (UsbManager.ACTION_USB_DEVICE_DETACHED == intent.action) SwitchEnum.CLOSE else SwitchEnum.OPEN
            // Reading the serial number can throw, so any failure yields an empty string.
            sendUsbEvent(device.productId, device.vendorId, switchEnum, sn = runCatching { device.serialNumber }.getOrNull().orEmpty())
        }
    }
    /**
     * The context the receiver is currently registered on, or null when it is not registered;
     * unregisterUsbReceiver relies on this to skip the call.
     */
    private var mUsbReceiverContext: Context? = null

    @Synchronized
    fun addScannerUsb(item: IUsbAction) {
        // Duplicate listeners return here, so the receiver is not registered again.
        if (mScannerUsbs.contains(item)) return
        mScannerUsbs.add(item)
        // The broadcast receiver is registered anew with each new receiver, on the current app context.
        unregisterUsbReceiver()
        // If appContext is null, the listener is still stored, but no receiver is registered.
        appContext?.let {
            val filter = IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED).apply { addAction(UsbManager.ACTION_USB_DEVICE_DETACHED) }
            // From API 33 the exported flag is passed explicitly; older versions use the
            // two-argument overload.
            if (Build.VERSION.SDK_INT >= 33) it.registerReceiver(mUsbReceiver, filter, Context.RECEIVER_EXPORTED) else it.registerReceiver(mUsbReceiver, filter)
            mUsbReceiverContext = it
        }
    }

    @Synchronized
    fun removeScannerUsb(item: IUsbAction) {
        if (mScannerUsbs.contains(item)) mScannerUsbs.remove(item)
        // The receiver is torn down only when the last listener leaves.
        if (mScannerUsbs.isEmpty()) unregisterUsbReceiver()
    }

    private fun unregisterUsbReceiver() {
        // unregisterReceiver throws if the receiver is not registered; runCatching absorbs that.
        mUsbReceiverContext?.let { runCatching { it.unregisterReceiver(mUsbReceiver) } }
        mUsbReceiverContext = null
    }

    /**
     * 发送设备连接状态
     */
    fun sendUsbEvent(
        pid: Int,
        vid: Int,
        switchEnum: SwitchEnum,
        bcdDeviceDewo: Boolean = false,
        sn: String = ""
    ) {
        val pvEnum = PVEnum.findPvEnumByPVid(pid, vid)
        LogUtils.i(
            TAG,
            "sendUsbEvent->$pvEnum ,switch->$switchEnum, pid->${Utils.toHexString(pid)}, vid->${Utils.toHexString(vid)}",
            true
        )
        // Delivery is posted to the UI thread, so listeners always run there, whichever thread
        // calls sendUsbEvent.
        ThreadUtils.runOnUiThread(Runnable {
            mScannerUsbs.forEach { item ->
                item.receiveStatus(pvEnum, switchEnum, bcdDeviceDewo, sn)
            }
        })
    }

    /**
     * 返回usb列表
     */
    fun findPvEnum(context: Context?): List<PVEnum> {
        val list = mutableListOf<PVEnum>()
        runCatching {
            (context?.getSystemService(Context.USB_SERVICE) as? UsbManager)?.deviceList?.values?.let {
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val usbDevice = iterator.next()
                    val pvEnum = PVEnum.findPvEnumByPVid(usbDevice.productId, usbDevice.vendorId)
                    // UNKNOWN devices and USB_COM devices are skipped. An exception stops the scan
                    // and returns what was gathered so far.
                    if (pvEnum != PVEnum.UNKNOWN
                        && pvEnum.interfaceType != ScannerInterfaceEnum.USB_COM
                    ) {
                        list.add(pvEnum)
                    }
                }
            }
        }.onFailure { }
        return list
    }

    /**
     * 获得当前usb接口的设备
     */
    fun getCurUsbEnum(): List<PVEnum> {
        val devicesList = findPvEnum(appContext)
        // An empty scan also clears the cache, so getPossibleUsbEnum then returns an empty list.
        if (devicesList.isEmpty()) {
            mCurUsbDevices = mutableListOf()
            return mCurUsbDevices
        }
        val usbList = mutableListOf<PVEnum>()
        devicesList.forEach { item ->
            if (item.interfaceType == ScannerInterfaceEnum.HID)
                usbList.add(item)
        }
        mCurUsbDevices = usbList
        return mCurUsbDevices
    }

    /**
     * @desc 获取可能存在的设备
     */
    fun getPossibleUsbEnum():List<PVEnum>{
        // Returns the cached list from the last getCurUsbEnum without rescanning.
        return mCurUsbDevices
    }
}

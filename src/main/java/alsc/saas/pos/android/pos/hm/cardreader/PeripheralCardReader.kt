/*
 * Adapts the card reader API to PeripheralCardReaderManager, whose calls run on a worker thread
 * and report back through the given IReadCardCallback. The connect and read entry points store the
 * reader type in currentReadCardType and start reading through the manager. They also register
 * this object with ScannerUsbCenter so that receiveStatus hears USB plug changes. Reading stops
 * when a CLOSE status arrives or disConnectDevice is called, but only disConnectDevice also
 * unregisters this object.
 */
package alsc.saas.pos.android.pos.hm.cardreader

import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCardApi
import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCardCallback
import alsc.saas.pos.android.pos.hm.scanner.ennum.PVEnum
import alsc.saas.pos.android.pos.hm.scanner.ennum.SwitchEnum
import alsc.saas.pos.android.pos.hm.scanner.export.ScannerManager
import alsc.saas.pos.android.pos.hm.scanner.impl.external.checkHardwareServiceVersion
import alsc.saas.pos.android.pos.hm.scanner.impl.usbcom.ScannerUsbCenter
import alsc.saas.pos.android.pos.hm.scanner.interfaces.IUsbAction
import alsc.saas.pos.peripheral.common.log.LogUtils

import android.content.Context

class PeripheralCardReader : IReadCardApi, IUsbAction {

    /**
     * The reader type used by readCardNumber and getConnectedCarReaderList; it stays 1005 until a
     * connect call sets it.
     */
    private var currentReadCardType = 1005


    companion object {
        const val TAG = "PeripheralCardReader"
    }

    override fun connectDevice(context: Context, readCarderType: Int, callback: IReadCardCallback) {
        ScannerManager.initContextIfNeed(context)
        currentReadCardType = readCarderType
        /*initPeripheralSDK成功后返回数据*/
        PeripheralCardReaderManager.startAndGetData(context, currentReadCardType, checkHardwareServiceVersion(46),true,callback)
        ScannerUsbCenter.instance.addScannerUsb(this)
    }

    override fun readCardNumber(context: Context, callback: IReadCardCallback, isDelay: Boolean, isDisConnect: Boolean) {
        ScannerUsbCenter.instance.addScannerUsb(this)
        PeripheralCardReaderManager.startAndGetData(context, currentReadCardType, true, false, callback)
    }

    override fun readCardConnAndReadNumber(context: Context, readCarderType: Int, callback: IReadCardCallback, isDelay: Boolean, isDisConnect: Boolean) {
        ScannerManager.initContextIfNeed(context)
        currentReadCardType = readCarderType
        /*initPeripheralSDK成功后返回数据*/
        PeripheralCardReaderManager.startAndGetData(context, readCarderType, true,false, callback)
        ScannerUsbCenter.instance.addScannerUsb(this)
    }

    override fun getConnectedCarReaderList(context: Context, callback: IReadCardCallback) {
        PeripheralCardReaderManager.startAndGetOnLineDevice(
            context = context,
            cardReaderType = currentReadCardType,
            isStart = true,
            connectDevice = false,
            callback = callback)
    }

    override fun disConnectDevice() {
        PeripheralCardReaderManager.disConnectDeviceAsync()
        ScannerUsbCenter.instance.removeScannerUsb(this)
    }

    override fun receiveStatus(pvEnum: PVEnum, switchEnum: SwitchEnum, bcdDeviceDewo: Boolean, sn: String) {
        // Only a CLOSE switch status triggers a stop; other states are ignored, and this object
        // stays registered with ScannerUsbCenter either way.
        if (switchEnum.status == SwitchEnum.CLOSE.status) {
            LogUtils.i(
                TAG,
                "receiveStatus, 读卡器已拔出-PVEnum: $pvEnum, bcdDeviceDewo: $bcdDeviceDewo, sn: $sn"
            )
            PeripheralCardReaderManager.disConnectDeviceAsync()
        }
    }
}

/*
 * Adapts one of several vendor card readers to the IReadCardApi contract: a numeric type picks an
 * IReadCard implementation, and connect or read requests go to it through wrapper callbacks. The
 * wrappers pass only the events the caller asked for and log the rest. The chosen reader lives in
 * mReadCard, shared by every method, so connectDevice (or readCardConnAndReadNumber) must run
 * before readCardNumber. The class also registers itself with ScannerUsbCenter as an IUsbAction,
 * so that a reported unplug runs disConnectDevice, which unregisters it and drops the reader.
 */
package alsc.saas.pos.android.pos.hm.cardreader

import alsc.saas.pos.android.pos.hm.cardreader.entity.McUsbInfo
import alsc.saas.pos.android.pos.hm.cardreader.entity.ReadCardDataEntity
import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCard
import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCardApi
import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCardCallback
import alsc.saas.pos.android.pos.hm.cardreader.type.LianDiReadCard
import alsc.saas.pos.android.pos.hm.cardreader.type.OnPosInternalReadCard
import alsc.saas.pos.android.pos.hm.cardreader.type.WatchDataReadCard
import alsc.saas.pos.android.pos.hm.errorcode.CardReaderErrorCode
import alsc.saas.pos.android.pos.hm.scanner.ennum.PVEnum
import alsc.saas.pos.android.pos.hm.scanner.ennum.SwitchEnum
import alsc.saas.pos.android.pos.hm.scanner.impl.usbcom.ScannerUsbCenter
import alsc.saas.pos.android.pos.hm.scanner.interfaces.IUsbAction
import alsc.saas.pos.peripheral.common.help.GsonUtil
import alsc.saas.pos.peripheral.common.log.LogUtils

import android.content.Context

/**
 * 第三方 SDK 读卡器
 */
class ThirdSdkCardReader : IReadCardApi, IUsbAction {

    /**
     * Holds the active reader. It is null until connectDevice maps a supported type, and it is
     * reset to null by disConnectDevice, which is how readCardNumber detects "not connected".
     */
    private var mReadCard: IReadCard? = null

    override fun connectDevice(context: Context, readCarderType: Int, callback: IReadCardCallback) {
        // Releases any previous reader and USB registration before replacing mReadCard; without
        // this the old reader would be overwritten without its disconnectDevice being called.
        disConnectDevice()
        //初始化
        mReadCard = getReadCarder(readCarderType)
        // Unsupported types (anything but 1004, 1005, 1006 and 4) fail at once with the
        // not-supported code, and no USB listener is registered.
        if (mReadCard == null) {
            callback.onConnectFailed(
                CardReaderErrorCode.THIRDSDK_NOT_SUPPORT_CARDER_ERROR.code,
                CardReaderErrorCode.THIRDSDK_NOT_SUPPORT_CARDER_ERROR.message
            )
            return
        }
        // During connect only the two connect outcomes reach the caller; any read or list events
        // the reader emits here are only logged.
        mReadCard?.connectDevice(context, object : IReadCardCallback {
            override fun onConnectSuccess(sn: String?) {
                callback.onConnectSuccess(sn)
                LogUtils.i(TAG, "connectDevice-onConnectSuccess, readCarderType: $readCarderType")
            }

            override fun onConnectFailed(errorCode: String, errorMessage: String) {
                callback.onConnectFailed(errorCode, errorMessage)
                LogUtils.i(
                    TAG,
                    "connectDevice-onConnectFailed, readCarderType: $readCarderType, errorCode: $errorCode, errorMessage: $errorMessage"
                )
            }

            override fun onReadSuccess(cardNumber: String) {
                LogUtils.i(
                    TAG,
                    "connectDevice-onReadSuccess, readCarderType: $readCarderType, cardNumber: $cardNumber"
                )
            }

            override fun onReadSuccess(dataEntity: ReadCardDataEntity?) {
                LogUtils.i(
                    TAG,
                    "connectDevice-onReadSuccess, readCarderType: $readCarderType, cardNumber: ${
                        GsonUtil.toJSONString(dataEntity)
                    }"
                )
            }

            override fun onLineListSuccess(items: List<McUsbInfo>?) {
                LogUtils.i(TAG, "connectDevice-onLineListSuccess, items: ${items?.size}")
            }

            override fun onReadFailed(errorCode: String, errorMessage: String) {
                LogUtils.i(
                    TAG,
                    "connectDevice-onReadFailed, readCarderType: $readCarderType, errorCode: $errorCode, errorMessage: $errorMessage"
                )
            }
        })
        // Registration happens as soon as the connect has been started, without waiting for
        // onConnectSuccess, so an unplug while connecting still triggers disConnectDevice.
        ScannerUsbCenter.instance.addScannerUsb(this)
    }

    override fun readCardNumber(
        context: Context,
        callback: IReadCardCallback,
        isDelay: Boolean,
        isDisConnect: Boolean,
    ) {
        // Precondition: a prior successful mapping in connectDevice; otherwise the caller gets a
        // read failure with the connect-device error code and a hint to connect first.
        if (mReadCard == null) {
            callback.onReadFailed(
                CardReaderErrorCode.THIRDSDK_CONNECT_DEVICE_ERROR.code,
                "${CardReaderErrorCode.THIRDSDK_CONNECT_DEVICE_ERROR.message}->请先连接设备"
            )
            return
        }
        // This wrapper is the mirror of the one in connectDevice: read outcomes go to the caller,
        // connect events are only logged. isDelay and isDisConnect are passed to the reader
        // unchanged.
        mReadCard?.readCardNumber(context, object : IReadCardCallback {
            override fun onConnectSuccess(sn: String?) {
                LogUtils.i(TAG, "readCardNumber-onConnectSuccess")
            }

            override fun onConnectFailed(errorCode: String, errorMessage: String) {
                LogUtils.i(
                    TAG,
                    "readCardNumber-onConnectFailed, Code: $errorCode, Message: $errorMessage"
                )
            }

            override fun onReadSuccess(cardNumber: String) {
                callback.onReadSuccess(cardNumber)
                LogUtils.i(TAG, "readCardNumber-onConnectFailed, cardNumber: $cardNumber")
            }

            override fun onReadSuccess(dataEntity: ReadCardDataEntity?) {
                LogUtils.i(TAG, "readCardNumber-onReadSuccess, dataEntity: ${GsonUtil.toJSONString(dataEntity)}")
            }

            override fun onLineListSuccess(items: List<McUsbInfo>?) {
                LogUtils.i(TAG, "readCardNumber-onLineListSuccess, items: ${items?.size}")
            }

            override fun onReadFailed(errorCode: String, errorMessage: String) {
                callback.onReadFailed(errorCode, errorMessage)
                LogUtils.i(
                    TAG,
                    "readCardNumber-onReadFailed, Code: $errorCode, Message: $errorMessage"
                )
            }
        }, isDelay, isDisConnect)
    }

    override fun readCardConnAndReadNumber(
        context: Context,
        readCarderType: Int,
        callback: IReadCardCallback,
        isDelay: Boolean,
        isDisConnect: Boolean,
    ) {
        // Chains the two steps: the read is started only inside onConnectSuccess, so a failed or
        // unsupported connect never reaches the reader's readCardNumber.
        connectDevice(context, readCarderType, object : IReadCardCallback {
            override fun onConnectSuccess(sn: String?) {
                LogUtils.i(TAG, "readCardConnAndReadNumber-onConnectSuccess")
                callback.onConnectSuccess(sn)
                // Unlike readCardNumber, this hands the caller's own callback straight to the
                // reader, so every event from the read, including connect and list events, reaches
                // the caller unfiltered.
                mReadCard?.readCardNumber(context, callback, isDelay, isDisConnect)
            }

            override fun onConnectFailed(errorCode: String, errorMessage: String) {
                callback.onConnectFailed(errorCode, errorMessage)
                LogUtils.i(
                    TAG,
                    "readCardConnAndReadNumber-onConnectFailed, Code: $errorCode, Message: $errorMessage"
                )
            }

            override fun onReadSuccess(cardNumber: String?) {
                LogUtils.i(
                    TAG,
                    "readCardConnAndReadNumber-onReadSuccess, cardNumber: $cardNumber"
                )
            }

            override fun onReadSuccess(dataEntity: ReadCardDataEntity?) {
                LogUtils.i(TAG, "readCardConnAndReadNumber-onReadSuccess, dataEntity: ${GsonUtil.toJSONString(dataEntity)}")
            }

            override fun onLineListSuccess(items: List<McUsbInfo>?) {
                LogUtils.i(TAG, "readCardConnAndReadNumber-onLineListSuccess, items: ${items?.size}")
            }

            override fun onReadFailed(errorCode: String?, errorMessage: String?) {
                LogUtils.i(
                    TAG,
                    "readCardConnAndReadNumber-onReadFailed, Code: $errorCode, Message: $errorMessage"
                )
            }
        })
    }

    /**
     * The failure is reported through onReadFailed, not onConnectFailed, and mReadCard is neither
     * consulted nor changed.
     */
    override fun getConnectedCarReaderList(context: Context, callback: IReadCardCallback) {
        // Listing the connected readers needs the hardware service; the third-party SDKs can't.
        callback.onReadFailed(
            CardReaderErrorCode.THIRDSDK_NOT_SUPPORT_CARDER_ERROR.code,
            CardReaderErrorCode.THIRDSDK_NOT_SUPPORT_CARDER_ERROR.message
        )
    }

    /**
     * Order matters: the listener is removed first so no unplug event re-enters while the reader
     * is shut down. When mReadCard is already null, the disconnect step is skipped and the field
     * stays null.
     */
    override fun disConnectDevice() {
        ScannerUsbCenter.instance.removeScannerUsb(this)
        mReadCard?.disconnectDevice()
        mReadCard = null
    }

    /**
     * Maps the caller's type code to a reader. For example, 1005 gives WatchDataReadCard, 4 gives
     * the logging stub, and 7 logs "getReadCarder-else" and returns null.
     */
    private fun getReadCarder(readCarderType: Int): IReadCard? {
        return when (readCarderType) {
            1004 -> OnPosInternalReadCard()
            1005 -> WatchDataReadCard()
            1006 -> LianDiReadCard()
            // 仅打印日志的空实现
            4 -> object : IReadCard {
                // The stub never invokes the callback, so a connectDevice with type 4 produces
                // neither onConnectSuccess nor onConnectFailed for the caller.
                override fun connectDevice(context: Context?, callback: IReadCardCallback?) {
                    LogUtils.i(TAG, "getReadCarder-IReadCard-connectDevice")
                }

                override fun disconnectDevice() {
                    LogUtils.i(TAG, "getReadCarder-IReadCard-disconnectDevice")
                }

                override fun readCardNumber(
                    context: Context?,
                    callback: IReadCardCallback?,
                    isDelay: Boolean,
                    isDisConnect: Boolean,
                ) {
                    LogUtils.i(TAG, "getReadCarder-IReadCard-readCardNumber")
                }
            }
            else -> {
                LogUtils.i(TAG, "getReadCarder-else")
                null
            }
        }
    }

    /**
     * Only a status equal to SwitchEnum.CLOSE triggers teardown; pvEnum, bcdDeviceDewo and sn are
     * logged but not used to filter which device was removed.
     */
    override fun receiveStatus(
        pvEnum: PVEnum,
        switchEnum: SwitchEnum,
        bcdDeviceDewo: Boolean,
        sn: String,
    ) {
        if (switchEnum.status == SwitchEnum.CLOSE.status) {
            LogUtils.i(
                TAG,
                "receiveStatus, 读卡器已拔出-PVEnum: $pvEnum, bcdDeviceDewo: $bcdDeviceDewo, sn: $sn"
            )
            disConnectDevice()
        }
    }

    companion object {
        const val TAG = "ThirdSdkCardReader"
    }
}

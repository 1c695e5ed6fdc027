/*
 * Drives the hardware peripheral SDK for membership card readers: it initialises the SDK, starts
 * or stops the data stream, and lists online readers. startAndGetData moves to a worker thread,
 * initialises the SDK and then calls processInitFinishAndGetData. That method reports connection
 * success and subscribes to pushed data. Each pushed JSON message is parsed into a
 * ReadCardDataEntity and classified by handleData into connection status, connection error, read
 * error or card number. The matching callback is invoked, and the stream is stopped whenever
 * handleData returns true. Device codes choose which error strings are matched.
 */
package alsc.saas.pos.android.pos.hm.cardreader

import alsc.saas.pos.android.pos.hm.cardreader.entity.McUsbInfo
import alsc.saas.pos.android.pos.hm.cardreader.entity.ReadCardDataEntity
import alsc.saas.pos.android.pos.hm.cardreader.enums.UsbConnectStatusEnum
import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCardCallback
import alsc.saas.pos.android.pos.hm.errorcode.CardReaderErrorCode
import alsc.saas.pos.android.pos.hm.errorcode.CommonErrorCode
import alsc.saas.pos.peripheral.common.error.ErrorBean
import alsc.saas.pos.peripheral.common.help.GsonUtil
import alsc.saas.pos.peripheral.common.help.ThreadUtils
import alsc.saas.pos.peripheral.common.log.LogUtils
import alsc.saas.pos.peripheral.common.log.PTracer

import android.content.Context
import android.text.TextUtils

import com.google.gson.reflect.TypeToken
import com.jalsatra.peripheralsdk.PeripheralSDKManager
import com.jalsatra.service.peripheral.entity.CommandExtra

object PeripheralCardReaderManager {

    private const val TAG = "PeripheralCardReaderManager"
    // 内置读卡器
    private const val INTERNAL_DEVICE_CODE = 1
    // 华视微讯
    private const val WATCHDATA_DEVICE_CODE = 2
    // 联迪
    private const val LIANDI_DEVICE_CODE = 3
    // 海信
    private const val HRC01_DEVICE_CODE = 4

    //查询在线设备超时时间(毫秒)
    private const val MEMBER_CARD_ONLINE = 5000

    /**
     * 获取在线的读卡器设备列表
     */
    fun startAndGetOnLineDevice(context: Context, cardReaderType: Int, isStart: Boolean, connectDevice: Boolean, callback: IReadCardCallback) {
        // The SDK initialisation and the blocking online query both run off the caller's thread.
        ThreadUtils.runOnWorkThread {
            try {
                // Every failure path here reports onLineListSuccess(null) rather than
                // onConnectFailed, so callers cannot tell an empty list from an init or parse
                // failure.
                PeripheralSDKManager.getInstance().initPeripheralSDK(context.applicationContext) { success: Boolean ->
                    if (success) {
                        val cardList = PeripheralSDKManager.getInstance()
                            .getPeripheralInfoResult(CommandExtra(13501, MEMBER_CARD_ONLINE))
                        LogUtils.i(TAG, "startAndGetOnLineDevice, cardList: $cardList")
                        // An empty reply yields null, not an empty list.
                        if (cardList.isEmpty()) {
                            callback.onLineListSuccess(null)
                        } else {
                            try {
                                // The anonymous TypeToken keeps the generic element type so Gson
                                // builds McUsbInfo objects instead of maps.
                                val onLineList: List<McUsbInfo> = GsonUtil.jsonToObject(cardList, object : TypeToken<List<McUsbInfo>>() {}.type)
                                callback.onLineListSuccess(onLineList)
                            } catch (e: Exception) {
                                LogUtils.e(
                                    TAG,
                                    "startAndGetOnLineDevice-initPeripheralSDK-error, Throwable: ${e.message}",
                                    true
                                )
                                callback.onLineListSuccess(null)
                            }
                        }
                    } else {
                        LogUtils.e(TAG, "startAndGetOnLineDevice-initPeripheralSDK-error,", true)
                        callback.onLineListSuccess(null)
                    }
                }
            } catch (e: Throwable) {
                LogUtils.e(TAG, "startAndGetOnLineDevice-initPeripheralSDK-error, Throwable: ${e.message}", true)
                callback.onLineListSuccess(null)
                LogUtils.e(TAG, "startAndGetOnLineDevice, Throwable: ${e.message}")
            }
        }
    }

    /**
     * isStart decides whether the data stream is opened after init, and connectDevice is passed on
     * to handleData. Any exception thrown synchronously during init is turned into a connect
     * failure, a stop and a trace.
     */
    fun startAndGetData(context: Context, cardReaderType: Int, isStart: Boolean, connectDevice: Boolean, callback: IReadCardCallback) {
        ThreadUtils.runOnWorkThread {
            try {
                preInitPeripheralSDK(context, cardReaderType, callback, isStart, connectDevice)
            } catch (e: Throwable) {
                LogUtils.e(
                    TAG,
                    "startAndGetData-initPeripheralSDK-error, cardReaderType:$cardReaderType, Throwable: ${e.message}",
                    true
                )
                callbackConnectFailed(callback)

                // This calls the synchronous stop directly because the code is already on the
                // worker thread.
                disConnectDevice()

                PTracer.traceFailure("cardReader","read_number","hardware_service", cardReaderType.toString(),CommonErrorCode.SERVICE_INIT_ERROR,e)
            }
        }
    }


    private fun preInitPeripheralSDK(context: Context, cardReaderType: Int, callback: IReadCardCallback, isStart: Boolean, connectDevice: Boolean) {
        PeripheralSDKManager.getInstance().initPeripheralSDK(context.applicationContext) { success: Boolean ->
            if (success) {
                // Runs inside the SDK's init callback, so processInitFinishAndGetData is reached
                // only after a successful init.
                processInitFinishAndGetData(cardReaderType, callback, isStart, connectDevice)
            } else {
                callbackConnectFailed(callback)
                LogUtils.e(TAG, "preInitPeripheralSDK, cardType:$cardReaderType", true)

                PTracer.traceFailure("cardReader","read_number","hardware_service", cardReaderType.toString(),CommonErrorCode.SERVICE_INIT_ERROR,"")
            }
        }
    }

    //初始化完成并获取数据
    private fun processInitFinishAndGetData(cardReaderType: Int, callback: IReadCardCallback, isStart: Boolean, connectDevice: Boolean) {

        // For every type except 1008, success is reported as soon as init finishes, with an empty
        // serial. For 1008, an immediate success is reported only when isStart is false. If 1008
        // is started, success comes later from handleData when a CONNECTED status arrives carrying
        // entity.sn.
        if (1008 != cardReaderType) {
            callback.onConnectSuccess("")
        }else{
            if (!isStart) {
                callback.onConnectSuccess("")
            }
        }

        // When isStart is false, the method ends after the success callback and no data is
        // subscribed.
        if (isStart) {
            // commandType 13501：会员卡(MEMBERSHIP_CARD)
            PeripheralSDKManager.getInstance().startGetPeripheralData(
                peripheral = 13501,
                configs = intArrayOf(cardReaderType)){ data ->
                val readCardDataEntity = GsonUtil.jsonToObject(data, ReadCardDataEntity::class.java)

                LogUtils.i(TAG, "processInitFinishAndGetData, cardType: $cardReaderType, entity: ${readCardDataEntity != null}, data: $data")
                when {
                    readCardDataEntity == null -> {}

                    // Stops the stream when handleData returns true, which it does for every
                    // error. A card number or a status-only message leaves the stream running for
                    // further reads.
                    handleData(readCardDataEntity, cardReaderType, connectDevice, callback) -> disConnectDevice()
                }
            }
        }
    }

    /**
     * All init failures share the SERVICE_INIT_ERROR code and message.
     */
    private fun callbackConnectFailed(callback: IReadCardCallback) {
        callback.onConnectFailed(
            CommonErrorCode.SERVICE_INIT_ERROR.code,
            CommonErrorCode.SERVICE_INIT_ERROR.message
        )
    }

    //对返回的设备数据处理，返回true表示需要断开设备
    private fun handleData(entity: ReadCardDataEntity, cardReaderType: Int, connectDevice: Boolean, callback: IReadCardCallback): Boolean {
        // 设备连接状态结果返回分支
        val connectStatus = entity.connectStatus
        // A message with a connect status and no result is a status report. After the callback it
        // still falls through to the return below. With an empty errorString and no error code
        // match, it returns false, so the stream keeps running.
        if (null != connectStatus && TextUtils.isEmpty(entity.result)) {
            LogUtils.i(TAG, "handleData, 硬件服务读卡连接状态, connectStatus: $connectStatus")
            when {
                // 设备已连接
                connectStatus == UsbConnectStatusEnum.CONNECTED.connectStatus -> callback.onConnectSuccess(entity.sn)
                // 设备连接断开：设备断开
                connectStatus == UsbConnectStatusEnum.DISCONNECT.connectStatus -> {
                    callback.onConnectFailed(
                        CardReaderErrorCode.PERIPHERAL_DISCONNECT_ERROR.code,
                        CardReaderErrorCode.PERIPHERAL_DISCONNECT_ERROR.message
                    )
                }
                // 设备未打开：设备打开失败
                connectStatus == UsbConnectStatusEnum.OPEN_ERROR.connectStatus -> {
                    callback.onConnectFailed(
                        CardReaderErrorCode.PERIPHERAL_OPEN_ERROR_ERROR.code,
                        CardReaderErrorCode.PERIPHERAL_OPEN_ERROR_ERROR.message
                    )
                }
                else -> Unit
            }
        }
        // A non-empty errorString always ends in a failure callback and returns true. Otherwise
        // the message is treated as a card number, although the result text is still checked for
        // known error markers.
        return when{
            //SDK返回异常数据
            !TextUtils.isEmpty(entity.errorString) -> {
                //先判断是否为连接异常，否则按读卡异常处理
                val errorConnectCode = handleConnectException(entity)
                when {
                    //连接异常
                    errorConnectCode != null -> {
                        callback.onConnectFailed(errorConnectCode.code, errorConnectCode.message)

                        LogUtils.e(
                            TAG,
                            "handleData, 硬件服务读卡初始化异常, errorCode: ${entity.errorCode}, errMessage: ${entity.errorString}",
                            true
                        )

                        PTracer.traceFailure("cardReader","read_number","hardware_service", cardReaderType.toString(),
                            errorConnectCode.code,errorConnectCode.message,"errorCode: ${entity.errorCode}, errMessage: ${entity.errorString}")
                        true
                    }

                    //读卡异常
                    else -> {
                        // Read errors that match no known pattern fall back to
                        // PERIPHERAL_READ_NUMBER_ERROR, so onReadFailed is always called on this
                        // branch.
                        val errorReadCode = handleReadException(entity.device, entity.errorCode, entity.errorString)
                        when {
                            errorReadCode != null -> {
                                callback.onReadFailed(errorReadCode.code, errorReadCode.message)

                                LogUtils.e(
                                    TAG,
                                    "handleData, 硬件服务读卡异常, errorCode: ${entity.errorCode}, errMessage: ${entity.errorString}",
                                    true
                                )

                                PTracer.traceFailure("cardReader","read_number","hardware_service", cardReaderType.toString(),
                                    errorReadCode.code,errorReadCode.message,"errorCode: ${entity.errorCode}, errMessage: ${entity.errorString}")
                            }
                            else -> {
                                callback.onReadFailed(CardReaderErrorCode.PERIPHERAL_READ_NUMBER_ERROR.code, CardReaderErrorCode.PERIPHERAL_READ_NUMBER_ERROR.message)

                                LogUtils.e(
                                    TAG,
                                    "handleData, 硬件服务读卡异常, errorCode: ${entity.errorCode}, errMessage: ${entity.errorString}",
                                    true
                                )

                                PTracer.traceFailure("cardReader","read_number","hardware_service", cardReaderType.toString(),
                                    CardReaderErrorCode.PERIPHERAL_READ_NUMBER_ERROR,"errorCode: ${entity.errorCode}, errMessage: ${entity.errorString}")
                            }
                        }
                        true
                    }
                }
            }
            //实体卡号数据
            else -> when (val errorCode = handleReadException(entity.device, entity.errorCode, entity.result)) {
                //无读卡异常
                null -> {
                    // An empty result with no error gives no callback and returns false, so
                    // status-only messages stay silent here.
                    if (!TextUtils.isEmpty(entity.result)) {
                        LogUtils.i(TAG, "handleReadException, 硬件服务读卡成功, result: ${entity.result}", true)
                        // Both onReadSuccess overloads fire, first with the raw number and then
                        // with the whole entity.
                        callback.onReadSuccess(entity.result)
                        callback.onReadSuccess(entity)

                        PTracer.traceSuccess("cardReader","read_number","hardware_service", cardReaderType.toString(),entity.result.toString())
                    }
                    false
                }
                //读卡异常
                else -> {
                    callback.onReadFailed(errorCode.code, errorCode.message)

                    LogUtils.e(TAG, "handleReadException, 硬件服务读卡异常, ${entity.result}", true)

                    PTracer.traceFailure("cardReader","read_number","hardware_service", cardReaderType.toString(),errorCode.code,errorCode.message,entity.toString())
                    true
                }
            }
        }
    }

    //是否屏蔽该类异常
    private fun shouldShieldingException(data: String): Boolean {
        // Returns true only for a WATCHDATA device message whose errorCode contains "EX" and whose
        // errorString contains "6200". Unparsable data or any other device gives false.
        val entity = GsonUtil.jsonToObject(data, ReadCardDataEntity::class.java)
        if (null != entity && entity.device == WATCHDATA_DEVICE_CODE) {
            if (entity.errorCode.contains("EX") && entity.errorString.contains("6200")) {
                return true
            }
        }
        return false
    }

    //断开设备连接
    fun disConnectDeviceAsync() {
        // This variant is for callers not already on the worker thread, such as the USB unplug
        // handler and disConnectDevice in the reader class.
        ThreadUtils.runOnWorkThread { disConnectDevice() }
    }

    //断开设备连接
    private fun disConnectDevice() {
        // Stop failures are only logged, so this can be called more than once, and it can run on
        // error paths without throwing.
        try {
            PeripheralSDKManager.getInstance().stopGetPeripheralData(
                peripheral = 13501
            )
            LogUtils.i(TAG, "disConnectDevice, 硬件服务stopGetPeripheralData(MEMBERSHIP_CARD)")
        } catch (e: Exception) {
            LogUtils.e(
                TAG,
                "disConnectDevice, 硬件服务读卡器(stopGetPeripheralData(MEMBERSHIP_CARD))释放资源异常：${e.message}",
                e
            )
        }
    }

    // 连接异常分类处理
    private fun handleConnectException(entity: ReadCardDataEntity): ErrorBean? {
        // Only WATCHDATA, when the errorCode contains "T5", and HRC01, when the errorCode starts
        // with "-" or the errorString contains ERROR_INIT_FAIL, map to an init failure. Every
        // other case returns null and is handled as a read error.
        when (entity.device) {
            WATCHDATA_DEVICE_CODE -> {
                if (entity.errorCode.contains("T5")) {
                    return CardReaderErrorCode.PERIPHERAL_INIT_FAIL_ERROR
                }
            }
            HRC01_DEVICE_CODE -> {
                if (entity.errorCode.startsWith("-") || entity.errorString.contains(
                        "ERROR_INIT_FAIL"
                    )
                ) {
                    return CardReaderErrorCode.PERIPHERAL_INIT_FAIL_ERROR
                }
            }
        }
        return null
    }

    // 读卡异常分类处理
    private fun handleReadException(type: Int, errorCode: String, errorString: String): ErrorBean? {
        // The first match wins within each device. Internal and HRC01 readers are matched on
        // errorString, and WATCHDATA on errorCode. Because "XY" is tested before "EX", a code
        // containing both is reported as a timeout. LIANDI and unknown device codes always return
        // null.
        when (type) {
            INTERNAL_DEVICE_CODE -> {
                when {
                    // 1.nfc模块寻卡超时
                    errorString.contains("ERROR_NFC_SEEK_CARD_TIMEOUT") -> {
                        return CardReaderErrorCode.PERIPHERAL_INTERNAL_NFC_SEEK_CARD_TIMEOUT_ERROR
                    }
                    // 2.nfc模块比较卡片未通过,此张卡不可用
                    errorString.contains("ERROR_NFC_CARD_MATCH_FAILED") -> {
                        return CardReaderErrorCode.PERIPHERAL_INTERNAL_NFC_CARD_MATCH_FAILED_ERROR
                    }
                    // 3.nfc模块读板异常
                    errorString.contains("ERROR_NFC_BOARD_FAILED") -> {
                        return CardReaderErrorCode.PERIPHERAL_INTERNAL_NFC_BOARD_FAILED_ERROR
                    }
                    // 4. psam模块读板异常
                    errorString.contains("ERROR_PSAM_BOARD_FAILED") -> {
                        return CardReaderErrorCode.PERIPHERAL_INTERNAL_PSAM_BOARD_FAILED_ERROR
                    }
                    // 5.当前型号无psam模块
                    errorString.contains("ERROR_PSAM_CARD_DOES_NOT_EXIST") -> {
                        return CardReaderErrorCode.PERIPHERAL_INTERNAL_PSAM_CARD_DOES_NOT_EXIST_ERROR
                    }
                }
            }
            WATCHDATA_DEVICE_CODE -> {
                when {
                    // 1.华视微讯读卡-寻卡超时
                    errorCode.contains("XY") -> {
                        return CardReaderErrorCode.PERIPHERAL_WATCH_READ_TIMEOUT_ERROR
                    }
                    // 2.华视微讯读卡-读取会员卡失败
                    errorCode.contains("EX") -> {
                        return CardReaderErrorCode.PERIPHERAL_WATCH_READ_CARD_NUMBER_ERROR
                    }
                }
            }
            HRC01_DEVICE_CODE -> {
                when {
                    // 海信NFC模块读板异常
                    errorString.contains(
                        "ERROR_PROTOCOL_NFC_BOARD"
                    ) -> {
                        return CardReaderErrorCode.PERIPHERAL_HRC01_NFC_BOARD_ERROR
                    }
                    // 海信PSAM模块读板异常
                    errorString.contains(
                        "ERROR_PROTOCOL_PSAM_BOARD"
                    ) -> {
                        return CardReaderErrorCode.PERIPHERAL_HRC01_PSAM_BOARD_ERROR
                    }
                    //当前型号无psam模块
                    errorString.contains(
                        "ERROR_PROTOCOL_PSAM_NOEXIST"
                    ) -> {
                        return CardReaderErrorCode.PERIPHERAL_HRC01_PSAM_NOEXIST_ERROR
                    }
                    // 海信上次读卡操作未结束，请稍后再试
                    errorString.contains(
                        "ERROR_PROTOCOL_ON_READING"
                    ) -> {
                        return CardReaderErrorCode.PERIPHERAL_HRC01_ON_READING_ERROR
                    }
                }
            }
        }
        // Null means no known read error, which handleData treats as success on the result branch
        // and as a generic read failure on the error branch.
        return null
    }
}

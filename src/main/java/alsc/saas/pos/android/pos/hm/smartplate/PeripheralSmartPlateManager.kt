/*
 * Drives the smart plate through the peripheral SDK in two ways that share this singleton's state.
 * The first way initializes the SDK on a general work thread. It then parses each JSON message
 * into a SmartPlateBean, traces connection changes and hands the bean to an ISmartPlateCallback.
 * The second way owns a dedicated HandlerThread. It initializes the SDK there, builds a processor
 * chosen by the start type and feeds raw messages to it. 35 seconds later it checks whether the
 * plate opened and restarts itself if not. Stop, or a new second-way start, tears that thread down
 * first.
 */
package alsc.saas.pos.android.pos.hm.smartplate

import alsc.saas.pos.android.pos.hm.errorcode.CommonErrorCode
import alsc.saas.pos.android.pos.hm.errorcode.SmartPlateCode
import alsc.saas.pos.android.pos.hm.scanner.impl.external.checkHardwareServiceAbility
import alsc.saas.pos.android.pos.hm.smartplate.dto.SmartPlateConfig
import alsc.saas.pos.android.pos.hm.smartplate.interfaces.ISmartPlateCallback
import alsc.saas.pos.android.pos.hm.smartplate.interfaces.ISmartPlateDataProcessor
import alsc.saas.pos.android.pos.hm.smartplate.interfaces.ISmartPlateSplitCallback
import alsc.saas.pos.android.pos.hm.smartplate.process.SmartPlateDataRefreshProcessor
import alsc.saas.pos.android.pos.hm.smartplate.process.SmartPlateOnlyReadProcessor
import alsc.saas.pos.peripheral.common.appContext
import alsc.saas.pos.peripheral.common.help.GsonUtil
import alsc.saas.pos.peripheral.common.help.ThreadUtils
import alsc.saas.pos.peripheral.common.log.LogUtils
import alsc.saas.pos.peripheral.common.log.PTracer
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.jalsatra.peripheralsdk.PeripheralSDKManager
import com.jalsatra.peripheralsdk.constant.SmartPlateBean
import com.jalsatra.service.peripheral.entity.CommandExtra

object PeripheralSmartPlateManager {

  private val TAG = PeripheralSmartPlateManager::class.java.simpleName

  /**
   * 重试初始化智能餐牌的最大次数
   */
  private const val MAX_RETRY_START_COUNT = 3

  /**
   * 延迟重试初始化智能餐牌的时间
   */
  private const val RETRY_START_DELAYED_TIME = 35000L

  /**
   * Set by the first way and read only by sendCommand to report errors. Stop and each retry clear
   * it, after which sendCommand only logs.
   */
  private var callback: ISmartPlateCallback? = null

  /**
   * Last non-null config. It is kept across restarts so every newly built processor is given it.
   */
  private var config: SmartPlateConfig? = null

  /**
   * Evaluated once when the object is first used and never rechecked. Every public entry point
   * branches on it.
   */
  private var hardwareAvailable = checkHardwareServiceAbility()

  /**
   * Created on each second-way start and replaced on every restart. Init, the processor's work and
   * the retry check all run through workHandler.
   */
  private var workThread: HandlerThread? = null
  private var workHandler: Handler? = null

  /**
   * Only the second way assigns it, so during the first way it stays null and the processor calls
   * are skipped.
   */
  private var processor: ISmartPlateDataProcessor? = null

  /**
   * 最近一次的连接状态
   */
  private var lastConnectStatus: String? = null

  /**
   * 重试初始化的次数
   */
  private var retryStartCount = 0

  // <editor-fold defaultstate="collapsed" desc="First Way Start(方式1)">
  fun initSmartPlate(callback: ISmartPlateCallback) {
    this.callback = callback
    LogUtils.i(TAG, "initSmartPlate, hardwareAvailable: $hardwareAvailable")
    if (hardwareAvailable) {
      asyncInitPeripheralSDK(callback)
    } else {
      LogUtils.e(TAG, "initSmartPlate: " + CommonErrorCode.SERVICE_UNSUPPORTED_ERROR, true)
      callback.onError(
        CommonErrorCode.SERVICE_UNSUPPORTED_ERROR.code,
        CommonErrorCode.SERVICE_UNSUPPORTED_ERROR.message
      )
    }
  }

  private fun asyncInitPeripheralSDK(callback: ISmartPlateCallback) {
    // Moves SDK initialization off the caller's thread. The completion lambda receives whether
    // init succeeded.
    ThreadUtils.runOnWorkThread {
      // 初始化SDK
      PeripheralSDKManager.getInstance().initPeripheralSDK(appContext!!.applicationContext) {
        if (it) {
          startAndReceiveData(callback)
        } else {
          callback.onError(
            CommonErrorCode.SERVICE_INIT_ERROR.code,
            CommonErrorCode.SERVICE_INIT_ERROR.message
          )

          PTracer.traceFailure(
            traceModule = "smartPlate",
            traceAction = "init",
            traceGroup = "hardware_service",
            traceMethod = "asyncInitPeripheralSDK",
            errorCode = CommonErrorCode.SERVICE_INIT_ERROR,
            errorMsg = ""
          )
        }
      }
    }
  }

  /**
   * 启动并且接收数据
   */
  private fun startAndReceiveData(callback: ISmartPlateCallback) {
    // Cleared so the first non-empty status after a start is always traced, even if it matches the
    // status seen before.
    this.lastConnectStatus = null
    PeripheralSDKManager.getInstance().startGetPeripheralData(13503) {
      LogUtils.i(TAG, "startAndReceiveData: $it")

      try {
        // Each message is JSON. A null parse result and a thrown error both become
        // READ_DATA_ERROR_CODE, but only the thrown case is also traced.
        val bean: SmartPlateBean? = GsonUtil.jsonToObject(
          it,
          object : TypeToken<SmartPlateBean?>() {}.type
        )
        if (bean != null) {
          traceConnectStatus(bean)
          callback.onData(bean)
        } else {
          callback.onError(
            SmartPlateCode.READ_DATA_ERROR_CODE.code,
            SmartPlateCode.READ_DATA_ERROR_CODE.message
          )
        }
      } catch (th: Throwable) {
        LogUtils.e(TAG, "startAndReceiveData, Throwable: " + th, th)
        callback.onError(
          SmartPlateCode.READ_DATA_ERROR_CODE.code,
          SmartPlateCode.READ_DATA_ERROR_CODE.message
        )

        PTracer.traceFailure(
          traceModule = "smartPlate",
          traceAction = "readData",
          traceGroup = "hardware_service",
          traceMethod = "startAndReceiveData",
          errorCode = SmartPlateCode.READ_DATA_ERROR_CODE,
          errorMsg = "Throwable: $th"
        )
      }
    }
  }

  /**
   * 发送指令
   */
  fun sendCommand(commandExtra: CommandExtra) {
    if (hardwareAvailable) {
      // The boolean result is only logged here. Callers that need it use sendCommandWithResult
      // instead.
      val result = PeripheralSDKManager.getInstance().sendCommandWithResult(commandExtra)
      LogUtils.i(TAG, "命令发送:$result")
    } else {
      callback?.run {
        onError(
          CommonErrorCode.SERVICE_UNSUPPORTED_ERROR.code,
          CommonErrorCode.SERVICE_UNSUPPORTED_ERROR.message
        )
      } ?: LogUtils.e(TAG, "sendCommand callback is null")
    }
  }

  fun stop() {
    LogUtils.i(TAG, "stop, retryStartCount: $retryStartCount, hardwareAvailable: $hardwareAvailable")

    // The callback is cleared and the second-way thread and processor are torn down synchronously,
    // before SDK data is stopped asynchronously. retryStartCount is left unchanged.
    callback = null
    releaseWorkThread()

    if (hardwareAvailable) {
      ThreadUtils.runOnWorkThread {
        try {
          // Both ways register with the same type 13503, so stopping it ends delivery for either
          // way.
          PeripheralSDKManager.getInstance().stopGetPeripheralData(13503)
          LogUtils.i(TAG, "stop, stopGetPeripheralData(SMART_PLATE)")
        } catch (th: Throwable) {
          LogUtils.e(TAG, "stopGetPeripheralData, Throwable: $th", th)

          PTracer.traceFailure(
            traceModule = "smartPlate",
            traceAction = "stop",
            traceGroup = "hardware_service",
            traceMethod = "",
            errorCode = th.message.toString(),
            errorMsg = "",
            traceExtension = "Throwable: $th"
          )
        }
      }
    } else {
      LogUtils.i(TAG, "stop, 硬件服务未安装或版本低于18")
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Sec Way Start(方式2)">
  /**
   * 发送指令,并且用返回值判断是否发送结果
   * @return -1：硬件服务不可用 1：发送成功 0：发送失败
   */
  fun sendCommandWithResult(commandExtra: CommandExtra): Int {
    return if (hardwareAvailable) {
      // The processor is told the command type before the send. With no processor, as in the first
      // way, this step is skipped.
      processor?.setSendingCommand(commandExtra.cmdType)
      val result = PeripheralSDKManager.getInstance().sendCommandWithResult(commandExtra)
      LogUtils.i(TAG, "sendCommandWithResult，result: $result")
      if (result) 1 else 0
    } else {
      LogUtils.e(TAG, "sendCommandWithResult，hardwareAvailable: $hardwareAvailable")
      -1
    }
  }

  fun setSmartPlateConfig(config: SmartPlateConfig?) {
    // A null config is ignored, and the previous one stays in effect.
    if (config != null) {
      this.config = config
      processor?.resetSmartPlateConfig(config)
    }
  }

  fun initializeSmartPlate(startType: SmartPlateStartType, callback: ISmartPlateSplitCallback) {
    val tag = TAG
    LogUtils.i(
      tag,
      "initializeSmartPlate: $hardwareAvailable, startType: $startType, retryStartCount: $retryStartCount",
      true
    )

    if (hardwareAvailable) {
      // Discards any earlier thread, its processor and its pending retry check, so only one
      // second-way session is live.
      releaseWorkThread()
      workThread = HandlerThread("SmartPlateThread").apply { start() }
      workHandler = Handler(workThread!!.looper)
      // 初始化SDK
      workHandler?.post {
        initializePeripheralSDK(startType, callback)
      }
      // 尝试重新初始化SDK
      checkOrRetryStartSmartPlate(startType, callback)
    } else {
      LogUtils.i(TAG, "initializeSmartPlate: $hardwareAvailable")
      callback.onError(
        CommonErrorCode.SERVICE_UNSUPPORTED_ERROR.code,
        CommonErrorCode.SERVICE_UNSUPPORTED_ERROR.message
      )
    }
  }

  private fun initializePeripheralSDK(
    startType: SmartPlateStartType,
    callback: ISmartPlateSplitCallback
  ) {
    PeripheralSDKManager.getInstance().initPeripheralSDK(appContext!!.applicationContext) {
      LogUtils.i(TAG, "initializePeripheralSDK，finished: $it, startType: ${startType.name}", true)

      if (it) {
        startGetSmartPlateDataAndState(startType, callback)
      } else {
        LogUtils.i(TAG, "initializePeripheralSDK, initSDK field", true)
        callback.onError(
          CommonErrorCode.SERVICE_INIT_ERROR.code,
          CommonErrorCode.SERVICE_INIT_ERROR.message
        )
        PTracer.traceFailure(
          traceModule = "smartPlate",
          traceAction = "init",
          traceGroup = "hardware_service",
          traceMethod = "initializePeripheralSDK",
          errorCode = CommonErrorCode.SERVICE_INIT_ERROR,
          errorMsg = ""
        )
      }
    }
  }

  private fun startGetSmartPlateDataAndState(
    startType: SmartPlateStartType,
    callback: ISmartPlateSplitCallback
  ) {
    // The old processor is released before it is replaced. The data listener below forwards to
    // whatever the field holds when each message arrives.
    processor?.let {
      it.onRelease()
    }
    // The OnlyRead processor receives only the callback. The refresh processor also receives the
    // work handler of this session.
    processor = if (startType == SmartPlateStartType.OnlyRead) SmartPlateOnlyReadProcessor(callback) else SmartPlateDataRefreshProcessor(callback, workHandler)
    if (config != null) {
      processor?.resetSmartPlateConfig(config!!)
    }
    // 接收餐牌数据
    PeripheralSDKManager.getInstance().startGetPeripheralData(13503) {
      try {
        // The raw message string reaches the processor unparsed. Anything the processor throws is
        // reported as READ_DATA_ERROR_CODE and traced.
        processor?.onRespondedData(it)
      } catch (th: Throwable) {
        LogUtils.e(TAG, "startGetSmartPlateDataAndState，Throwable: $th", th)
        callback.onError(
          SmartPlateCode.READ_DATA_ERROR_CODE.code,
          SmartPlateCode.READ_DATA_ERROR_CODE.message
        )

        PTracer.traceFailure(
          traceModule = "smartPlate",
          traceAction = "readData",
          traceGroup = "hardware_service",
          traceMethod = "startGetSmartPlateDataAndState",
          errorCode = SmartPlateCode.READ_DATA_ERROR_CODE,
          errorMsg = "Throwable: $th"
        )
      }
    }
  }

  /**
   * 重试连接餐牌
   */
  private fun checkOrRetryStartSmartPlate(
    startType: SmartPlateStartType,
    callback: ISmartPlateSplitCallback
  ) {
    workHandler?.postDelayed(
      {
        // A null processor counts as not opened.
        val isOpenedSmartPlate = processor?.isOpenedSmartPlate() == true
        if (hardwareAvailable && !isOpenedSmartPlate) {
          // Counts 0, 1, 2 and 3 each pass this test and are incremented, so at most four restarts
          // happen. At 4 no restart or new check is scheduled, and a later initializeSmartPlate
          // also gets no retries until an opened plate resets the count.
          if (retryStartCount <= MAX_RETRY_START_COUNT) {
            LogUtils.i(
              TAG,
              "checkOrRetryStartSmartPlate，startType: $startType, retryStartCount: $retryStartCount, hardwareAvailable: $hardwareAvailable, isOpenedSmartPlate: $isOpenedSmartPlate",
              true
            )

            retryStartCount++
            this.callback = null
            try {
              // A failure to stop is only logged, so the restart still goes ahead.
              PeripheralSDKManager.getInstance().stopGetPeripheralData(13503)
            } catch (th: Throwable) {
              LogUtils.e(TAG, "stopGetPeripheralData, Throwable: $th", th)
            }
            // Re-entering initializeSmartPlate releases this thread, starts a fresh one and
            // schedules the next check, which forms the retry loop.
            initializeSmartPlate(startType, callback)
          }
        }

        if (isOpenedSmartPlate) {
          // The count is reset only here, so otherwise it survives stop and later
          // initializeSmartPlate calls.
          retryStartCount = 0
        }
      },
      RETRY_START_DELAYED_TIME
    )
  }

  private fun releaseWorkThread() {
    try {
      processor?.onRelease()
      // Removes the pending init and retry-check runnables, so neither fires after release.
      workHandler?.removeCallbacksAndMessages(null)
      workHandler = null

      // quitSafely lets messages that are already due finish, then interrupt signals the thread.
      // Any throw is logged so the caller continues.
      workThread?.quitSafely()
      workThread?.interrupt()
      workThread = null
    } catch (th: Throwable) {
      LogUtils.e(TAG, "releaseWorkThread, Throwable: $th", th)
    }
  }
  // </editor-fold>

  /**
   * 主要用于状态数据上报，用于分析
   */
  private fun traceConnectStatus(bean: SmartPlateBean) {
    val connectStatus = bean.connectStatus
    // Only transitions are traced: statuses A, A, B produce two traces. Empty statuses neither
    // trace nor update lastConnectStatus. CONNECTED is traced as success, and any other value as
    // failure carrying the raw status.
    if (!TextUtils.isEmpty(connectStatus) && !TextUtils.equals(lastConnectStatus, connectStatus)) {
      LogUtils.i(TAG, "traceConnectStatus: $connectStatus, bean: $bean")
      lastConnectStatus = connectStatus
      if ("CONNECTED" == connectStatus) {
        PTracer.traceSuccess(
          traceModule = "smartPlate",
          traceAction = "connectDevice",
          traceGroup = "hardware_service",
          traceMethod = "",
          traceExtension = ""
        )
      } else {
        PTracer.traceFailure(
          traceModule = "smartPlate",
          traceAction = "connectDevice",
          traceGroup = "hardware_service",
          traceMethod = "",
          errorCode = "",
          errorMsg = "",
          traceExtension = bean.connectStatus.toString()
        )
      }
    }
  }
}

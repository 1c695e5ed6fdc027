/*
 * Polls a smart plate through a worker Handler and reports only changes. JSON responses arrive in
 * onRespondedData, and connection status is reported whenever it changes. Label lists are staged
 * by dataUid until readThreeBlockTask compares them with the last reported set. The task sends the
 * next query and reschedules itself every readIntervalTime, so polling starts at the first
 * CONNECTED status and continues until onRelease cancels it. setSendingCommand(910) opens a write
 * window in which incoming lists are discarded; after it closes, the next non-empty list is
 * normally reported with isFirstDataAfterWrite set.
 */
package alsc.saas.pos.android.pos.hm.smartplate.process

import alsc.saas.pos.android.pos.hm.errorcode.SmartPlateCode
import alsc.saas.pos.android.pos.hm.smartplate.PeripheralSmartPlateManager
import alsc.saas.pos.android.pos.hm.smartplate.dto.SmartPlateConfig
import alsc.saas.pos.android.pos.hm.smartplate.dto.SmartPlateDTO
import alsc.saas.pos.android.pos.hm.smartplate.interfaces.ISmartPlateDataProcessor
import alsc.saas.pos.android.pos.hm.smartplate.interfaces.ISmartPlateSplitCallback
import alsc.saas.pos.peripheral.common.help.GsonUtil
import alsc.saas.pos.peripheral.common.log.LogUtils
import alsc.saas.pos.peripheral.common.log.PTracer

import android.os.Handler
import android.text.TextUtils

import com.google.gson.reflect.TypeToken
import com.jalsatra.peripheralsdk.constant.SmartPlateBean
import com.jalsatra.peripheralsdk.constant.SmartPlateData
import com.jalsatra.service.peripheral.entity.CommandExtra

/**
 * description：数据处理器实现类，需要比较返回的数据
 */
class SmartPlateDataRefreshProcessor(
        private var callback: ISmartPlateSplitCallback?,
        private var workHandler: Handler?
) : ISmartPlateDataProcessor {

    companion object {
        /**
         * Delay before the first read after connecting; it is also added to writeIntervalTime
         * after a write, e.g. 200 + 4000 = 4200 ms by default.
         */
        const val OPEN_READ_DELAYED_TIME = 200L

        const val TAG = "PeripheralSmartPlateManager"

        const val TYPE_WRITE = "Write"
    }

    /**
     * Labels collected during one read cycle, keyed by dataUid; the read task clears them after
     * each comparison, and a write clears them when it starts.
     */
    private val stageSmartPlates: HashMap<String, SmartPlateData> = HashMap()

    /**
     * True from the read task that closes a write window until data goes out through onData; while
     * set, only non-empty lists are staged and an empty stage is not reported.
     */
    private var isFirstDataAfterWrite = false

    private var isOpenedSmartPlate = false

    /**
     * Set only by a 910 command; while true, incoming lists are not staged.
     */
    private var isWritingCommand = false

    private var lastConnectState: String? = null

    /**
     * Last DTO chosen for reporting; it is the baseline for change detection, and null counts as
     * size 0.
     */
    private var lastSmartPlateDTO: SmartPlateDTO? = null

    /**
     * Counts list responses outside the after-write phase; see isEmptyDataSet.
     */
    private var emptyDataSetCount = 0

    /**
     * Mutable copy of the defaults, so resetSmartPlateConfig can change single fields.
     */
    private val config = SmartPlateConfig(ISmartPlateDataProcessor.MAX_SMART_PLATE_NUMBER,
            ISmartPlateDataProcessor.READ_DELAYED_TIME,
            ISmartPlateDataProcessor.WRITE_TO_READ_DELAYED_TIME)

    override fun isOpenedSmartPlate(): Boolean {
        return isOpenedSmartPlate
    }

    override fun resetHandler(handler: Handler?) {
        this.workHandler = handler
    }

    override fun resetCallback(callback: ISmartPlateSplitCallback) {
        this.callback = callback
    }

    /**
     * Only positive values replace the current ones, so (0, 2000, -1) changes just the read
     * interval.
     */
    override fun resetSmartPlateConfig(param: SmartPlateConfig) {
        LogUtils.i(TAG, "resetSmartPlateConfig，param: $param, \noldConfig: $config")

        if (param.maxNumberLabels > 0)
            this.config.maxNumberLabels = param.maxNumberLabels

        if (param.readIntervalTime > 0)
            this.config.readIntervalTime = param.readIntervalTime

        if (param.writeIntervalTime > 0)
            this.config.writeIntervalTime = param.writeIntervalTime
    }

    /**
     * Only command type 910 opens a write window; other values are ignored.
     */
    override fun setSendingCommand(cmdType: Int) {
        if (cmdType == 910) {
            isWritingCommand = true

            // Cancels the pending poll so the next one runs only after the write delay.
            workHandler?.removeCallbacks(readThreeBlockTask)

            LogUtils.i(TAG, "setSendingCommand，isWritingCommand: $isWritingCommand")

            // Dropping the baseline and the stage means the first list after the write is compared
            // against size 0 and is reported as new.
            lastSmartPlateDTO = null

            stageSmartPlates.clear()
            workHandler?.postDelayed(readThreeBlockTask, OPEN_READ_DELAYED_TIME + config.writeIntervalTime)
        }
    }

    /**
     * Returns to the pre-connection state, so the next CONNECTED status starts polling again.
     */
    override fun onRelease() {
        workHandler?.removeCallbacks(readThreeBlockTask)

        stageSmartPlates.clear()
        isWritingCommand = false

        isOpenedSmartPlate = false

        isFirstDataAfterWrite = false

        lastConnectState = null

        lastSmartPlateDTO = null

        emptyDataSetCount = 0
    }

    /**
     * 控制查询间隔时间的次数，三次之后回调错误
     */
    private var notRespondedDataCount = 0

    override fun onRespondedData(data: String?) {
        LogUtils.e(TAG, "onRespondedData，" +
                "lastConnectState: $lastConnectState, " +
                "isOpenedSmartPlate: $isOpenedSmartPlate, " +
                "isWritingCommand: $isWritingCommand, " +
                "\nData: $data")

        //查询的数据返回空达到3次后，回调错误给外界
        if (TextUtils.isEmpty(data)) {
            // Every third empty or null response raises READ_DATA_EMPTY and restarts the count.
            LogUtils.i(TAG, "onRespondedData-notRespondedDataCount: ${++notRespondedDataCount}", true)
            if (notRespondedDataCount >= 3) {
                notRespondedDataCount = 0
                callback?.onError(SmartPlateCode.READ_DATA_EMPTY_CODE.code, SmartPlateCode.READ_DATA_EMPTY_CODE.message)
            }
            return
        }

        // The isEmpty check above guarantees data is non-null here.
        processDataAndState(data!!)
    }

    private fun processDataAndState(data: String) {
        // A null parse result skips both state and data handling.
        val baseBean: SmartPlateBean? = GsonUtil.jsonToObject(data, object : TypeToken<SmartPlateBean>() {}.type)

        baseBean?.let { plateBean ->
            processStateChanged(plateBean.connectStatus)
            // State is handled before the list, so the first CONNECTED response schedules polling
            // even when it carries labels; a missing list leaves the stage untouched.
            plateBean.smartPlateList?.let {
                processDataChanged(it)
            }
        }
    }

    /**
     * 当前状态变更的时候，给外界返回
     */
    private fun processStateChanged(connectStatus: String?) {
        // Any status other than exactly CONNECTED, including null, counts as disconnected.
        val isConnected = ISmartPlateDataProcessor.STATE_CONNECTED == connectStatus //是否连接
        //初始化语音盘，后续才有开始查询数据的动作
        if (isConnected && !isOpenedSmartPlate) {
            // Starts polling once per opening; the flag stops later CONNECTED responses from
            // rescheduling, and startReadTask also ends any write window.
            startReadTask(true, OPEN_READ_DELAYED_TIME)
            isOpenedSmartPlate = true
        }

        //状态变更后回调给外界
        if (!TextUtils.equals(lastConnectState, connectStatus)) {
            // TextUtils.equals treats two nulls as equal, so a null status before any other
            // reports nothing; the first change, e.g. null to CONNECTED, reports true and traces
            // success.
            callback?.onStateChanged(isConnected)

            lastConnectState = connectStatus
            if (ISmartPlateDataProcessor.STATE_CONNECTED == connectStatus) {
                PTracer.traceSuccess("smartPlate", "connectDevice", "hardware_service", "SmartPlateDataRefresh", "")
            } else {
                PTracer.traceFailure("smartPlate", "connectDevice", "hardware_service", "SmartPlateDataRefresh", "", "", connectStatus.toString())
            }

            LogUtils.i(TAG, "processStateChanged: isConnected：$isConnected, isOpenedSmartPlate: $isOpenedSmartPlate, lastConnectState: $lastConnectState", true)
        }
    }

    private fun processDataChanged(smartPlates: List<SmartPlateData>) {
        //是否为需要跳过的空数据
        if (isEmptyDataSet(smartPlates)) return

        //正在执行写命令/写入
        if (isWritingCommand) return

        //塞入暂存的数据容器中
        for (smartPlate in smartPlates) {
            // Within a cycle the first entry per dataUid wins, and later repeats of that label are
            // ignored until the task clears the stage.
            if (!stageSmartPlates.containsKey(smartPlate.dataUid)) {
                stageSmartPlates[smartPlate.dataUid] = smartPlate
            }
        }
    }

    /**
     * 判断是否为空数据；非写入后的查询每第9次直接放行
     */
    private fun isEmptyDataSet(smartPlates: List<SmartPlateData>): Boolean {
        // After a write, only non-empty lists pass, and the counter restarts.
        if (isFirstDataAfterWrite) {
            emptyDataSetCount = 0
            return smartPlates.isEmpty()
        } else if (++emptyDataSetCount > 8) {
            emptyDataSetCount = 0
            return false
        }

        return smartPlates.isEmpty()
    }

    /**
     * 终端操作界面的数据类型不带 "Write"
     */
    private fun isCurrentlyInWriteMode(smartPlates: List<SmartPlateData>): Boolean {
        // Returns true only inside a write window when every item's dataType contains Write, an
        // empty list included, and in that case marks the first data after the write.
        if (!isWritingCommand) return false

        var hasUNWriteTypeData = false

        for (smartPlate in smartPlates) {
            if (TextUtils.isEmpty(smartPlate.dataType) || !smartPlate.dataType.contains(TYPE_WRITE)) {
                hasUNWriteTypeData = true
                break
            }
        }

        if (!isFirstDataAfterWrite && !hasUNWriteTypeData) {
            isFirstDataAfterWrite = true
            LogUtils.i(TAG, "isCurrentlyInWriteMode: isFirstDataAfterWrite：$isFirstDataAfterWrite, hasUNWriteTypeData: $hasUNWriteTypeData, smartPlates: ${smartPlates.size}")
        }

        return !hasUNWriteTypeData
    }

    /**
     * 定时查询，比较暂存的数据后回调给外界
     */
    private val readThreeBlockTask = Runnable {
        LogUtils.i(TAG, "readThreeBlockTask: " +
                "isOpenedSmartPlate：$isOpenedSmartPlate" +
                "，emptyDataSetCount：$emptyDataSetCount" +
                "，isWritingCommand：$isWritingCommand" +
                "，isFirstDataAfterWrite：$isFirstDataAfterWrite")

        // A poll reached while a write is pending closes the window: lists are staged again, and
        // the next report carries isFirstDataAfterWrite.
        if (isWritingCommand) {
            isFirstDataAfterWrite = true
            isWritingCommand = false
        }

        // The comparison runs before the clear because it reads the stage; the query is sent after
        // the clear so its responses fill a fresh stage.
        compareOrCallbackData()

        stageSmartPlates.clear()

        val commandExtra = CommandExtra(13503, 909)
        PeripheralSmartPlateManager.sendCommandWithResult(commandExtra)

        // Reschedules without removing, since this run is no longer pending; a null workHandler
        // ends the cycle.
        startReadTask(false, config.readIntervalTime)
    }

    /**
     * Checks whether the staged set differs from the last reported one, first by count and then,
     * at equal counts, by whether each old uid is still staged. For example, old [A, B] with stage
     * {B, A} stays silent, while stage {A, C} fails at old item B and reports.
     */
    private fun compareOrCallbackData() {
        //是否需要回调
        var isNeedCallback: Boolean

        val smartPlatesList: MutableList<SmartPlateData> = mutableListOf()

        var index = 0
        val oldSize: Int = lastSmartPlateDTO?.smartPlateList?.size ?: 0
        //count 是否相同
        isNeedCallback = stageSmartPlates.size != oldSize

        //拼装返回给外界的数据
        if (stageSmartPlates.isNotEmpty()) {
            // Items go out in HashMap iteration order, which need not match arrival order.
            for ((_, value) in stageSmartPlates) {
                smartPlatesList.add(value)

                //如果前后两次的uid不同，也需要返回
                if (!isNeedCallback) {
                    // This is only reached when the sizes are equal, so index stays inside the old
                    // list.
                    isNeedCallback = isNotExistTheUidData(index)
                }
                ++index
            }
        } else if (isFirstDataAfterWrite) {
            lastSmartPlateDTO = null
            return
        }

        val currentSmartPlateDTO = SmartPlateDTO(isFirstDataAfterWrite, lastConnectState
                ?: ISmartPlateDataProcessor.STATE_UNKNOWN, smartPlatesList)

        LogUtils.e(TAG, "compareOrCallbackData-different: $isNeedCallback, " +
                "isFirstDataAfterWrite: $isFirstDataAfterWrite, " +
                "size: ${currentSmartPlateDTO.smartPlateList?.size} " +
                "- ${lastSmartPlateDTO?.smartPlateList?.size}")

        // The baseline updates even on overflow, so the same oversized set is not reported twice.
        // For example, 31 labels with a max of 30 raises OUT_OF_MAX_NUMBER_ERROR and leaves
        // isFirstDataAfterWrite set.
        if (isNeedCallback) {  //数据不同,回调
            lastSmartPlateDTO = currentSmartPlateDTO

            if (config.maxNumberLabels < (currentSmartPlateDTO.smartPlateList?.size ?: 0)) {
                postMaxNumberErrorCallback()
            } else {
                callback?.onData(currentSmartPlateDTO)
                isFirstDataAfterWrite = false
            }
        }
    }

    /**
     * True when the old item or its uid is missing, or when its uid is not in the stage.
     */
    private fun isNotExistTheUidData(index: Int): Boolean {
        val data = lastSmartPlateDTO?.smartPlateList?.get(index)
        return data == null || TextUtils.isEmpty(data.dataUid) || stageSmartPlates[data.dataUid] == null
    }

    /**
     * 数量太多，返回给外界让其判断是否删除上一次的标签
     */
    private fun postMaxNumberErrorCallback() {
        LogUtils.i(TAG, "postMaxNumberErrorCallback, stageSmartPlates: ${stageSmartPlates.size}", true)
        callback?.onError(SmartPlateCode.OUT_OF_MAX_NUMBER_ERROR.code, SmartPlateCode.OUT_OF_MAX_NUMBER_ERROR.message)
    }

    /**
     * Always clears isWritingCommand, so opening the plate or a regular poll ends any write
     * window.
     */
    private fun startReadTask(isRemoveTask: Boolean, delayMillis: Long) {
        if (isRemoveTask) {
            workHandler?.removeCallbacks(readThreeBlockTask)
        }

        isWritingCommand = false

        workHandler?.postDelayed(readThreeBlockTask, delayMillis)
    }
}

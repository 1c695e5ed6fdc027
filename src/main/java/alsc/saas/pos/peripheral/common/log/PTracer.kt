/*
 * Sends peripheral business traces to SLog.traceBiz as X_SB BizPoint records, one per call, then
 * echoes each record as JSON through LogUtils.i. traceSuccess marks the record with INFO level and
 * status true. The three traceFailure overloads all end in the seven-argument one, which marks
 * ERROR and status false and fills in the error code and message. Any throwable while building,
 * sending or echoing is caught and logged through LogUtils.e with the throwable, which also
 * reports it to SLog.
 */
package alsc.saas.pos.peripheral.common.log

import alsc.saas.pos.android.pos.SLog
import alsc.saas.pos.android.pos.enums.LogLevel
import alsc.saas.pos.android.pos.enums.Usage
import alsc.saas.pos.android.pos.utils.BizPoint
import alsc.saas.pos.peripheral.common.error.ErrorBean
import alsc.saas.pos.peripheral.common.help.GsonUtil

/**
 * Peripheral Tracer
 */
object PTracer {

    @JvmStatic
    fun traceSuccess(traceModule: String, traceAction: String, traceGroup: String, traceMethod: String?, traceExtension: String?) {
        try {
            val bizPoint = BizPoint(Usage.X_SB).apply {
                setDeviceId(DeviceExtractor.getDeviceId())
                setShopId(DeviceExtractor.getShopId())
                setBizAction(LogConstants.BIZ_ACTION)
                // The version string goes into traceId here, because bizExtra2 carries the
                // caller's traceMethod.
                setTraceId("1.4.3.0")
                setLogLevel(LogLevel.INFO)
                setBizCategory(traceModule)
                setBizProperty(traceAction)
                setBizExtra1(traceGroup)
                setBizExtra2(traceMethod)
                setContent(traceExtension)
                setStatus(true)
                setUseMoniterContent(true)
                setOver(true)
            }

            SLog.traceBiz(bizPoint);
            // The echo uses BIZ_ACTION as its tag, which matches no LogUtils tag substring, so it
            // prints only while the LogUtils print switch is on. If GsonUtil throws here, the
            // trace has already been sent, but the catch still logs a failure.
            LogUtils.i(LogConstants.BIZ_ACTION, "traceSuccess: ${GsonUtil.toJSONString(bizPoint)}")
        } catch (e: Throwable) {
            LogUtils.e(LogConstants.BIZ_ACTION, "traceSuccess, Throwable: $e", e)
        }
    }

    @JvmStatic
    fun traceFailure(category: String, property: String, extra1: String, extra2: String, error: ErrorBean?, e: Throwable) {
        // A null ErrorBean gives a null code and message, and the throwable's toString() becomes
        // the record's content.
        traceFailure(category, property, extra1, extra2, error?.code, error?.message, "Throwable: $e")
    }

    @JvmStatic
    fun traceFailure(traceModule: String, traceAction: String, traceGroup: String, traceMethod: String, errorCode: ErrorBean?, errorMsg: String) {
        // Here the bean's code and message fill errCode and errMessage, while the errorMsg
        // argument becomes the record's content.
        traceFailure(traceModule, traceAction, traceGroup, traceMethod, errorCode?.code, errorCode?.message, errorMsg)
    }

    @JvmStatic
    fun traceFailure(traceModule: String, traceAction: String, traceGroup: String, traceMethod: String?, errorCode: String?, errorMsg: String?, traceExtension: String) {
        try {
            val bizPoint = BizPoint(Usage.X_SB).apply {
                setDeviceId(DeviceExtractor.getDeviceId())
                setShopId(DeviceExtractor.getShopId())
                setBizAction(LogConstants.BIZ_ACTION)
                setTraceId("1.4.3.0")
                setLogLevel(LogLevel.ERROR)
                setBizCategory(traceModule)
                setBizProperty(traceAction)
                setBizExtra1(traceGroup)
                setBizExtra2(traceMethod)
                setContent(traceExtension)
                setErrCode(errorCode)
                setErrMessage(errorMsg)
                setStatus(false)
                setUseMoniterContent(true)
                setOver(true)
            }

            SLog.traceBiz(bizPoint);
            LogUtils.i(LogConstants.BIZ_ACTION, "traceFailure: ${GsonUtil.toJSONString(bizPoint)}")
        } catch (e: Throwable) {
            LogUtils.e(LogConstants.BIZ_ACTION, "traceFailure, Throwable: $e", e)
        }
    }


}

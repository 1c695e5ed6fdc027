/*
 * Sends peripheral log lines to SLF4J when a real binding is present, otherwise to
 * android.util.Log, and can also report them to SLog as BizPoint records. The init block probes
 * SLF4J once. v, d, i and w first filter on the caller's thread through isPrintLog, then hand the
 * write and any SLog report to SingleThreadExecutor.post. The e overloads skip that filter, so
 * error lines are written whatever the tag or switch. reportSLog builds the BizPoint, and
 * getStackTrace flattens a throwable for it.
 */
package alsc.saas.pos.peripheral.common.log

import alsc.saas.pos.android.pos.SLog
import alsc.saas.pos.android.pos.enums.LogLevel
import alsc.saas.pos.android.pos.enums.Usage
import alsc.saas.pos.android.pos.utils.BizPoint
import alsc.saas.pos.peripheral.common.help.SingleThreadExecutor

import android.util.Log

import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.slf4j.helpers.NOPLogger

object LogUtils {
    const val tagPeripheral = "Peripheral"
    private const val tagScanner = "Scanner"
    private const val tagCardReader = "CardReader"
    private const val tagScale = "Scale"
    private const val tagBCP = "BCP"
    private const val tagSmartPlate = "SmartPlate"
    private const val tagCashBox = "CashBox"
    private const val tagBarCodeScale = "PERIPHERAL_DELIVER_TAG"
    private const val tagCameraScan = "CameraScan"
    private const val tagPhoneBox = "PhoneBox"


    /**
     * This is created on first use; the init block only decides whether it is used.
     */
    private val logger: Logger by lazy { LoggerFactory.getLogger(tagPeripheral) }

    /**
     * Only the init block sets this. It is true when LoggerFactory loads and returns something
     * other than NOPLogger, which SLF4J hands out when no binding is found.
     */
    private var isSlf4jValid = false//当前环境支持SLF4J?

    /**
     * Global switch set by setPrintLog, off by default. It only matters for tags that match none
     * of the tag substrings in isPrintLog.
     */
    private var isPrintLog =
        false//控制打印的开关

    init {
        try {
            Class.forName("org.slf4j.LoggerFactory")
            if (LoggerFactory.getLogger(tagPeripheral) !is NOPLogger) {
                isSlf4jValid = true
            }
        } catch (e: Throwable) {
            isSlf4jValid = false
        }
    }

    fun setPrintLog(isPrint: Boolean) {
        isPrintLog = isPrint
    }


    @JvmStatic
    @JvmOverloads
    fun v(tag: String?, content: String?, needSLog: Boolean = false) {
        if (!isPrintLog(tag, needSLog)) return
        SingleThreadExecutor.post {
            if (isSlf4jValid) {
                try {
                    logger.trace("[$tag] $content")
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                // content.toString() turns a null message into the text "null", because Log.v
                // needs a non-null String.
                Log.v(wrapTag(tag), content.toString())
            }
            if (needSLog) {
                reportSLog(tag, content, null)
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun d(tag: String?, content: String?, needSLog: Boolean = false) {
        if (!isPrintLog(tag, needSLog)) return
        SingleThreadExecutor.post {
            if (isSlf4jValid) {
                try {
                    logger.debug("[$tag] $content")
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                Log.d(wrapTag(tag), content.toString())
            }
            if (needSLog) {
                reportSLog(tag, content, null)
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String?, content: String?, needSLog: Boolean = false) {
        if (!isPrintLog(tag, needSLog)) return
        SingleThreadExecutor.post {
            if (isSlf4jValid) {
                try {
                    logger.info("[$tag] $content")
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                Log.i(wrapTag(tag), content.toString())
            }
            if (needSLog) {
                reportSLog(tag, content, null)
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String?, content: String?, needSLog: Boolean = false) {
        if (!isPrintLog(tag, needSLog)) return
        SingleThreadExecutor.post {
            if (isSlf4jValid) {
                try {
                    logger.warn("[$tag] $content")
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                Log.w(wrapTag(tag), content.toString())
            }
            if (needSLog) {
                reportSLog(tag, content, null)
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, content: String?, needSLog: Boolean = false) {
        e(tag, content, null, needSLog)
    }

    @JvmStatic
    fun e(tag: String?, content: String?, e: Throwable?) {
        // needSLog follows the throwable: a non-null e is always reported to SLog, and a null e
        // never is.
        e(tag, content, e, e != null)
    }

    @JvmStatic
    fun e(tag: String?, content: String?, e: Throwable?, needSLog: Boolean = false) {
        SingleThreadExecutor.post {
            if (isSlf4jValid) {
                try {
                    // Passing e as the extra argument lets the SLF4J backend print its stack
                    // trace.
                    logger.error("[$tag] $content", e)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                Log.e(wrapTag(tag), content, e)
            }
            if (needSLog) {
                reportSLog(tag, content, e)
            }
        }
    }


    /**
     * Returns true for any tag that contains one of the ten tag names, compared case-sensitively,
     * whatever the switch says. For example, "ScannerHelper" passes via "Scanner". A tag such as
     * "peripheral", or a null tag, falls through to isPrintLog || xlog, so needSLog = true also
     * forces printing.
     */
    private fun isPrintLog(tag: String?, xlog: Boolean): Boolean {
        if (tag != null) {
            if (tag.contains(tagPeripheral) || tag.contains(tagScanner) || tag.contains(tagCardReader) || tag.contains(
                    tagScale
                ) ||
                tag.contains(tagSmartPlate) || tag.contains(tagCashBox) || tag.contains(tagBCP) || tag.contains(
                    tagCameraScan
                ) || tag.contains(tagPhoneBox) || tag.contains(tagBarCodeScale)
            ) {

                return true
            }
        }
        return isPrintLog || xlog
    }


    /**
     * Prefixes the caller's tag for android.util.Log, so "Scanner" becomes "[Peripheral] Scanner"
     * and null becomes "[Peripheral] null".
     */
    private fun wrapTag(tag: String?): String {
        return "[${tagPeripheral}] $tag"
    }


    /**
     * Builds one X_L BizPoint per call and sends it through SLog.error with level ERROR, whatever
     * level the caller logged at. The tag becomes the biz property, and the content becomes the
     * record's content.
     */
    private fun reportSLog(tag: String?, content: String?, e: Throwable?) {
        DeviceExtractor.init()
        try {
            val bizPoint = BizPoint(Usage.X_L)
            bizPoint.setDeviceId(DeviceExtractor.getDeviceId())
            bizPoint.setShopId(DeviceExtractor.getShopId())
            bizPoint.setBizAction(LogConstants.BIZ_ACTION)
            // Hard-coded version string, the same one PTracer puts in traceId.
            bizPoint.setBizExtra2("1.4.3.0")
            bizPoint.setLogLevel(LogLevel.ERROR)

            bizPoint.setUseMoniterContent(true)
            bizPoint.setBizProperty(tag)
            bizPoint.setContent(content)

            bizPoint.setOver(true)


            // When there is a throwable, its message becomes the error code and the flattened
            // trace from getStackTrace becomes the error message.
            if (e != null) {
                bizPoint.setErrCode(e.message);
                bizPoint.setErrMessage(getStackTrace(e));
            }

            SLog.error(bizPoint);
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * Produces "Throwable: " plus t.toString(), then appends every frame's toString() back to back
     * with no separator. A null t gives "Throwable: null".
     */
    private fun getStackTrace(t: Throwable?): String {
        val elements = if (t == null) null else t.getStackTrace()
        val sb = StringBuilder()
        sb.append("Throwable: ").append(t)
        if (elements != null) for (elem in elements) {
            sb.append(elem.toString())
        }
        return sb.toString()
    }


}

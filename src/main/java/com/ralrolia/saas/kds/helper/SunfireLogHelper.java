/*
 * Builds SunfireLog monitoring records for KDS operations such as pulling fulfill events, setting
 * the master device, printing, and pushing and creating orders. Each public builder fixes the
 * action, level, status and category for its case and passes them to the eight-argument
 * buildSunfireLog. That method copies them onto a new SunfireLog and stamps the module and
 * request-origin fields. A few builders then set bizExtra1 to an extra detail such as a message id
 * or a ticket name. The builders only construct and return the record.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLog;

/**
 * [KDS]Sunfire日志Helper
 *
 */
public class SunfireLogHelper {

    /**
     * Records status Y at WARN level with zero response time. The same constant fills both the
     * category and the error code, and the message is fixed.
     */
    public static SunfireLog buildDeviceAgreementIsNullLog() {
        return buildSunfireLog(SunfireActionEnum.INTERFACE_MONITOR, MonitorLevelEnum.WARN,
            "Y", ModuleEnum.KDS_MODULE,
            SunfireBizConstant.BIZ_DEVICE_AGREEMENT_IS_NULL,
            SunfireBizConstant.BIZ_DEVICE_AGREEMENT_IS_NULL, "未查询到设备合同信息", 0L);
    }

    public static SunfireLog buildOnposPullFulfillEventSunfireLog(String errorCode, String errorMsg, long consumeTime) {
        return buildSunfireLog(SunfireActionEnum.INTERFACE_MONITOR, MonitorLevelEnum.WARN,
            "N", ModuleEnum.KDS_MODULE,
            SunfireBizConstant.BIZ_PULL_FULFILL_EVENT, errorCode, errorMsg, consumeTime);
    }

    public static SunfireLog buildSetMasterDeviceSunfireLog(String errorCode, String errorMsg, long consumeTime) {
        return buildSunfireLog(SunfireActionEnum.INTERFACE_MONITOR, MonitorLevelEnum.WARN,
            "N", ModuleEnum.KDS_MODULE,
            SunfireBizConstant.BIZ_SET_KDS_MASTER_DEVICE, errorCode, errorMsg, consumeTime);
    }

    /**
     * The status follows bizResult.isSuccess() (Y or N), while the caller chooses the level. The
     * error code and message are copied from the result even on success.
     */
    public static SunfireLog buildLSPullOrderErrorSunFireLog(CommonBizResult<?> bizResult,
        long consumeTime, MonitorLevelEnum level) {
        String status = bizResult.isSuccess() ? "Y" : "N";
        return buildSunfireLog(SunfireActionEnum.INTERFACE_MONITOR, level,
            status, ModuleEnum.KDS_MODULE,
            SunfireBizConstant.BIZ_PULL_FULFILL_EVENT, bizResult.getErrorCode(), bizResult.getErrorMsg(), consumeTime);
    }

    /**
     * Uses the CommonErrorCode overload, so the level, code and message all come from
     * POS_LS_CONNECTION_FAIL.
     */
    public static SunfireLog buildLSConnectSunFireLog(long consumeTime) {
        return buildSunfireLog(SunfireActionEnum.INTERFACE_MONITOR,
            "N",
            SunfireBizConstant.BIZ_PULL_FULFILL_EVENT, CommonErrorCode.POS_LS_CONNECTION_FAIL, consumeTime);
    }

    public static SunfireLog buildPushFulfillSunFireLog(long consumeTime) {
        return buildSunfireLog(SunfireActionEnum.INTERFACE_MONITOR,
            "N",
            SunfireBizConstant.BIZ_PUSH_FULFILL_DATA, CommonErrorCode.SYSTEM_ERROR, consumeTime);
    }

    public static SunfireLog buildPrintFailSunFireLog(String errorCode, String errorMsg, long consumeTime) {
        return buildSunfireLog(SunfireActionEnum.PRINT_CENTER, MonitorLevelEnum.WARN,
            "N", ModuleEnum.KDS_MODULE,
            SunfireBizConstant.BIZ_PRINT, errorCode, errorMsg, consumeTime);
    }

    /**
     * The category here is a literal request path, not a SunfireBizConstant value.
     */
    public static SunfireLog buildPushOrderFailSunFireLog(String errorCode, String errorMsg, long rt) {
        return buildSunfireLog(SunfireActionEnum.INTERFACE_MONITOR, MonitorLevelEnum.WARN,
            "N", ModuleEnum.KDS_MODULE,
            "/fulfill/pushFulfillOrder", errorCode, errorMsg, rt);
    }

    /**
     * The status is always Y, with an empty error code and message; the result message goes to
     * bizExtra1.
     */
    public static SunfireLog buildCreateOrderSunfireLog(String resultMsg, Long consumeTime) {
        SunfireLog sunfireLog = buildSunfireLog(SunfireActionEnum.LS_MONITOR,
            MonitorLevelEnum.DEFAULT, "Y",
            ModuleEnum.KDS_MODULE, SunfireBizConstant.BIZ_CREATE_ORDER, "", "", consumeTime);
        sunfireLog.setBizExtra1(resultMsg);
        return sunfireLog;
    }

    /**
     * Takes the KDS CommonBizResult, not the POS one used by buildLSPullOrderErrorSunFireLog. The
     * event type becomes the category, and the event's message id goes to bizExtra1.
     */
    public static SunfireLog buildEventSunfireLog(com.ralrolia.saas.kds.prod.common.base.CommonBizResult<?> result,
        FulfillEventModel fulfillEventModel, Long consumeTime) {
        String status = result.isSuccess() ? "Y" : "N";
        SunfireLog sunfireLog = buildSunfireLog(SunfireActionEnum.KDS_EVENT_MONITOR,
            MonitorLevelEnum.DEFAULT, status, ModuleEnum.KDS_MODULE, fulfillEventModel.getType(),
            result.getErrorCode(), result.getErrorMsg(), consumeTime);
        sunfireLog.setBizExtra1(fulfillEventModel.getMsgId());
        return sunfireLog;
    }

    public static SunfireLog buildPrintSunfireLog(com.ralrolia.saas.kds.prod.common.base.CommonBizResult<?> result,
        TicketTypeEnum ticketTypeEnum, Long consumeTime) {
        String status = result.isSuccess() ? "Y" : "N";
        // The category is built from the ticket code: a ticket type with code X gives kdsPrint-X.
        // The ticket name goes to bizExtra1.
        String printSunfireInfo = "kdsPrint-" + ticketTypeEnum.getCode();
        SunfireLog sunfireLog = buildSunfireLog(SunfireActionEnum.PRINT_CENTER,
            MonitorLevelEnum.WARN, status, ModuleEnum.KDS_MODULE, printSunfireInfo,
            result.getErrorCode(), result.getErrorMsg(), consumeTime);
        sunfireLog.setBizExtra1(ticketTypeEnum.getName());
        return sunfireLog;
    }

    /**
     * Takes the level, code and message from the CommonErrorCode and fixes the module to KDS, then
     * delegates to the full builder.
     */
    private static SunfireLog buildSunfireLog(SunfireActionEnum action, String status,
        String className, CommonErrorCode errorCode, long rt) {
        return buildSunfireLog(action, errorCode.getLevel(), status, ModuleEnum.KDS_MODULE, className,
            errorCode.getCode(), errorCode.getMsg(), rt);
    }


    /**
     * The className argument lands in bizCategory. The group enum supplies both bizGroup (its
     * name) and bizExtra2 (its description). rt is stored as its decimal string, so 150 becomes
     * "150".
     */
    private static SunfireLog buildSunfireLog(SunfireActionEnum action, MonitorLevelEnum level,
        String status, ModuleEnum groupEnum, String className, String errorCode, String errorMessage, long rt) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(action.getCode());
        // The log level is the enum constant's name, such as WARN or DEFAULT.
        sunfireLog.setLogLevel(level.name());
        sunfireLog.setStatus(status);
        sunfireLog.setRt(String.valueOf(rt));
        sunfireLog.setErrorCode(errorCode);
        sunfireLog.setErrorMessage(errorMessage);
        sunfireLog.setBizGroup(groupEnum.getName());
        sunfireLog.setBizExtra2(groupEnum.getDesc());
        sunfireLog.setBizCategory(className);
        sunfireLog.setBizProperty(RequestOriginEnum.KDS.getValue());
        return sunfireLog;
    }

    /**
     * 单例实现
     * */
    private static SunfireLogHelper sunfireLogHelper;

    /**
     * Lazily creates the single instance, checking again inside the class lock so that two threads
     * that both pass the first null check assign it only once.
     */
    public static SunfireLogHelper getInstance() {
        if (ObjectUtil.isNull(sunfireLogHelper)) {
            synchronized (SunfireLogHelper.class) {
                if (ObjectUtil.isNull(sunfireLogHelper)) {
                    sunfireLogHelper = new SunfireLogHelper();
                }
            }
        }
        return sunfireLogHelper;
    }

    private SunfireLogHelper() {
    }
}

/*
 * Enumerates invoice error codes, grouped as business errors numbered 1xxx and a parameter error
 * numbered 3xxx, each with a message and a monitoring level read back through LevelErrorCode. The
 * code string is assembled on every getCode call rather than stored, so it always reflects the
 * current codes of AppIdEnum.BILL and of the constant's type.
 */
package com.ralrolia.saas.pos.common.error.invoice;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * 发票模块错误码
 */
public enum InvoiceErrorCode implements LevelErrorCode {
    // 发票信息不存在
    INVOICE_NOT_EXISTS(ErrorTypeEnum.BUSINESS, "1001", "发票信息不存在", MonitorLevelEnum.DEFAULT),
    // 存在已开票或待扫码开票的发票，请先作废
    INVOICE_CREATE_ILLEGAL(ErrorTypeEnum.BUSINESS, "1002", "存在已开票或待扫码开票的发票，请先作废", MonitorLevelEnum.DEFAULT),
    // 冲红发票未开票成功
    INVOICE_REVERSE_ILLEGAL(ErrorTypeEnum.BUSINESS, "1003", "冲红发票未开票成功", MonitorLevelEnum.DEFAULT),
    // 取消发票已冲红或已作废，已开票
    INVOICE_CANCEL_ILLEGAL(ErrorTypeEnum.BUSINESS, "1004", "取消发票已冲红或已作废，已开票", MonitorLevelEnum.DEFAULT),
    // 发票业务异常
    INVOICE_BIZ_ERROR(ErrorTypeEnum.BUSINESS, "1005", "发票业务异常", MonitorLevelEnum.DEFAULT),
    // 生成发票二维码异常
    INVOICE_CREATE_URL_ERROR(ErrorTypeEnum.BUSINESS, "1006", "生成发票二维码异常", MonitorLevelEnum.DEFAULT),
    // 生成发票二维码时云端订单号不存在
    INVOICE_CREATE_URL_CLOUD_ORDER_NO_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1007", "网络异常，请重试或稍后在订单详情页开票", MonitorLevelEnum.DEFAULT),
    // 未开通电子发票业务
    INVOICE_NOT_ACTIVATE(ErrorTypeEnum.BUSINESS, "1008", "当前未开通电子发票业务", MonitorLevelEnum.DEFAULT),

    // 参数异常 3xxx================================================================================================

    // 发票类型非法
    INVOICE_KIND_ILLEGAL(ErrorTypeEnum.PARAMETER, "3001", "发票类型非法", MonitorLevelEnum.DEFAULT),
    /**
     * Ends the constant list; the trailing comma before it is legal Java, so new constants can be
     * added after INVOICE_KIND_ILLEGAL without touching that line.
     */
    ;

    InvoiceErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    private static final String SEPARATOR = "_";

    private final ErrorTypeEnum type;

    private final String errorNum;

    private final String message;

    private final MonitorLevelEnum level;

    @Override
    public String getCode() {
        // The prefix comes from BILL; for example, INVOICE_KIND_ILLEGAL gives BILL's code, "_",
        // the PARAMETER type code, then 3001.
        return AppIdEnum.BILL.getCode() + SEPARATOR + type.getCode() + errorNum;
    }

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}

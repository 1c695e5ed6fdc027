/*
 * Carries the status of one payment detail: the query id, a status code and description, the pay
 * mode, pay number, close status, error code and message, the outer trade number and the nested
 * coupon status. Lombok generates the setters and toString, but the getters are written by hand,
 * so any new field needs its own getter.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay.status;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class DetailStatusDTO {

    /**
     * 请求id
     */
    private String queryId;

    /**
     * 调用数据库的状态码
     */
    private String statusCode;

    /**
     * 调用数据库的状态描述
     */
    private String statusDesc;

    /**
     * 支付方式代码
     */
    private String payModeId;

    /**
     * 支付方式描述
     */
    private String payModeName;

    /**
     * 支付id
     */
    private String payNum;

    /**
     * 支付关闭状态
     */
    private String closeStatus;

    /**
     * 错误编码
     */
    private String errCode;

    /**
     * 错误信息
     */
    private String errMsg;

    /**
     * 外部订单编号
     */
    private String outTradeNo;

    /**
     * 优惠详情状态
     */
    private CouponDetailStatusDTO couponDetailStatusDto;


    public String getQueryId() {
        return queryId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getPayModeId() {
        return payModeId;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public String getPayNum() {
        return payNum;
    }

    public String getCloseStatus() {
        return closeStatus;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    /**
     * Returns null until the setter is called; toString prints this value through
     * CouponDetailStatusDTO, which defines no toString, so the output shows only its class name
     * and hash code.
     */
    public CouponDetailStatusDTO getCouponDetailStatusDto() {
        return couponDetailStatusDto;
    }
}

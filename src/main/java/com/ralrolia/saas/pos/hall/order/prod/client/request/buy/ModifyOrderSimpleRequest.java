/*
 * Carries single order-level values keyed by orderId: a password-check flag, a processing key,
 * freeze flag and uuid, member data, a whole-order calculation flag, fee amounts, pay status and a
 * pending-dish flag. Most flags are Strings rather than booleans, so their accepted values are not
 * fixed by this class. Fields have no defaults and accessors neither copy nor validate.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.buy;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderMemberDto;

/**
 * 供前端直接赋值
 *
 */
public class ModifyOrderSimpleRequest extends BaseRequest {

    /**
     * 订單主键
     */
    private String orderId;

    /**
     *校验密码标识位，用于判断是否需要等同接口校验
     */
    private String checkPasswordFlag;

    /**
     * 处理中key
     */
    private String lastConsultKey;

    /**
     * Freeze flag and freeze uuid are independent strings; this class enforces no pairing, so
     * either can be set without the other.
     */
    private String freezeFlag;

    private String freezeUuid;

    /**
     * The member object is stored and returned by reference, so changes to it after setting show
     * through this request.
     */
    private OrderMemberDto orderMember;

    /**
     * 整单计算标识位
     */
    private String calculateFlag;



    /**
     *订单实际费用
     */
    private Long actualFee;

    /**
     *订单实际应收金额
     */
    private Long actualReceive;

    /**
     *挂账状态
     */
    private String payStatus;

    /**
     * Same name and String type as the field in ModifyOrderHasPendingDishFlagRequest, while
     * payStatus mirrors ModifyOrderPayStatusRequest, so one request of this type can carry values
     * those single-purpose requests carry separately.
     */
    private String hasPendingDishFlag;

    public String getHasPendingDishFlag() {
        return hasPendingDishFlag;
    }

    public void setHasPendingDishFlag(String hasPendingDishFlag) {
        this.hasPendingDishFlag = hasPendingDishFlag;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCheckPasswordFlag() {
        return checkPasswordFlag;
    }

    public void setCheckPasswordFlag(String checkPasswordFlag) {
        this.checkPasswordFlag = checkPasswordFlag;
    }

    public String getLastConsultKey() {
        return lastConsultKey;
    }

    public void setLastConsultKey(String lastConsultKey) {
        this.lastConsultKey = lastConsultKey;
    }

    public String getFreezeFlag() {
        return freezeFlag;
    }

    public void setFreezeFlag(String freezeFlag) {
        this.freezeFlag = freezeFlag;
    }

    public String getFreezeUuid() {
        return freezeUuid;
    }

    public void setFreezeUuid(String freezeUuid) {
        this.freezeUuid = freezeUuid;
    }

    public OrderMemberDto getOrderMember() {
        return orderMember;
    }

    public void setOrderMember(OrderMemberDto orderMember) {
        this.orderMember = orderMember;
    }

    public String getCalculateFlag() {
        return calculateFlag;
    }

    public void setCalculateFlag(String calculateFlag) {
        this.calculateFlag = calculateFlag;
    }

    /**
     * actualFee and actualReceive are boxed Long values with no default, so both are null until
     * set and a caller must check before arithmetic or unboxing; this class does not fix their
     * unit.
     */
    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public Long getActualReceive() {
        return actualReceive;
    }

    public void setActualReceive(Long actualReceive) {
        this.actualReceive = actualReceive;
    }
}

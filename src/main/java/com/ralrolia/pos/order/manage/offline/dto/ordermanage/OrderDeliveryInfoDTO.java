/*
 * Carries delivery details for an order, namely receiver, expected time, platform and channel
 * groups, together with boxed Boolean flags that tell a client which delivery actions to allow.
 * Every accessor is a plain get or set with no validation, and no toString is defined, so Object's
 * applies.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.util.List;

/**
 * Not a BaseDTO subclass, unlike the surcharge and filter DTOs.
 */
public class OrderDeliveryInfoDTO {

    /**
     * 收件人姓名
     */
    private String receiverName;
    /**
     * 收件人联系方式
     */
    private String receiverPhone;
    /**
     * 收件人地址
     */
    private String receiverAddress;
    /**
     * 期望配送时间
     */
    private String expectTime;
    /**
     * 配送平台
     */
    private String deliveryPlatform;

    /**
     * 配送渠道
     */
    private List<OrderDeliveryChannelGroupDTO> deliveryChannelGroup;


    /**
     * false：不允许平台配送  true:允许平台配送
     */
    private Boolean allowPlatformDispatchDelivery;

    /**
     * false：不允许点击完成配送   true:允许点击完成配送
     */
    private Boolean allowSelfCompletedDelivery;


    /**
     * false：不允许取消配送    true:允许取消配送
     */
    private Boolean allowCancelDelivery;

    /**
     * 自配送控制
     */
    private Boolean allowSelfDispatchDelivery;

    /**
     * 是否启用配送信息  false 不启用  true 启用
     */
    private Boolean enabledDeliveryInfo;


    /**
     * false：不允许修改期望送达时间   true:允许修改期望送达时间
     */
    private Boolean allowReservation;


    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    /**
     * The phone is kept as a String exactly as given, with no format check.
     */
    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getExpectTime() {
        return expectTime;
    }

    /**
     * expectTime is kept as a raw String; no parsing or format check happens here.
     */
    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public String getDeliveryPlatform() {
        return deliveryPlatform;
    }

    public void setDeliveryPlatform(String deliveryPlatform) {
        this.deliveryPlatform = deliveryPlatform;
    }

    public List<OrderDeliveryChannelGroupDTO> getDeliveryChannelGroup() {
        return deliveryChannelGroup;
    }

    /**
     * Stores the list reference itself, so later changes by the caller are visible through the
     * getter.
     */
    public void setDeliveryChannelGroup(List<OrderDeliveryChannelGroupDTO> deliveryChannelGroup) {
        this.deliveryChannelGroup = deliveryChannelGroup;
    }

    /**
     * Each flag getter returns a Boolean that may be null when unset; if
     * (dto.getAllowPlatformDispatchDelivery()) then throws NullPointerException, while
     * Boolean.TRUE.equals(...) treats null as false.
     */
    public Boolean getAllowPlatformDispatchDelivery() {
        return allowPlatformDispatchDelivery;
    }

    public void setAllowPlatformDispatchDelivery(Boolean allowPlatformDispatchDelivery) {
        this.allowPlatformDispatchDelivery = allowPlatformDispatchDelivery;
    }

    public Boolean getAllowSelfCompletedDelivery() {
        return allowSelfCompletedDelivery;
    }

    /**
     * Independent of allowCancelDelivery and the other flags; setting one never adjusts another.
     */
    public void setAllowSelfCompletedDelivery(Boolean allowSelfCompletedDelivery) {
        this.allowSelfCompletedDelivery = allowSelfCompletedDelivery;
    }

    public Boolean getAllowCancelDelivery() {
        return allowCancelDelivery;
    }

    public void setAllowCancelDelivery(Boolean allowCancelDelivery) {
        this.allowCancelDelivery = allowCancelDelivery;
    }

    public Boolean getAllowSelfDispatchDelivery() {
        return allowSelfDispatchDelivery;
    }

    /**
     * Null, true and false are all distinct states here, since nothing defaults the field.
     */
    public void setAllowSelfDispatchDelivery(Boolean allowSelfDispatchDelivery) {
        this.allowSelfDispatchDelivery = allowSelfDispatchDelivery;
    }

    public Boolean getEnabledDeliveryInfo() {
        return enabledDeliveryInfo;
    }

    /**
     * Stored alone; nothing here clears the receiver or channel fields when it is false.
     */
    public void setEnabledDeliveryInfo(Boolean enabledDeliveryInfo) {
        this.enabledDeliveryInfo = enabledDeliveryInfo;
    }

    public Boolean getAllowReservation() {
        return allowReservation;
    }

    /**
     * Set independently of expectTime; the flag does not block setExpectTime.
     */
    public void setAllowReservation(Boolean allowReservation) {
        this.allowReservation = allowReservation;
    }
}

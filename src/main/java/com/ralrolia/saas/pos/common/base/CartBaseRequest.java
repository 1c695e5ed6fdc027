/*
 * Extends the common request with cart and order fields: order id and type, scene codes, print
 * flags and a business format check flag. It declares its own businessFormat field under tag 202
 * and overrides both accessors for it. On an instance of this class, setBusinessFormat therefore
 * never fills the inherited field with tag 111, which stays null.
 */
package com.ralrolia.saas.pos.common.base;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

/**
 * @description: RPC请求信息
 */

public class CartBaseRequest extends BaseRequest {

    /**
     * 订单ID
     */
    @OpenField
    @Tag(201)
    private String orderId;
    /**
     * 订单类型
     */
    @Tag(203)
    private String orderType;
    /**
     * 提交场景code
     */
    @OpenField
    private String sceneCode;

    /**
     * 是否检查购物车类型
     */
    private boolean checkBusinessFormat = true;

    /**
     * 是否需要读取打印标识
     */
    private boolean needReadPrintFlag = false;
    /**
     * 是否需要打印后厨单
     */
    private Boolean needKitchenPrint;

    /**
     * 是否需要进行结账小票打印
     */
    private Boolean needCheckOutPrint;

    /**
     * 修改订单影响的场景
     */
    private String modifyOrderSceneCode;

    /**
     * This hides the private field of the same name in BaseRequest. Both overridden accessors, and
     * BaseRequest.toString through the getter, reach this field.
     */
    @OpenField
    @Tag(202)
    private String businessFormat;

    public String getModifyOrderSceneCode() {
        return modifyOrderSceneCode;
    }

    public void setModifyOrderSceneCode(String modifyOrderSceneCode) {
        this.modifyOrderSceneCode = modifyOrderSceneCode;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getBusinessFormat() {
        return businessFormat;
    }

    @Override
    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    /**
     * This defaults to true, while needReadPrintFlag defaults to false.
     */
    public boolean isCheckBusinessFormat() {
        return checkBusinessFormat;
    }

    public void setCheckBusinessFormat(boolean checkBusinessFormat) {
        this.checkBusinessFormat = checkBusinessFormat;
    }

    /**
     * needKitchenPrint and needCheckOutPrint are Boolean objects, so null means not given and is
     * distinct from false. Check for null before unboxing.
     */
    public Boolean getNeedKitchenPrint() {
        return needKitchenPrint;
    }

    public void setNeedKitchenPrint(Boolean needKitchenPrint) {
        this.needKitchenPrint = needKitchenPrint;
    }

    public boolean isNeedReadPrintFlag() {
        return needReadPrintFlag;
    }

    public void setNeedReadPrintFlag(boolean needReadPrintFlag) {
        this.needReadPrintFlag = needReadPrintFlag;
    }

    public Boolean getNeedCheckOutPrint() {
        return needCheckOutPrint;
    }

    public void setNeedCheckOutPrint(Boolean needCheckOutPrint) {
        this.needCheckOutPrint = needCheckOutPrint;
    }
}

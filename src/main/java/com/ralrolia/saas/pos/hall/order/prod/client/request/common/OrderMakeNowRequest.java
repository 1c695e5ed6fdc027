/*
 * Request for making an order at once, naming the order by its id and a cloud order number, with
 * an operate-scene string. It has plain getters and setters only.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @description:订单立即出单
 **/
public class OrderMakeNowRequest extends BaseRequest {

    /**
     * The class enforces neither id, so either may be null.
     */
    private String orderId;

    private String cloudOrderNo;



    /**
     * 运营场景
     */
    private String operateScene;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getOperateScene() {
        return operateScene;
    }

    public void setOperateScene(String operateScene) {
        this.operateScene = operateScene;
    }
}

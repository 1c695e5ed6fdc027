/*
 * Carries one order operation: a type string, a data string parsed according to that type, the
 * operation time, the target orders by both id list and number list, and the request source. Every
 * field goes through plain accessors with no checks, so any of them may be null or empty unless
 * the caller fills it.
 */
package com.ralrolia.saas.kds.facade.order.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import java.util.Date;
import java.util.List;

public class OrderOperateRequest extends BaseRequest {
    /**
     * 要操作的内容（按照不同类型解析）
     */
    private String data;
    /**
     * 操作时间
     */
    private Date operateTime;

    /**
     * oms订单id列表
     */
    private List<String> orderIds;
    /**
     * 订单编号列表
     */
    private List<String> orderNos;

    /**
     * 操作类型
     */
    private String type;
    /**
     * 请求来源
     */
    private String requestSource;

    public OrderOperateRequest() {
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    /**
     * The list is kept by reference rather than copied, so later changes the caller makes to it
     * are visible through getOrderIds; setOrderNos behaves the same way.
     */
    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public List<String> getOrderNos() {
        return orderNos;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public String getRequestSource() {
        return requestSource;
    }
}

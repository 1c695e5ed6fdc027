/*
 * Request that pairs a list of trade item identifiers with a single status string meant to apply
 * to all of them.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class ModifyStatusRequest extends BaseRequest {
    private List<String> tradeItems;
    /**
     * @desc: generated 已生成状态
     * @desc: upGrade 已转台
     * @desc: invalid 已无效，用于转台设置原台号的OrderItemFulfill无效
     * @desc: cancel 已取消状态
     */
    private String status;

    public List<String> getTradeItems() {
        return tradeItems;
    }

    public void setTradeItems(List<String> tradeItems) {
        this.tradeItems = tradeItems;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Holds the input for the table activity query. It names a station and sets whether empty tables
 * are shown, how they are sorted and whether combos are shown, with every option kept as a String.
 */
package com.ralrolia.saas.kds.facade.monitor.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Getter;

/**
 * 桌台动态查询
 */
public class QueryTableFulfillItemsRequest extends BaseRequest {

    /**
     * 站点ID
     */
    @Getter
    private Long stationId;

    // 是否显示空餐桌
    @Getter
    private String showEmptyTableFlag;

    // 空餐桌排序方式
    @Getter
    private String sortType;

    @Getter
    private String showComboFlag;

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setShowEmptyTableFlag(String showEmptyTableFlag) {
        this.showEmptyTableFlag = showEmptyTableFlag;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setShowComboFlag(String showComboFlag) {
        this.showComboFlag = showComboFlag;
    }
}

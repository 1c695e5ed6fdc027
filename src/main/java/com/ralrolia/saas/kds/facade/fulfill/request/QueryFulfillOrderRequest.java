/*
 * Query for fulfill orders at a station, narrowed by query type, by search type with keyword, and
 * by a combo-expansion flag, all held as plain values.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

/**
 * @Description: 查询执行(出品、呼叫、配送)订单数据
 */
public class QueryFulfillOrderRequest extends BaseRequest {

    /**
     * 档口ID
     */
    private Long stationId;

    /**
     * 查询类型
     * SUPPORT_ALLOCATION:支持调配
     */
    private String type;

    /**
     * 搜索条件
     * MEAL_CODE: 取餐号
     * CUSOMTYPE_TABLE: 座位号
     * ALL: 全部
     * TASK_STATUS_TO_WAIT:待制作
     * TASK_STATUS_TO_READY:制作中
     * TASK_STATUS_TO_COMPLETE: 制作完成
     * TASK_STATUS_TO_CLOSE: 关闭
     * FULFILL:出品执行任务项状态
     */
    private String searchType;

    /**
     * 搜索关键字
     */
    private String keyWord;

    /**
     * 1 or 0
     * 是否把套餐子品信息摊开
     */
    private String showComboFlag;

    /**
     * Setters store values as given, with no trimming or validation, so a null keyword reaches the
     * reader unchanged.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * The flag is a string, not a boolean; the field comment expects 1 or 0, but nothing here
     * enforces it.
     */
    public void setShowComboFlag(String showComboFlag) {
        this.showComboFlag = showComboFlag;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * No equals, hashCode or toString is declared in this class, so those come from BaseRequest or
     * Object.
     */
    public Long getStationId() {
        return stationId;
    }

    public String getType() {
        return type;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getShowComboFlag() {
        return showComboFlag;
    }
}

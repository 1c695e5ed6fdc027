/*
 * Query for item weight records at a station, filtered by search type and keyword, with a
 * hand-written toString.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryItemWeightRecordRequest extends BaseRequest {

    /**
     * 档口id
     */
    private Long stationId;

    /**
     * 搜索栏类型
     * "MEAL_CODE": 取餐号
     * "CUSOMTYPE_TABLE": 座位号
     * "ALL": 全部
     */
    private String searchType;

    /**
     * 搜索栏关键词
     */
    private String keyWord;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * The field comment lists MEAL_CODE, CUSOMTYPE_TABLE and ALL as search types, but the setter
     * accepts any string.
     */
    public void setSearchType(String searchType) {
        this.searchType =searchType;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    /**
     * Builds the text through the getters and puts super.toString() first, so base fields are
     * included; a null field prints as null.
     */
    @Override
    public String toString() {
        return "QueryItemWeightRecordRequest(" +
                "super=" + super.toString()+
                ", stationId=" + getStationId() +
                ", searchType=" + getSearchType() +
                ", keyWord=" + getKeyWord() +
                ")";
    }

    public Long getStationId() {
        return stationId;
    }

    public java.lang.String getSearchType() {
        return searchType;
    }

    public java.lang.String getKeyWord() {
        return keyWord;
    }
}

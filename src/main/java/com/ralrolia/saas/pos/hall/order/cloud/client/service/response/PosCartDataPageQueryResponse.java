/*
 * Holds one page of cart backup records with a total count, built through two static factories.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import java.util.List;

import lombok.Data;

/**
 * 分页查询结果
 */
@Data
public class PosCartDataPageQueryResponse {

    /**
     * 总记录数
     */
    private Integer totalCount;

    /**
     * 数据对象集合
     */
    private List<PosCartBackupDataInfo> dataList;

    /**
     * Sets totalCount to 0 but leaves dataList null, so reading the list needs a null check.
     */
    public static PosCartDataPageQueryResponse EMPTY() {
        PosCartDataPageQueryResponse response = new PosCartDataPageQueryResponse();
        response.setTotalCount(0);
        return response;
    }

    /**
     * Stores both arguments as given, with no check that totalCount matches the list size; nulls
     * pass straight through.
     */
    public static PosCartDataPageQueryResponse build(
            Integer totalCount, List<PosCartBackupDataInfo> dataList
    ) {
        PosCartDataPageQueryResponse response = new PosCartDataPageQueryResponse();
        response.setTotalCount(totalCount);
        response.setDataList(dataList);
        return response;
    }
}

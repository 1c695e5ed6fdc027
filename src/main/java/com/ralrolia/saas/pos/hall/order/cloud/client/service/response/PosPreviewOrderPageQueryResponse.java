/*
 * Holds one page of preview-order results as strings, with the total count and the smallest update
 * time among the returned items.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import java.util.List;

import lombok.Data;

/**
 * @Description 预览单查询响应
 */
@Data
public class PosPreviewOrderPageQueryResponse {

    /**
     * 总数
     */
    private Integer totalCount;

    /**
     * 预览单列表
     */
    private List<String> dataList;

    /**
     * 查询结果中最小的更新时间
     */
    private Long minUpdateTime;

    /**
     * Only totalCount is set to 0, so dataList and minUpdateTime stay null rather than empty.
     */
    public static PosPreviewOrderPageQueryResponse EMPTY(){
        PosPreviewOrderPageQueryResponse response = new PosPreviewOrderPageQueryResponse();
        response.setTotalCount(0);

        return response;
    }

}

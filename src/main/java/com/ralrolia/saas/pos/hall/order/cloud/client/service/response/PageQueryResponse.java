package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import java.util.List;

import lombok.Data;

/**
 * 分页查询结果
 */
@Data
public class PageQueryResponse<T> {

    /**
     * 总记录数
     */
    private Integer totalCount;

    /**
     * 数据对象集合
     */
    private List<T> dataList;
}

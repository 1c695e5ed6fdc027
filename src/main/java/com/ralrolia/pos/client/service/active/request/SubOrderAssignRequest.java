package com.ralrolia.pos.client.service.active.request;

import lombok.Data;

import java.util.List;

/**
 * 子工单派遣
 */
@Data
public class SubOrderAssignRequest {
    /**外部门店ID */
    private String outShopId;
    /**子工单编号 */
    private List<String> subOrderNoList;
}

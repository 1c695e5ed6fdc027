/*
 * Bundles the items to add when a table opens with the cookbook info that goes with them.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.OrderCookbookInfoDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Both fields start as null, and Lombok supplies plain getters and setters for them.
 */
@Getter
@Setter
public class OpenTableCookbookItemInfoDTO {
    //添加项目信息
    private List<AddItemInfoDTO> addItemInfoList;
    //菜谱信息
    private OrderCookbookInfoDTO orderCookbookInfo;

}

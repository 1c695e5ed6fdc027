/*
 * Names an order, a list of its item ids and the operator's id, name and source, on top of
 * OrderOperateBaseModel.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Setter
@Getter
public class DishStatusSyncModel extends OrderOperateBaseModel {
    private String orderId;

    private List<String> orderItemIds;

    private String operatorId;

    private String operatorName;

    private String operatorSource;
}

/*
 * Links one moved order item's source id to its destination id, with batch number, quantities and
 * extension info; MoveDishModel builds its maps from these ids.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Map;

@Getter
@Setter
public class MoveOrderItemModel extends BaseModel {
    private String srcOrderItemId;
    private String destOrderItemId;
    private String batchNo;
    private BigDecimal itemNum;
    private BigDecimal orderUnitNum;
    private Map<String, String> extInfo;
}

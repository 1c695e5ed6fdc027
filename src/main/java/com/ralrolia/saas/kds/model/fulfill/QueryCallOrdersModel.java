/*
 * Query criteria for call orders by station and fulfill status. Lombok @Data generates equals and
 * hashCode from these two fields only, leaving out BaseModel's fields.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

@Data
public class QueryCallOrdersModel extends BaseModel {

    private Long stationId;

    private FulfillStatusEnum fulfillStatus;
}

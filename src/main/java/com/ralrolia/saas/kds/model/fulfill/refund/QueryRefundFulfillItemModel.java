/*
 * Holds the filters for a refund fulfill item query: a station id, a refund type, a search type
 * and a keyword. Lombok @Data generates the accessors.
 */
package com.ralrolia.saas.kds.model.fulfill.refund;

import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

@Data
public class QueryRefundFulfillItemModel extends BaseModel {

    private Long stationId;

    private RefundTypeEnum type;

    private SearchTypeEnum searchType;

    private String keyWord;
}

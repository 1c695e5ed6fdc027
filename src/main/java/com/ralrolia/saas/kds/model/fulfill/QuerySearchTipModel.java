/*
 * Parameters for a search-tip query: a station id, stall ids, a page filter type, un-make and
 * refund types, a view type and the containUnMake flag.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.enums.station.ViewTypeEnum;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@ToString
@Data
public class QuerySearchTipModel extends BaseModel {

    private Long stationId;

    private List<Long> stallIds;

    private PageFilterTypeEnum type;

    private UnMakeTypeEnum unMakeType;

    private RefundTypeEnum refundType;

    private ViewTypeEnum viewType;

    private Boolean containUnMake = false;
}

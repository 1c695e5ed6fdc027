/*
 * Query parameters for unfulfilled items: a station id, an un-make type, and a keyword with its
 * search type.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates the accessors, so the search type is read through getSearchTypeEnum().
 */
@Getter
@Setter
public class QueryUnFulfillItemModel extends BaseModel {
    /**
     * 档口ID
     */
    private Long stationId;
    /**
     * 未制作类型
     */
    private UnMakeTypeEnum type;

    private String keyWord;

    private SearchTypeEnum searchTypeEnum;

}

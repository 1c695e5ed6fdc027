/*
 * Holds the input for the monitor dish query. It names a station and a stall, a view type string
 * and a search type, a keyword, whether unmade dishes are included, and a combo display flag kept
 * as a String.
 */
package com.ralrolia.saas.kds.facade.monitor.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Setter
@Data
public class QueryMonitorDishRequest extends BaseRequest {
    @Getter
    private Long stationId;

    @Getter
    private Long stallId;

    /**
     * null || VIEW_LEVEL_TABLE || "[{\"groupByType\":0,\"sortType\":2,\"sortByType\":0},{\"groupByType\":1,\"sortType\":2,\"sortByType\":0}]"
     */
    @Getter
    private String type;

    /**
     * VIEW_TYPE_DISH || VIEW_TYPE_ORDER
     */
    @Getter
    private String searchType;

    @Getter
    private String keyWord;

    /**
     * 是否包含未制作菜品
     */
    @Getter
    private Boolean containUnMake;

    @Getter
    private String showComboFlag;

}

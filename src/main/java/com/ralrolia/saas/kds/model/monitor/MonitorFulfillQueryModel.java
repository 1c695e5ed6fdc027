/*
 * Bundles the settings for one fulfillment monitor query: station, stall ids, filter type, sort,
 * search type and keyword, display mode, and a list of task order items.
 */
package com.ralrolia.saas.kds.model.monitor;

import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.DishTaskSortEnum;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class MonitorFulfillQueryModel {

    private KdsStationModel monitorStation;

    private List<Long> stallIds;

    private PageFilterTypeEnum orderType;

    private List<TaskOrderItemModel> taskOrderItemModels;

    private DishTaskSortEnum sortTypeEnum;

    private SearchTypeEnum searchType;

    private String keyWord;

    private OrderDisplayModelEnum displayModel;

    /**
     * Because Lombok strips the "is" prefix from boolean fields, this field's accessors are
     * isShowCombo() and setShowCombo().
     */
    private boolean isShowCombo = false;

    /**
     * This is a boxed Boolean, so it starts as null, unlike the primitive flags around it, which
     * start as false.
     */
    private Boolean containUnMake;

    private boolean divideItem = false;

    private boolean strokedDishDisplay = false;

    private boolean strokedNumDisplay = false;

    private String deviceId;

}

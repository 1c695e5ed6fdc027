/*
 * Request for tip counts at a station across the given stalls. The type picks the statistic,
 * viewType picks the combo view, and containUnMake tells whether the page includes unmade items.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class SearchTipRequest extends BaseRequest {
    //岗位Id
    private Long stationId;
    //档口ids
    private List<Long> stallIds;
    //类型：unFulfill--待出单统计，again--出餐抽检
    private String type;
    //视角：全部--empty，组合加项--view_combo，不看组合加项--no_view_combo，默认为不看组合加项
    private String viewType;
    //页面是否包含未做
    private Boolean containUnMake;
}

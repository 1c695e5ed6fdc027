package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BasePageRequest;
import lombok.Data;

@Data
public class QueryStrokeRecordRequest extends BasePageRequest {
    //岗位Id
    private Long stationId;
    //A - 展示组合加项  view_combo ,  B - 不展示组合加项  no_view_combo, 默认为B
    private String showComboFlag;
    //搜索类型：table_name-桌号；select_code-选码；
    private String searchType;
    //搜索关键字
    private String keyWord;
}

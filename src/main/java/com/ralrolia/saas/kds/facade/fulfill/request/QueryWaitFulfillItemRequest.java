/*
 * Request for items waiting to be fulfilled at a station, filtered by completion state and
 * narrowed by a search type and keyword.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryWaitFulfillItemRequest extends BaseRequest {
    //岗位Id
    private Long stationId;
    //类型，ALL：查询全部 ， UNCOMPLETED：查询未完成，COMPLETED：查询已完成
    private String type;
    //搜索类型：table_name-桌号；select_code-选码；dish_name-商品名称；
    private String searchType;
    //搜索关键字
    private String keyWord;
}

/*
 * Collects handover query filters as Lombok @Data fields, so getters, setters, equals, hashCode
 * and toString are generated. callSuper = true makes equality also compare the BaseRequest fields.
 * Several filters come as a value plus a NotEq counterpart, and each field is null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Description 交班查询使用
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryHandoverOrderRequest extends BaseRequest {

    /**
     * 营业日期
     */
    private String checkoutBusinessDate;

    private String orderStatus;

    private String orderStatusNotEq;

    private List<String> orderStatusList;

    private List<String> orderStatusListNotEq;

    private List<String> orderTypeList;

    private List<String> orderTypeListNotEq;

    private List<String> reverseOrderTypeList;

    /**
     * The start and end of the close-time range are plain strings, so no format or ordering check
     * is made here.
     */
    private String closeTimeBetweenStart;

    private String closeTimeBetweenEnd;

    private String operatorId;

    private List<String> orderIdList;

    /**
     * 餐厅流水号 列表
     */
    private List<String> orderNoList;

    private List<String> orderSourceList;

    private List<String> orderSourceListNotEq;

}

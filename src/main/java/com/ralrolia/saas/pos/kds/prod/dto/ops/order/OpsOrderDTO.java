/*
 * Holds one order's identifiers, source, type, status, table and area, fulfil timing and counts,
 * extension map and item list, with Lombok accessors and no other logic.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.order;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Getter
@Setter
public class OpsOrderDTO {

    private String orderId;

    private String orderNo;

    private String mealCode;

    private String fulfillCode;

    private String serialNo;

    private String thirdSerialNo;

    private String orderSource;

    private String orderType;

    private String orderStatus;

    private String remark;

    private String areaId;

    private String areaName;

    private String tableId;

    private String tableName;

    private String fulfillStatus;

    private Date openTime;

    private String uploadFlag;

    private Long orderVersion;

    private String reason;

    private String noCard;

    private String packFlag;

    private Date fulfillStartTime;

    private Date fulfillEndTime;

    /**
     * These counts have no initialiser, so unlike the fulfil counts in the cache classes they
     * start as null.
     */
    private BigDecimal itemCount;

    private BigDecimal fulfillCount;

    private String businessFormat;

    private String joinTableFlag;

    private String mainOrderId;

    private Map<String, String> extInfo;

    /**
     * This has no initialiser, so the list is null until it is set.
     */
    private List<OpsOrderItemDTO> orderItemList;

}

/*
 * Holds one order line as a Lombok @Data bean whose accessors, equals, hashCode and toString cover
 * every field; lines nest through lists of this same type, forming a tree.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import com.ralrolia.saas.pos.common.model.UserInfo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
public class FulfillOrderItemDTO {

    private String orderItemId;

    private String orderId;

    /**
     *  父子品场景下的父品orderItemId
     */
    private String parentOrderItemId;

    private String batchId;

    private String spuId;

    private String skuName;

    private String itemType;

    /**
     * Generated equals uses BigDecimal.equals, which compares scale, so values 1.0 and 1.00 make
     * two items unequal.
     */
    private BigDecimal itemNum;

    private String orderItemStatus;
    private String fulfillStatus;

    private BigDecimal fulfillNum;

    private String plateformBuyTime;
    private String receivingTime;
    private String buyTime;

    private String fulfillStartTime;

    private String fulfillEndTime;

    private Long dishFulfillTime;

    private String repayFromOrderItemId;

    private String joinItemType;

    /**
     * Sub-items, spices and boxes reuse this type, so generated hashCode and toString recurse
     * through them.
     */
    private List<FulfillOrderItemDTO> subOrderItemList;

    private List<FulfillOrderItemPropDTO> attachPropList;

    private List<FulfillOrderItemDTO> addSpiceList;

    private List<FulfillOrderItemDTO> packingBoxList;

    private List<FulfillFlowDTO> fulfillFlowList;

    private Map<String,String> extInfo;
    private Date gmtCreate;
    private Date gmtModified;
    private UserInfo userInfo;

}

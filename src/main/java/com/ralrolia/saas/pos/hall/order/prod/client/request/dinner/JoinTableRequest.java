/*
 * Describes a table join anchored on a main order: the main order id, a scene code, a join type,
 * the orders taking part with their table info, table remarks and linked cookbook item info. The
 * nested JoinTableItemDto pairs one order id with one table record. All fields are plain
 * properties with no validation, and lists are kept by reference.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OpenTableCookbookItemInfoDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderTableDTO;

import java.util.List;

/**
 * 拼台
 */
public class JoinTableRequest extends BaseRequest {

    /**
     * 主订单Id
     */
    private String mainOrderId;

    /**
     * 引用场景Code
     */
    private String JoinTableSceneCode;

    /**
     * 拼台类型
     */
    private String joinTableType;

    /**
     * 拼台内容
     */
    private List<JoinTableItemDto> joinTableItemList;

    /**
     * 拼台备注
     */
    private List<OrderReasonDto> tableRemarks;

    /**
     * 关联的菜谱菜品信息
     */
    private OpenTableCookbookItemInfoDTO relatedCookbookItemInfo;

    public String getMainOrderId() {
        return mainOrderId;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    /**
     * The field is spelled JoinTableSceneCode with a capital J, but the accessors make the bean
     * property joinTableSceneCode. Reflection on the raw field name would see the capitalised
     * form.
     */
    public String getJoinTableSceneCode() {
        return JoinTableSceneCode;
    }

    /**
     * Assigns without this. because the capitalised field name cannot clash with the lowercase
     * parameter name.
     */
    public void setJoinTableSceneCode(String joinTableSceneCode) {
        JoinTableSceneCode = joinTableSceneCode;
    }

    /**
     * The list is returned by reference, so a caller that adds items here changes this request.
     */
    public List<JoinTableItemDto> getJoinTableItemList() {
        return joinTableItemList;
    }

    public void setJoinTableItemList(List<JoinTableItemDto> joinTableItemList) {
        this.joinTableItemList = joinTableItemList;
    }

    public List<OrderReasonDto> getTableRemarks() {
        return tableRemarks;
    }

    public void setTableRemarks(List<OrderReasonDto> tableRemarks) {
        this.tableRemarks = tableRemarks;
    }

    public String getJoinTableType() {
        return joinTableType;
    }

    public void setJoinTableType(String joinTableType) {
        this.joinTableType = joinTableType;
    }

    public OpenTableCookbookItemInfoDTO getRelatedCookbookItemInfo() {
        return relatedCookbookItemInfo;
    }

    public void setRelatedCookbookItemInfo(OpenTableCookbookItemInfoDTO relatedCookbookItemInfo) {
        this.relatedCookbookItemInfo = relatedCookbookItemInfo;
    }

    /**
     * Static nested holder for one order id and its table record. It has no link back to
     * mainOrderId, so nothing here decides whether the main order also appears in the list.
     */
    public static class JoinTableItemDto {
        private String orderId;
        private OrderTableDTO tableInfo;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public OrderTableDTO getTableInfo() {
            return tableInfo;
        }

        public void setTableInfo(OrderTableDTO tableInfo) {
            this.tableInfo = tableInfo;
        }
    }
}

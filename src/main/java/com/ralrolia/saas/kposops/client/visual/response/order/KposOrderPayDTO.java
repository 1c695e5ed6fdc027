/*
 * Extends OrderPayDTO with item lines, item totals, operation records and batch records, so an
 * instance fits KposOrderDTO's payment field.
 */
package com.ralrolia.saas.kposops.client.visual.response.order;

import com.ralrolia.pos.order.manage.offline.dto.ordermanage.OrderItemDTO;
import com.ralrolia.pos.order.manage.offline.dto.ordermanage.OrderPayDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderOperateDTO;

import java.util.List;

public class KposOrderPayDTO extends OrderPayDTO {

    /**
     * 商品行
     */
    private List<OrderItemDTO> orderItemDTOs;


    /**
     * 总商品数量
     */
    private Long totalItemNum = 0L;

    /**
     * 总商品价格
     */
    private Long totalItemsPrice = 0L;

    /**
     * 操作記錄
     */
    private List<PosOrderOperateDTO> posOrderOperateDTOs;

    /**
     * 订单凭证
     */
    private List<KposOrderBatchDTO> dcOrderBatchDTOs;

    /**
     * Unlike KposOrderBatchDTO, this list has no default, so it is null until set.
     */
    public List<OrderItemDTO> getOrderItemDTOs() {
        return orderItemDTOs;
    }

    public void setOrderItemDTOs(List<OrderItemDTO> orderItemDTOs) {
        this.orderItemDTOs = orderItemDTOs;
    }

    /**
     * Starts at 0, not null; a caller gets null here only by passing null to the setter.
     */
    public Long getTotalItemNum() {
        return totalItemNum;
    }

    public void setTotalItemNum(Long totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    /**
     * Overrides the inherited getter, so reads through an OrderPayDTO reference return this
     * class's field, which starts at 0.
     */
    @Override
    public Long getTotalItemsPrice() {
        return totalItemsPrice;
    }

    /**
     * Writes only this class's field; the overridden parent setter is not called.
     */
    @Override
    public void setTotalItemsPrice(Long totalItemsPrice) {
        this.totalItemsPrice = totalItemsPrice;
    }

    public List<PosOrderOperateDTO> getPosOrderOperateDTOs() {
        return posOrderOperateDTOs;
    }

    public void setPosOrderOperateDTOs(
        List<PosOrderOperateDTO> posOrderOperateDTOs) {
        this.posOrderOperateDTOs = posOrderOperateDTOs;
    }

    public List<KposOrderBatchDTO> getDcOrderBatchDTOs() {
        return dcOrderBatchDTOs;
    }

    public void setDcOrderBatchDTOs(
        List<KposOrderBatchDTO> dcOrderBatchDTOs) {
        this.dcOrderBatchDTOs = dcOrderBatchDTOs;
    }
}

/*
 * Carries a change to an order's dining settings: banquet details, dining standard and seat count,
 * keyed by order id and sales scene.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.table;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.BanquetTypeDTO;

public class CartModifyDiningConfigRequest extends CartBaseRequest {

    /**
     * 宴会详情
     */
    private BanquetTypeDTO banquetTypeDTO;

    /**
     * 订单号
     */
    @OpenField
    private String orderId;

    /**
     * 销售场景
     */
    @OpenField
    private String sceneCode;

    /**
     * 用餐标准
     */
    private String diningType;

    /**
     * 就餐人数
     */
    private Integer diningSeatNum;

    public BanquetTypeDTO getBanquetTypeDTO() {
        return banquetTypeDTO;
    }

    public void setBanquetTypeDTO(BanquetTypeDTO banquetTypeDTO) {
        this.banquetTypeDTO = banquetTypeDTO;
    }

    /**
     * Overrides the base accessor, so a caller holding this object as a CartBaseRequest reads and
     * writes this class's own orderId field.
     */
    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getDiningType() {
        return diningType;
    }

    public void setDiningType(String diningType) {
        this.diningType = diningType;
    }

    /**
     * Boxed Integer, so an unset seat count is null and unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getDiningSeatNum() {
        return diningSeatNum;
    }

    public void setDiningSeatNum(Integer diningSeatNum) {
        this.diningSeatNum = diningSeatNum;
    }
}

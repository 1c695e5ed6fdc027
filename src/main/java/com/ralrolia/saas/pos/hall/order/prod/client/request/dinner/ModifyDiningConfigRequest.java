/*
 * Changes the dining settings of one order, keyed by order id: seat count, dining type and banquet
 * type.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.BanquetTypeDTO;

public class ModifyDiningConfigRequest extends BaseRequest {

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 座位数
     */
    private Integer diningSeatNum;

    /**
     * 用餐类型
     */
    private String diningType;

    /**
     * 宴会类型
     */
    private BanquetTypeDTO banquetTypeDTO;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * An Integer rather than an int, so a missing value reads as null, not 0, and unboxing it into
     * an int would throw NullPointerException.
     */
    public Integer getDiningSeatNum() {
        return diningSeatNum;
    }

    public void setDiningSeatNum(Integer diningSeatNum) {
        this.diningSeatNum = diningSeatNum;
    }

    public String getDiningType() {
        return diningType;
    }

    public void setDiningType(String diningType) {
        this.diningType = diningType;
    }

    public BanquetTypeDTO getBanquetTypeDTO() {
        return banquetTypeDTO;
    }

    public void setBanquetTypeDTO(BanquetTypeDTO banquetTypeDTO) {
        this.banquetTypeDTO = banquetTypeDTO;
    }
}

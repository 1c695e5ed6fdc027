package com.ralrolia.saas.pos.base.settings.dto.bizsetting.foodintake;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 门店取餐项目关联的出票口
 */
@NoArgsConstructor
@Data
@ToString
@EqualsAndHashCode
public class ShopFoodIntakeRelatedTicketOutletDto {

    /**
     * id
     */
    private String id;

    /**
     * 出票口标
     */
    private String ticketOutletId;

    /**
     *  出票口名称
     */
    private String ticketOutletName;
}

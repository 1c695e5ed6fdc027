/*
 * Lombok-backed holder that identifies one related dish by its id, name and type; every field
 * starts null.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 出票口关联商品信息DTO<br>
 **/
@Setter
@Getter
@ToString(callSuper = true)
public class TicketOutletRelatedDishInfoDto {
    private String dishId;
    private String dishName;
    /**
     * 商品类型
     */
    private String dishType;
}

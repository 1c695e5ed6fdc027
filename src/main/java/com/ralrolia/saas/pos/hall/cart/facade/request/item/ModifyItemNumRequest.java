/*
 * Carries a new quantity for a cart item or sub add-on, along with its parent item id, an
 * ordering-unit quantity and shelling info; the target type defaults to ModifyItemEnum.ITEM.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.item;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.enums.ModifyItemEnum;
import com.ralrolia.saas.pos.hall.cart.dto.item.ShellingInfoDTO;

import io.protostuff.Tag;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * Lombok generates the accessors and equals/hashCode, and with callSuper these also compare the
 * CartBaseRequest fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ModifyItemNumRequest extends CartBaseRequest {
    /**
     * 购物车内餐品或子加料Id
     */
    @Tag(1001)
    private String cartItemId;
    /**
     * 子加料所挂餐品Id
     */
    private String parentCartItemId;
    /**
     * 要修改的值
     */
    @Tag(1006)
    private BigDecimal itemNum;

    /**
     * 点单单位的数量
     */
    private BigDecimal orderUnitNum;

    /**
     * 默认是餐品
     */
    private ModifyItemEnum modifyItemType = ModifyItemEnum.ITEM;

    /**
     * 脱壳信息
     */
    private ShellingInfoDTO shellingInfo;
}

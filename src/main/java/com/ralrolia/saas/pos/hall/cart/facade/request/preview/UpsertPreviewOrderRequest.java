/*
 * Carries a cart request with contact details, a data version and items to add for a preview
 * order.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.preview;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.AddItemRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper set to false, equals and hashCode compare only this class's fields and ignore the
 * base request's fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UpsertPreviewOrderRequest extends CartBaseRequest {

    @OpenField
    private String name;

    /**
     * 联系方式
     */
    @OpenField
    private String mobile;

    /**
     * 备注
     */
    @OpenField
    private String remarks;

    /**
     * 数据版本
     */
    @OpenField
    private Long dataVersion;

    /**
     * Each entry reuses the client's add-item request shape.
     */
    @OpenField
    private List<AddItemRequest> addItems;
}

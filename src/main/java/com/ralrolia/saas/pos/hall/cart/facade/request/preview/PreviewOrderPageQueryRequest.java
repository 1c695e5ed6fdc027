/*
 * Carries paging and filter values for listing preview orders; all fields are boxed types, so
 * unset ones stay null.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.preview;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PreviewOrderPageQueryRequest extends CartBaseRequest {

    private Integer pageSize;

    private Long lastUpdateTime;

    private String orderStatus;

    private String templateFlag;
}

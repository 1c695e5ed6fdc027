/*
 * Wraps a list of shop order query items; nothing here validates it, so the list may be null or
 * empty.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.ShopOrderQueryDTO;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ShopOrderRequest extends BaseRequest {

    private List<ShopOrderQueryDTO> params;

}

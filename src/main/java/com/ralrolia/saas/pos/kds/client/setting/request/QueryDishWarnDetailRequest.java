/*
 * Request naming one SPU by id; equals and hashCode include BaseRequest fields, but the generated
 * toString prints only spuId.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryDishWarnDetailRequest extends BaseRequest {

    private String spuId;
}

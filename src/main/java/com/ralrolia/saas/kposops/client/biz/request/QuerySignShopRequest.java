/*
 * Request holding one required time value, checked non-null by Bean Validation.
 */
package com.ralrolia.saas.kposops.client.biz.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class QuerySignShopRequest extends IotBaseRequest {

    @NotNull(message = "time不能为空")
    private Long time;

}

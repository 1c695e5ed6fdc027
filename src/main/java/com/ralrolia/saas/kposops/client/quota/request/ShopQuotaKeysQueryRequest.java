/*
 * Asks for several named quotas of one shop in one call.
 */
package com.ralrolia.saas.kposops.client.quota.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

@Getter
@Setter
@ToString(callSuper = true)
public class ShopQuotaKeysQueryRequest extends IotBaseRequest {

    /**
     * Rejected when null, empty or only whitespace.
     */
    @NotBlank(message = "shopId不能为空")
    private String shopId;


    /**
     * Must hold 1 to 50 keys: null or an empty list fails NotEmpty, and 51 keys fail Size.
     */
    @Size(max = 50, message = "keys不能超过50")
    @NotEmpty(message = "keys不能为空")
    @Valid
    private List<String> keys;

}

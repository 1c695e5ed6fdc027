/*
 * Asks for one shop's quotas by a single quotaKey, with a useLike flag that defaults to false when
 * not set.
 */
package com.ralrolia.saas.kposops.client.quota.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.Pattern;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

@Getter
@Setter
@ToString(callSuper = true)
public class ShopQuotaQueryRequest extends IotBaseRequest {


    @NotBlank(message = "shopId不能为空")
    private String shopId;


    /**
     * Only uppercase A to Z and the literal '|' pass, up to 128 characters and not blank: "AB|CD"
     * passes, while "ab" or "A-B" fails the pattern.
     */
    @Pattern(regexp = "^[A-Z|]*$", message = "quotaKey格式错误")
    @Length(max = 128, message = "quotaKey不能超过128字符")
    @NotBlank(message = "quotaKey不能为空")
    private String quotaKey;

    /**
     * 是否模糊匹配
     */
    private Boolean useLike=false;

}

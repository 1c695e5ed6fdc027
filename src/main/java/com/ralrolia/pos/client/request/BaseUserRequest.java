/*
 * Adds user, brand and optional shop identifiers to BaseRequest; toString also prints the parent's
 * fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotBlank;

@Getter
@Setter
@NoArgsConstructor
@ToString(callSuper = true)
public class BaseUserRequest extends BaseRequest
{
    /**
     * NotBlank rejects null, empty and whitespace-only values, but only when a validator is run on
     * the object.
     */
    @NotBlank(message = "userId is null")
    private String userId;
    @NotBlank(message = "userName is null")
    private String userName;
    @NotBlank(message = "brandId is null")
    private String brandId;
    private String shopId;

}

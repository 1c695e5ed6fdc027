/*
 * Holds the old and new product codes and a shop id.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * equals and hashCode use only these three fields and ignore the BaseRequest fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class UpdateProductCodeRequest extends BaseRequest {

    private String oldCode;

    private String newCode;

    private String shopId;

}

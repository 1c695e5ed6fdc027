/*
 * Adds a server IP string to BaseRequest; its toString also prints the base fields.
 */
package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class KposServerRequest extends BaseRequest {
    private String serverIp;
}

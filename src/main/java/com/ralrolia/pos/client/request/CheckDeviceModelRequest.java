/*
 * Device model code plus a count to check; Lombok gives these package-private fields public
 * accessors.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CheckDeviceModelRequest extends BaseRequest {

    String deviceModelCode;

    Integer number;

}

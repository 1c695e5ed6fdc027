/*
 * Carries an unbind result; it declares nothing beyond its serialVersionUID and inherits the rest
 * from BaseRequest.
 */
package com.ralrolia.pos.client.device.response;

import com.ralrolia.pos.common.base.BaseRequest;

public class DeviceUnbindResponseDTO extends BaseRequest {

    private static final long serialVersionUID = 1L;


}

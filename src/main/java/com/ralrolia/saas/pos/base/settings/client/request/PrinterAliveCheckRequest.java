/*
 * Carries only the id of the printer to check, with Lombok getters and setters.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * 打印机检查Request
 *
 */
@Getter
@Setter
public class PrinterAliveCheckRequest extends BaseRequest {

    private String printerId;

}

/*
 * Lombok-backed response that wraps a single string data field, marked with TextOrder position 1.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import com.ralrolia.saas.pos.common.web.bind.annotation.TextOrder;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 打印机上传返回值<br>
 **/
@Getter
@Setter
@ToString(callSuper = true)
public class UploadPrinterInfoResponse {
    
    @TextOrder(1)
    private String data;
    
}

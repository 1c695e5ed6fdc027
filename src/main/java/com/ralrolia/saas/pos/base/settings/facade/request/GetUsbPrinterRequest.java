/*
 * Request carrying a USB printer's pid and vid strings, with accessors generated by Lombok @Data.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class GetUsbPrinterRequest extends BaseRequest {

    private String pid;

    private String vid;

}

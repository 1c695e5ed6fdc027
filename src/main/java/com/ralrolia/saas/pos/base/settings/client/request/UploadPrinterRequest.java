/*
 * Request reporting a printer's shop, identifiers and network settings; every field is a plain
 * string with no validation annotations.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class UploadPrinterRequest extends BaseRequest {
    private String shopId;
    private String printerId;
    private String sn;

    private String ip;

    private String gateway;
    private String netmask;
    private String intelligentFlag;
}

/*
 * Wraps the OfflinePayConfigDTO to save; the field is package-private and is reached through the
 * Lombok-generated getter and setter.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.OfflinePayConfigDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class SavePayPublicKeyRequest extends BaseRequest {
    OfflinePayConfigDTO offlinePayConfigDTO;
}

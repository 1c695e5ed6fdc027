/*
 * Request that carries a list of KdsDataGuardItemDTO entries. Lombok @Data generates the accessors
 * and toString for the package-private field.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.dto.KdsDataGuardItemDTO;
import lombok.Data;

import java.util.List;

@Data
public class DataGuardRequest extends BaseRequest {
    List<KdsDataGuardItemDTO> kdsGuardItems;
}

/*
 * Response wrapper that carries a list of KDS order sync entries; Lombok generates its accessors.
 */
package com.ralrolia.saas.fulfill.client.response.sync;

import com.ralrolia.saas.fulfill.client.model.sync.KdsOrderSyncDTO;
import lombok.Data;

import java.util.List;

@Data
public class KdsOrderSyncResult {

    List<KdsOrderSyncDTO> kdsOrderSyncDTOS;

}

/*
 * Wraps a list of shop tag entries under one data field.
 */
package com.ralrolia.saas.kposops.client.tag.respond;

import com.ralrolia.saas.kposops.client.tag.dto.KposShopTagDTO;
import lombok.Data;

import java.util.List;

@Data
public class KposShopTagRespond {

    private List<KposShopTagDTO> data;


}

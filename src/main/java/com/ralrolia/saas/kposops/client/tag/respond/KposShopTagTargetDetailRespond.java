/*
 * Wraps a list of shop tag target detail entries under one data field.
 */
package com.ralrolia.saas.kposops.client.tag.respond;

import com.ralrolia.saas.kposops.client.tag.dto.KposShopTagTargetDetailDTO;
import lombok.Data;

import java.util.List;

@Data
public class KposShopTagTargetDetailRespond {

    private List<KposShopTagTargetDetailDTO> data;
}

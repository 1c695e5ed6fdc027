/*
 * Wraps a list of tag target entries under one data field.
 */
package com.ralrolia.saas.kposops.client.tag.respond;

import com.ralrolia.saas.kposops.client.tag.dto.KposTagTargetDTO;
import lombok.Data;

import java.util.List;

@Data
public class KposTagTargetRespond {

    private List<KposTagTargetDTO> data;


}

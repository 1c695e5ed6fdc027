/*
 * A per-key entry holding its own totals plus a list of per-optSource metric entries.
 */
package com.ralrolia.saas.kposops.client.bizstat.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class BizStatOptSourceDTO extends BizStatDTO {

    private List<BizStatDTO> optSourceList;

}

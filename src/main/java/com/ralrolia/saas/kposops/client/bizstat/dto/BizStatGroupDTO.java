/*
 * Top-level result of the statistics queries, wrapping a list of per-key entries.
 */
package com.ralrolia.saas.kposops.client.bizstat.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class BizStatGroupDTO {

    private List<BizStatOptSourceDTO> keyList;

}

/*
 * Result of one host lookup: the host, the fromHttpDns flag, its address strings and a timestamp,
 * all nullable.
 */
package com.ralrolia.saas.pos.sys.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class DnsResolveInfo {
  @Getter private String host;

  @Getter private Boolean fromHttpDns;

  @Getter private List<String> hostAddresses;

  @Getter private Long timeStamp;
}

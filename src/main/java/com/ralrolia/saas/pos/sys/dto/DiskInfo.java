/*
 * Space figures for one path, as boxed Long values that stay null until set through Lombok
 * setters.
 */
package com.ralrolia.saas.pos.sys.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class DiskInfo
{
  @Getter private String path;
  @Getter private Long total;
  @Getter private Long free;
  @Getter private Long usable;
  @Getter private Long used;
}

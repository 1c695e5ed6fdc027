/*
 * Memory snapshot with OS totals, a configured threshold, a low-memory flag and raw process memory
 * text; every field is boxed and may be null.
 */
package com.ralrolia.saas.pos.sys.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class MemInfo {
  /**
   * 系统内存
   */
  @Getter
  private Long osTotal;
  @Getter private Long osUsed;
  @Getter private Long osFree;

  /**
   * 阈值配置的内存
   */
  @Getter private Long threshold;

  /**
   * 内存是否不足
   */
  @Getter private Boolean lowMemory;

  @Getter private String procMemInfo;
}

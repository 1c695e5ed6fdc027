/*
 * Holds search timing, total and returned counts, the result documents and facet statistics.
 */
package com.ralrolia.pos.client.domain;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class OpenSearchResult {

  /** 搜索耗时 */
  private String searchtime;

  /** 总文档数 */
  private Integer total;

  /** 本次返回的文档数 */
  private Integer num;

  /**
   * Boxed like the other counts, so it stays null when absent.
   */
  private Integer viewtotal;

  /** 搜索结果文档列表 */
  private List items;

  /** 统计信息 */
  private List facet;

}

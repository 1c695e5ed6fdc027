package com.ralrolia.saas.sqlite.database.dump;

import lombok.Data;

/**
 * 导出结果
 */
@Data
public class DumpResult {

    /**
     * 数据库名
     */
    private String name;

    /**
     * 导出的目标文件
     */
    private String target;

    /**
     * 开始时间
     */
    private Long startTs;

    /**
     * 结束时间
     */
    private Long endTs;
}

package com.ralrolia.saas.sqlite.database;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 数据源的数据库位置配置：目录（以分隔符结尾）与文件名
 */
@Getter
@Setter
@ToString
public class SQLiteConfig {

    /**
     * 数据库文件名
     */
    private String databaseName;

    /**
     * 数据库所在目录
     */
    private String databasePath;
}

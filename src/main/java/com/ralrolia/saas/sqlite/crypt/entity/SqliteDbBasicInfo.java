/*
 * A plain holder for a database file's directory and file name, plus a flag saying whether the
 * file does not exist yet.
 */
package com.ralrolia.saas.sqlite.crypt.entity;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 数据库文件基础信息
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class SqliteDbBasicInfo {

    /**
     * 数据库所在目录
     */
    private String dbPath;

    /**
     * 数据库文件名
     */
    private String dbName;

    /**
     * 数据库文件是否还不存在
     */
    private Boolean notExistDB;

    /**
     * notExistDB is left null until a caller sets it.
     */
    public SqliteDbBasicInfo(String dbPath, String dbName) {
        this.dbPath = dbPath;
        this.dbName = dbName;
    }
}

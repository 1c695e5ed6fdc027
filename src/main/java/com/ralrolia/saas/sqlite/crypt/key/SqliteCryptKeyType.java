/*
 * Lists the database key types, each with a stable string identifier that is stored in
 * SqliteCryptInfo and resolved back through of.
 */
package com.ralrolia.saas.sqlite.crypt.key;

/**
 * 数据库密码类型定义
 *
 */
public enum SqliteCryptKeyType {
    NO_KEY("NO_KEY", "无密码"),

    /**
     * 默认版本的密码
     */
    DEFAULT_KEY_V1("DEFAULT_KEY_V1", "默认版本的密码V1"),
    ;

    SqliteCryptKeyType(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * 密码类型
     */
    private final String type;

    /**
     * 密码描述
     */
    private final String desc;

    /**
     * Does a linear scan over all constants; an unknown or null type string returns null.
     */
    public static SqliteCryptKeyType of(String type) {
        for (SqliteCryptKeyType customizeSqliteCryptKeyType : SqliteCryptKeyType.values()) {
            if (customizeSqliteCryptKeyType.getType().equals(type)) {
                return customizeSqliteCryptKeyType;
            }
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}

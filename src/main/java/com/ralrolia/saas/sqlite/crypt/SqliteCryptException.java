/*
 * Carries a numeric error code with encryption-related SQL failures. The codes are grouped as
 * 1000x for the backend key file, 20001 for encrypting the database file, 3000x for extra
 * connection and key steps, and -1 for other failures.
 */
package com.ralrolia.saas.sqlite.crypt;

import java.sql.SQLException;

public class SqliteCryptException extends SQLException {

    /**
     * 创建后端密钥文件失败
     */
    public static final int CREATE_BACKEND_DB_FILE_FAILED = 10001;

    /**
     * 读取 后端密钥文件失败
     */
    public static final int RESTORE_BACKEND_DB_FILE_FAILED = 10002;

    /**
     * 未找到后端密钥文件
     */
    public static final int BACKEND_DB_FILE_NOT_FOUND = 10003;

    /**
     * 后端密钥文件已过期
     */
    public static final int BACKEND_DB_FILE_EXPIRED = 10004;

    /**
     * 对本地数据库的文件进行加密失败
     */
    public static final int ENCRYPT_DB_FILE_FAILED = 20001;


    /**
     * extra 测试数据库连接
     */
    public static final int TEST_CONNECTION = 30001;

    /**
     * extra 创建数据库连接
     */
    public static final int CREATE_CONNECTION = 30002;

    /**
     * extra 获取数据库秘钥失败
     */
    public static final int GET_DB_KEY_FAILED = 30003;

    /**
     * other
     */
    public static final int OTHER = -1;

    public SqliteCryptException(int errorCode, String reason) {
        // Delegates with a null cause.
        this(errorCode, reason, null);
    }


    public SqliteCryptException(int errorCode, String reason, Throwable e) {
        // Maps to SQLException(reason, SQLState, vendorCode, cause), so getErrorCode() returns
        // errorCode and getSQLState() is null.
        super(reason, null, errorCode, e);
    }
}

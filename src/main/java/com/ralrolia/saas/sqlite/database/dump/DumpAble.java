package com.ralrolia.saas.sqlite.database.dump;

/**
 * 可导出数据库文件
 */
public interface DumpAble {

    /**
     * 导出到目标目录
     */
    DumpResult dump(String targetDir) throws RuntimeException;
}

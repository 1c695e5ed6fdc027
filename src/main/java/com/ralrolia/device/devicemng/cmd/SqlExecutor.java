/*
 * Contract for running modifying and querying SQL; each call returns a SqlExecuteResult holding a
 * success flag and a JSON result string.
 */
package com.ralrolia.device.devicemng.cmd;

public interface SqlExecutor {

    /** 执行修改类型的SQL */
    SqlExecuteResult executeModify(String sql, String resultJson);

    /** 执行查询类型的SQL */
    SqlExecuteResult executeQuery(String sql, String resultJson);


    class SqlExecuteResult {
        public boolean isSuccess;
        public String jsonResult;

        @Override
        public String toString() {
            return "SqlExecuteResult{" +
                    "isSuccess=" + isSuccess +
                    ", jsonResult='" + jsonResult + '\'' +
                    '}';
        }
    }
}

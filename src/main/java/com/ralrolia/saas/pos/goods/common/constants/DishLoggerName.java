/*
 * Result markers, placeholder and separator strings for log lines, plus the names of the goods
 * service's main and digest loggers.
 */
package com.ralrolia.saas.pos.goods.common.constants;

/**
 * logger名称
 **/
public class DishLoggerName {

    public static final String LOG_SUCCESS_RESULT = "Y";

    public static final String LOG_FAIL_RESULT = "N";

    public static final String LOG_BLANK_HOLDER = "-";

    /**
     * ASCII comma; CN_SEQARATOR below is the full-width comma.
     */
    public static final String LOG_SEQARATOR = ",";

    public static final String CN_SEQARATOR = "，";

    /**
     * 商品服务日志
     */
    public static final String GOODS_LOG = "GOODS_MODULE";

    /**
     * 商品服务摘要日志
     */
    public static final String GOODS_DIGEST_LOG = "GOODS_DIGEST_LOGGER";
}

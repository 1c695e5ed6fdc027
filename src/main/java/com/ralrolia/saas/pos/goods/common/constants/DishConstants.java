/*
 * Shared constants for the goods module: the category root parent id, retry count, separators,
 * weighing factor and scale, chain-context keys, stock limits, cache keys, SQL bracket, escape and
 * quote strings, mutual-exclusion type codes, and a default page size.
 */
package com.ralrolia.saas.pos.goods.common.constants;

import java.math.BigDecimal;

public interface DishConstants{

    /**
     * 当parentId（pid）为该值时，表示的是商品分类的根节点
     */
    String ROOT_PARENT_ID = "-1";

    /**
     * 重试次数
     */
    int RETRY_TIMES = 5;

    /**
     * 逗号
     */
    String COMMA = ",";

    String COLON = ":";

    String UNDERLINE = "_";

    /**
     * 称重因子
     */
    int WEIGH_FACTOR = 1000;

    /**
     * MAX_STOCK_VALUE has three decimal places, matching this scale.
     */
    int WEIGH_SCALE = 3;

    /**
     * 链路参数
     */
    String PROCESSOR_SHOP_ID = "PROCESSOR_SHOP_ID";

    String PROCESSOR_RESULT = "PROCESSOR_RESULT";

    /**
     *商品库存id前缀
     */
    String DISH_STOCK_ID_PREFIX = "90";

    /**
     * 数值"0"
     */
    BigDecimal ZERO = BigDecimal.valueOf(0);

    /**
     * 刷新商品库存缓存key
     */
    String REFRESH_DISH_STOCK_CACHE_KEY = "DISH_STOCK";

    /**
     * 商品库存最大值
     */
    BigDecimal MAX_STOCK_VALUE = new BigDecimal("99999.999");

    /**
     * Integer cap, built from an int so its scale is zero, unlike MAX_STOCK_VALUE.
     */
    BigDecimal MAX_STOCK_INT_VALUE = new BigDecimal(99999);

    /**
     *缓存相关key
     */
    String DISH_CACHE = "DISH_CACHE";

    String DISH_STOCK_INIT_STATE = "DISH_STOCK_INIT_STATE";

    String DISH_STOCK_INIT_DONE = "DISH_STOCK_INIT_DONE";

    String QUERY_GOODS_RESULT = "QUERY_GOODS_RESULT";

    /**
     *mysql语句拼接
     */
    String SQL_LEFT_BRACKET = "(";
    String SQL_RIGHT_BRACKET = ")";
    String SQL_SPLIT_CHAR = ", ";

    /**
     * 转义符
     */
    String SQL_SPECIAL_CHAR_ESCAPE_REG = "\\\\";
    /**
     * As a Java literal the first escape constant is a regex matching one backslash, and this one
     * matches two; used as a replaceAll replacement, it writes two backslashes.
     */
    String SQL_SPECIAL_CHAR_ESCAPE_DUPLICATE_REG = "\\\\\\\\";
    /**
     * sql语句中的特殊字符（单引号）
     */
    String SQL_SPECIAL_CHAR_SINGLE_QUOTE_EN = "'";
    /**
     * Full-width right single quote, kept apart from the ASCII quote above.
     */
    String SQL_SPECIAL_CHAR_SINGLE_QUOTE_CN = "’";

    /**
     * 链路标记key
     */
    String MUST_CHILD_DISH_CASCADE = "MUST_CHILD_DISH_CASCADE";

    /**
     * 单次刷库存发送库存缓存的条数
     */
    Integer STOCK_DETAIL_SEND_THRESHOLD = 50;

    String EXCLUSION_DISH_TYPE_ALL = "ALL";
    String EXCLUSION_DISH_TYPE_IN = "IN";

    Integer DEFAULT_PAGE_SIZE = 100;

    /**
     * The literal text "null", not a null reference.
     */
    String NULL_STR = "null";
}

/*
 * Names the SQLite database files the application uses and sorts them into files that can be
 * repaired and files that can be deleted. It also picks, by fully qualified class name, the
 * Android or JDBC data source and executor. The name fields are public and non-final; only
 * FAILOVER_PATH is final. Both lists are built once at class load from the values at that moment,
 * so reassigning a name field later does not change them.
 */
package com.ralrolia.saas.sqlite.constants;

import com.ralrolia.saas.pos.component.android.AndroidContextHolder;

import java.util.Arrays;
import java.util.List;

public class DbConstants {


    /**
     * ORDER_DB_NAME and BILL_DB_NAME hold the same file name, so both refer to one database file.
     */
    public static String ORDER_DB_NAME = "offline-order.db";

    public static String TEMP_ORDER_DB_NAME = "temp_order.db";

    public static String BILL_DB_NAME = "offline-order.db";

    public static String SYSTEM_DB_NAME = "offline-system.db";

    public static String CART_DB_NAME = "offline-cart.db";

    /**
     * 订单数据
     */
    public static String ENTITY_ORDER_DB_NAME = "offline-order-entity.db";

    public static String BASIC_DB_NAME = "offline-basic.db";

    public static String DISH_DB_NAME = "offline-dish.db";

    public static String TAKEOUT_DB_NAME = "takeout-order.db";

    public static String BASE_DB_NAME = "offline-base.db";

    /**
     * sdk依赖库的存放
     */
    public static String BASE_SDK_DB_NAME = "offline-base-sdk.db";

    public static String POS_OPS_DB_NAME = "offline-ops.db";

    public static String OP_SDK_DB_NAME = "offline-op-sdk.db";

    public static String MESSAGE_DB_NAME = "offline-message.db";

    public static String ORDER_SYN_DB_NAME = "offline-order-syn.db";

    public static String PROMO_DB_NAME = "alsc_saas_promo.db";

    public static String FULFILL_DB_NAME = "offline-fulfill.db";

    public static String BOOKING_DB_NAME = "offline-booking.db";

    public static String ACCESS_DB_NAME = "pos-access.db";

    public static String TASK_DB_NAME = "offline-task.db";

    public static String HANDOVER_DB_NAME = "offline-handover.db";

    public static String MARKETING_DB_NAME = "alsc_saas_marketing.db";

    public static String MEMBER_DB_NAME = "alsc_saas_member.db";

    public static String KITCHEN_DB_NAME = "offline-kitchen-print.db";

    public static String SUPPLY_DB_NAME = "offline-supply.db";
    /**
     * 数据修复相关目录
     */
    public static final String FAILOVER_PATH = "failover";

    public static String KDS_BIZ_SYNC = "offline-kds-sync.db";

    public static String KDS_ACCESS_PRINT = "offline-access-print.db";

    /**
     * 数据库可以做修复的列表
     */
    public static List<String> repairableDbList = Arrays.asList(
            "temp_order.db",
            TEMP_ORDER_DB_NAME,
            ORDER_SYN_DB_NAME,
            ORDER_DB_NAME,
            CART_DB_NAME,
            ACCESS_DB_NAME,
            FULFILL_DB_NAME,
            TASK_DB_NAME,
            HANDOVER_DB_NAME,
            KITCHEN_DB_NAME,
            SUPPLY_DB_NAME,
            KDS_BIZ_SYNC,
            KDS_ACCESS_PRINT
    );

    /**
     * 数据库可以删除的列表
     */
    public static List<String> deletableDbList = Arrays.asList(
            SYSTEM_DB_NAME,
            BASIC_DB_NAME,
            BASE_DB_NAME,
            BASE_SDK_DB_NAME,
            TAKEOUT_DB_NAME,
            PROMO_DB_NAME,
            OP_SDK_DB_NAME,
            DISH_DB_NAME,
            POS_OPS_DB_NAME,
            MESSAGE_DB_NAME,
            BOOKING_DB_NAME,
            MARKETING_DB_NAME,
            MEMBER_DB_NAME,
            ENTITY_ORDER_DB_NAME
    );

    /**
     * 数据源与执行器按名称加载：传入了android上下文（KposDataSource.init）时用android实现，否则用jdbc实现
     */
    public static String dataSourceClassName() {
        // AndroidContextHolder is checked again on every call, so the chosen class can change if
        // the context is set or cleared between calls.
        return AndroidContextHolder.get() != null ? "com.ralrolia.saas.sqlite.database.KposDataSource" : "com.ralrolia.saas.sqlite.database.JdbcDataSource";
    }

    /**
     * Uses the same test as dataSourceClassName, so the executor and the data source are picked
     * from the same Android or JDBC family.
     */
    public static String sqliteExecuteClassName() {
        return AndroidContextHolder.get() != null ? "com.ralrolia.saas.sqlite.database.KposSqliteExecute" : "com.ralrolia.saas.sqlite.database.JdbcSqliteExecute";
    }
}

/*
 * Row model for the subscribe_relate table, pairing a subscriber package with a message type and
 * busi. A static method builds its DDL.
 */
package com.ralrolia.saas.pos.sync.server.store.entity;

public class SubscribeRelateEntity implements BaseEntity {
    public static final String TABLE_NAME = "subscribe_relate";
    public String packageName;

    /**
     * 消息定义的类型，比如：trade
     */
    public String type;
    /**
     * 消息定义的businessType，比如创建订单是：trade.order.create
     */
    public String busi;

    /**
     * 创建时间
     */
    public long createTime;


    /**
     * No primary key is declared, so the schema itself allows two rows with the same package, type
     * and busi. Both timestamp columns are INTEGER.
     */
    public static String getCreateTableSql() {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS ");
        builder.append(TABLE_NAME);
        builder.append("(");
        builder.append(MSG_TYPE + " TEXT , ");
        builder.append(MSG_BUSI + " TEXT , ");
        builder.append(PACKAGE_NAME + " TEXT , ");
        builder.append(CREATE_TIME + " INTEGER , ");
        builder.append(UPDATE_TIME + " INTEGER)");
        return builder.toString();
    }

    @Override
    public String toString() {
        // Prints packageName, type and busi after a leading colon; createTime is left out.
        StringBuilder builder = new StringBuilder();
        builder.append(":");
        builder.append(" packageName:").append(packageName);
        builder.append(" type:").append(type);
        builder.append(" busi:").append(busi);
        return builder.toString();
    }
}

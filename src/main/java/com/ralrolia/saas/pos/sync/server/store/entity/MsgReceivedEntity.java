/*
 * Row model for the msg_received table, which stores only a message id and a creation time.
 */
package com.ralrolia.saas.pos.sync.server.store.entity;

public class MsgReceivedEntity implements BaseEntity {
    public static final String TABLE_NAME = "msg_received";
    public String msgId;
    /**
     * Boxed Long, unlike the primitive long timestamps of the other entities, so it can be null.
     */
    public  Long createTime;

    public static String getCreateTableSql() {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS ");
        builder.append(TABLE_NAME);
        builder.append("(");
        // msg_id is the primary key, giving one row per message id.
        builder.append(MSG_ID + " TEXT PRIMARY KEY, ");
        builder.append(CREATE_TIME + " INTEGER);");
        return builder.toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(":");
        builder.append(" msgId:").append(msgId);
        return builder.toString();
    }
}

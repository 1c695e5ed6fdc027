/*
 * Row model for the msg_info table, holding a message's channel, sub-topic and extension info. The
 * three extra column names are declared here beside the shared ones.
 */
package com.ralrolia.saas.pos.sync.server.store.entity;

public class MsgInfoEntity implements BaseEntity {

    public static final String EXT_INFO = "ext_info";
    public static final String SUB_TOPIC = "sub_topic";
    public static final String CHANNEL = "channel";
    public static final String TABLE_NAME = "msg_info";
    public String msgId;
    public int channel;
    /**
     * extInfo 消息的扩展信息
     */
    public String extInfo;
    /**
     * sub_topic：消息子Topic，比如：trade
     */
    public String subTopic;
    public long createTime;

    public static String getCreateTableSql() {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS ");
        builder.append(TABLE_NAME);
        builder.append("(");
        // msg_id is the primary key, so the table holds at most one row per message id.
        builder.append(MSG_ID + " TEXT PRIMARY KEY, ");
        builder.append(CHANNEL + " INTEGER , ");
        builder.append(SUB_TOPIC + " TEXT , ");
        builder.append(EXT_INFO + " TEXT , ");
        builder.append(CREATE_TIME + " INTEGER)");
        return builder.toString();
    }

    @Override
    public String toString() {
        // Prints just msgId and channel, e.g. ": msgId:m1 channel:2"; extInfo, subTopic and
        // createTime are omitted.
        StringBuilder builder = new StringBuilder();
        builder.append(":");
        builder.append(" msgId:").append(msgId);
        builder.append(" channel:").append(channel);
        return builder.toString();
    }
}

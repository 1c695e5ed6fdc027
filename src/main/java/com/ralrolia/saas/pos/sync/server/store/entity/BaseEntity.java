/*
 * Column names shared by the message store tables; implementing classes use them unqualified when
 * building their CREATE TABLE statements.
 */
package com.ralrolia.saas.pos.sync.server.store.entity;

public interface BaseEntity {
    String ID = "_id";
    String MSG_ID = "msg_id";
    String MSG_TYPE = "msg_type";
    String MSG_BUSI = "msg_busi";
    String PACKAGE_NAME = "package_name";
    String CREATE_TIME = "create_time";
    String UPDATE_TIME = "update_time";

}

/*
 * Storage contract with four groups of operations: subscription relations, received message ids,
 * message info records and message exception records. All but the first are looked up or deleted
 * by message id.
 */
package com.ralrolia.saas.pos.sync.server.store;

import com.ralrolia.saas.pos.sync.server.store.entity.MsgExceptionEntity;
import com.ralrolia.saas.pos.sync.server.store.entity.MsgInfoEntity;
import com.ralrolia.saas.pos.sync.server.store.entity.SubscribeRelateEntity;

import java.util.List;

/**
 * 数据存取
 *
 */
public interface IStore {

    void saveSubscribeRelateEntity(SubscribeRelateEntity subscribeRelateEntity);

    void deleteSubscribeRelate(SubscribeRelateEntity subscribeRelateEntity);

    List<SubscribeRelateEntity> queryAllSubscribeRelates();

    /**
     * isReceivedMessage and saveMessageId work on the same message id, as a check followed by a
     * record.
     */
    boolean isReceivedMessage(String messageId);

    void saveMessageId(String messageId);

    /**
     * keepTime is a plain int, and the interface does not fix its unit.
     */
    void deleteTimeoutMessageData(int keepTime); //删除超过时限的消息记录

    boolean isExistsMessageInfo(String messageId);

    void saveMessageInfo(MsgInfoEntity messageInfoEntity);

    MsgInfoEntity queryMsgInfo(String messageId);

    void deleteMessageInfoById(String messageId);

    void saveMessageException(MsgExceptionEntity messageException);

    void deleteMessageExceptionById(String messageId);

    void deleteMessageAllInfoById(String messageId);

    /**
     * Returns every stored exception record, since the method takes no filter.
     */
    List<MsgExceptionEntity> queryMessageExceptions();

}

/*
 * Exposes the IStore operations by forwarding each one to a StoreImpl it builds itself, and adds
 * helpers that build entities from plain values. The two subscription helpers hand their database
 * work to SyncThreadUtil's work thread and return at once, while saveExceptions writes on the
 * calling thread. saveExceptions records an exception row per package and message, and adds a
 * msg_info row only when none exists yet for that message id.
 */
package com.ralrolia.saas.pos.sync.server.store;

import android.content.Context;

import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.server.store.entity.MsgExceptionEntity;
import com.ralrolia.saas.pos.sync.server.store.entity.MsgInfoEntity;
import com.ralrolia.saas.pos.sync.server.store.entity.SubscribeRelateEntity;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;
import com.ralrolia.saas.pos.sync.server.utils.SyncThreadUtil;

import java.util.List;

public class StoreWrapper implements IStore {
    private static String TAG = "sync-" + StoreWrapper.class.getSimpleName();

    /**
     * All IStore calls end up here, so the StoreImpl's instance lock serializes them.
     */
    private IStore mStoreDelegate;

    public StoreWrapper(Context context) {
        this.mStoreDelegate = new StoreImpl(context);
    }

    @Override
    public void deleteTimeoutMessageData(int msgExpireMinutes) {
        mStoreDelegate.deleteTimeoutMessageData(msgExpireMinutes);
    }

    @Override
    public void saveMessageId(String messageId) {
        mStoreDelegate.saveMessageId(messageId);
    }

    @Override
    public boolean isReceivedMessage(String messageId) {
        return mStoreDelegate.isReceivedMessage(messageId);
    }

    @Override
    public boolean isExistsMessageInfo(String messageId) {
        return mStoreDelegate.isExistsMessageInfo(messageId);
    }

    @Override
    public void saveMessageInfo(MsgInfoEntity msgInfoEntity) {
        mStoreDelegate.saveMessageInfo(msgInfoEntity);
    }

    @Override
    public MsgInfoEntity queryMsgInfo(String msgId) {
        return mStoreDelegate.queryMsgInfo(msgId);
    }

    @Override
    public void saveMessageException(MsgExceptionEntity messageExceptionEntity) {
        mStoreDelegate.saveMessageException(messageExceptionEntity);
    }

    @Override
    public List<MsgExceptionEntity> queryMessageExceptions() {
        return mStoreDelegate.queryMessageExceptions();
    }

    @Override
    public void saveSubscribeRelateEntity(SubscribeRelateEntity subscribeRelateEntity) {
        mStoreDelegate.saveSubscribeRelateEntity(subscribeRelateEntity);
    }

    @Override
    public void deleteSubscribeRelate(SubscribeRelateEntity subscribeRelateEntity) {
        mStoreDelegate.deleteSubscribeRelate(subscribeRelateEntity);
    }

    @Override
    public List<SubscribeRelateEntity> queryAllSubscribeRelates() {
        return mStoreDelegate.queryAllSubscribeRelates();
    }

    @Override
    public void deleteMessageInfoById(String messageId) {
        mStoreDelegate.deleteMessageInfoById(messageId);
    }

    @Override
    public void deleteMessageExceptionById(String id) {
        mStoreDelegate.deleteMessageExceptionById(id);
    }

    @Override
    public void deleteMessageAllInfoById(String messageId) {
        mStoreDelegate.deleteMessageAllInfoById(messageId);
    }

    /**
     * Deleting before inserting means saving the same package, type and busi again replaces the
     * earlier row and refreshes its createTime instead of adding a second row. The two calls are
     * locked separately, so another thread's store call can run between them.
     */
    public void saveSubscribeRelate(final String packageName, final String type, final String busi) {
        SyncThreadUtil.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                SubscribeRelateEntity subscribeRelateEntity = new SubscribeRelateEntity();
                subscribeRelateEntity.packageName = packageName;
                subscribeRelateEntity.busi = busi;
                subscribeRelateEntity.type = type;
                subscribeRelateEntity.createTime = System.currentTimeMillis();
                mStoreDelegate.deleteSubscribeRelate(subscribeRelateEntity);
                mStoreDelegate.saveSubscribeRelateEntity(subscribeRelateEntity);
            }
        });
    }

    /**
     * createTime is filled in, but the delete matches only type, busi and package name, so its
     * value does not affect which rows are removed.
     */
    public void deleteSubscribeRelate(final String packageName, final String type, final String busi) {
        SyncThreadUtil.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                SubscribeRelateEntity subscribeRelateEntity = new SubscribeRelateEntity();
                subscribeRelateEntity.packageName = packageName;
                subscribeRelateEntity.busi = busi;
                subscribeRelateEntity.type = type;
                subscribeRelateEntity.createTime = System.currentTimeMillis();
                mStoreDelegate.deleteSubscribeRelate(subscribeRelateEntity);
            }
        });
    }

    /**
     * Runs on the caller's thread. The row is keyed by package and message id, so a repeated
     * failure for the same package and message keeps the one row already stored.
     */
    public void saveExceptions(String subTopic, String packageName, KMessage kMessage, String extInfo) {
        SyncLog.i(TAG, "saveExceptions() packageName: " + packageName + " messageId: " + kMessage.getId() + " busi: " + kMessage.getBusi());
        MsgExceptionEntity exceptionEntity = new MsgExceptionEntity();
        // For package "pkg.a" and message id "42" this gives "pkg.a-42", the value
        // deleteMessageExceptionById expects as its argument.
        exceptionEntity.id = packageName + "-" + kMessage.getId();
        exceptionEntity.msgId = kMessage.getId();
        exceptionEntity.type = kMessage.getType();
        exceptionEntity.busi = kMessage.getBusi();
        exceptionEntity.packageName = packageName;
        exceptionEntity.createTime = System.currentTimeMillis();
        exceptionEntity.updateTime = exceptionEntity.createTime;
        mStoreDelegate.saveMessageException(exceptionEntity);

        // Only the first failure of a message creates its msg_info row. Later failures for other
        // packages share it, so the subTopic and extInfo from that first call are the ones kept.
        // channel is not set here.
        if (!mStoreDelegate.isExistsMessageInfo(kMessage.getId())) {
            MsgInfoEntity msgInfoEntity = new MsgInfoEntity();
            msgInfoEntity.msgId = kMessage.getId();
            msgInfoEntity.subTopic = subTopic;
            msgInfoEntity.extInfo = extInfo;
            msgInfoEntity.createTime = System.currentTimeMillis();
            mStoreDelegate.saveMessageInfo(msgInfoEntity);
        }
    }
}

/*
 * Deduplicates incoming messages by msgId using a process-wide Guava LoadingCache. The cache holds
 * the time each id was first seen, capped at 5000 ids, and each entry lasts one hour from its
 * write. The first call for an id records it and returns false, meaning the caller should process
 * the message. Repeat calls within the window return true.
 */
package com.ralrolia.saas.pos.component.message.filter;

import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageFilter {

    private static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");

    private static final Integer MAX_KEY_NUMBER = 5000;

    /**
     * The value is in seconds and is passed with TimeUnit.SECONDS, so it equals 3600 seconds,
     * which is one hour.
     */
    private static final Integer KEY_TTL = 60 * 60;

    /**
     * Because entries are evicted by size or expire after the TTL, an id seen again after eviction
     * or expiry is treated as new and processed again.
     */
    private static LoadingCache<String, Long> cacheMap = CacheBuilder
            .newBuilder()
            .maximumSize(MAX_KEY_NUMBER)
            .expireAfterWrite(KEY_TTL, TimeUnit.SECONDS)
            .build(new CacheLoader<String, Long>() {
                @Override
                public Long load(String key) throws Exception {
                    // -1 is the "never seen" sentinel. A miss loads and caches -1, which is then
                    // overwritten by the timestamp in the else branch.
                    return -1L;
                }
            });

    /**
     * It is synchronized so that the get-then-put pair is atomic. Otherwise two threads carrying
     * the same msgId could both read -1 and both process the message.
     */
    public static synchronized boolean checkMessageIsProcessed(Message message) {
        try {
            // The duplicate key is msgId, while the log lines print msgUniqueId.
            if (cacheMap.get(message.getMsgId()) != -1) {
                LoggerAsynUtil.warn(LOGGER, "已经消费过该消息:{0}", message.getMsgUniqueId());
                return true;
            } else {
                LoggerAsynUtil.info(LOGGER, "正在消费消息:{0}, 消费链路是:{1}", message.getMsgUniqueId(), message.getSndSource());
                cacheMap.put(message.getMsgId(), System.currentTimeMillis());
                return false;
            }
        } catch (ExecutionException e) {
            // If loading fails, the message is treated as unprocessed, which favours processing it
            // over dropping it.
            return false;
        }
    }
}

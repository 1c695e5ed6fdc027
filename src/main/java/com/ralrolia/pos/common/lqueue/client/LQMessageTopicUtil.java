/*
 * Builds the on-disk layout of the local queue under the holder's database path plus "lqueue".
 * Messages live under message/<topic>/, in an init, success or dead folder, with each file named
 * by its id. Consumer records live under consumer/<consumerName>. For database path /d, topic t
 * and id f, initMessageFilePath gives /d/lqueue/message/t/init/f. Every method reads the path from
 * LocalServerSpringHolder again on each call.
 */
package com.ralrolia.pos.common.lqueue.client;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;

import java.io.File;

public class LQMessageTopicUtil {

    public static String lqDir() {
        return LocalServerSpringHolder.get().getDbPath() + File.separator + "lqueue";
    }

    public static String msgDir() {
        return lqDir() + File.separator + "message";
    }

    public static String consumerRecordDir(String consumerName) {
        return lqDir() + File.separator + "consumer" + File.separator + consumerName;
    }

    public static String messageSuccessDir(String topic) {
        return msgDir() + File.separator + topic + File.separator + "success";
    }

    public static String messageInitDir(String topic) {
        return msgDir() + File.separator + topic + File.separator + "init";
    }

    public static String messageDeadDir(String topic) {
        return msgDir() + File.separator + topic + File.separator + "dead";
    }

    public static String successMessageFilePath(String topic, String fileId) {
        return messageSuccessDir(topic) + File.separator + fileId;
    }

    public static String initMessageFilePath(String topic, String fileId) {
        return messageInitDir(topic) + File.separator + fileId;
    }

    public static String deadMessageFilePath(String topic, String fileId) {
        return messageDeadDir(topic) + File.separator + fileId;
    }

}

/*
 * Describes one sync message: its status, content and error, and the device, shop and brand it
 * belongs to.
 */
package com.ralrolia.saas.kds.model.sync;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class SyncMessageModel {
    @Getter
    private String messageId;
    @Getter
    private String status;
    @Getter
    private String content;
    @Getter
    private String error;
    @Getter
    private String deviceId;
    @Getter
    private Long shopId;
    /**
     * Volatile, so a brandId set on one thread is seen by reads on other threads.
     */
    @Getter
    private volatile Long brandId;
    @Getter
    private Date gmtCreate;
    @Getter
    private Date gmtModified;

}

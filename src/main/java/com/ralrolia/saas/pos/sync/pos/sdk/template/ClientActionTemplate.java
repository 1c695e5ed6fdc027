/*
 * Runs a ClientAction and times it, reporting the elapsed milliseconds to SunfireUtils as ok on
 * success or as fail after logging any Exception, which is not rethrown.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.template;

import com.ralrolia.saas.pos.sync.pos.sdk.utils.LoggerUtil;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.SunfireUtils;

public class ClientActionTemplate {
    public static void doAction(ClientAction action) {
        long beginMillis = System.currentTimeMillis();
        try {
            action.execute();
            SunfireUtils.ok(System.currentTimeMillis() - beginMillis, null, null, action.actionType());
        } catch (Exception e) {
            LoggerUtil.error("actionType={}, data link execute error: ", action.actionType(), e);
            // The exception message becomes the monitor content, and the default FAILED error is
            // used.
            SunfireUtils.fail(System.currentTimeMillis() - beginMillis, null, e.getMessage(), action.actionType());
        }
    }
}

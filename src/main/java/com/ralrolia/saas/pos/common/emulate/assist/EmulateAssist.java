/*
 * Static helpers that turn the answers of the replay and record clients held by ClientManager into
 * plain booleans, and build a text key for a GenType. Each check asks the current client, logs the
 * whole result through the EMULATE logger when the call reports failure, and then yields false.
 */
package com.ralrolia.saas.pos.common.emulate.assist;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.mock.GenType;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmulateAssist {

    private static final Logger LOGGER = LoggerFactory.getLogger("EMULATE");

    /**
     * Joins the runtime class name, "#", and the trimmed code. For example, class a.B with code "
     * X " gives "a.B#X", and a null GenType gives the empty string.
     */
    public static String getGenTypeName(GenType genType) {
        if (genType == null) {
            return "";
        }
        return genType.getClass().getName() + "#" + genType.getCode().trim();
    }

    public static boolean isReplayMode() {
        CommonBizResult<Boolean> replayModeResult = ClientManager.getReplayClient().isReplayMode();
        boolean result = false;
        // Only a success flag equal to false takes the logging branch. Any other flag reads the
        // data, so the answer is the client's own value.
        if (Boolean.FALSE.equals(replayModeResult.isSuccess())) {
            LoggerAsynUtil.error(LOGGER, "query replay mode failed:{0}", replayModeResult);
        } else {
            result = replayModeResult.getData();
        }
        return result;
    }

    /**
     * Same pattern as isReplayMode, but it asks whether replay is open rather than whether replay
     * mode is on.
     */
    public static boolean isReplayOpen() {
        CommonBizResult<Boolean> replayOpenResult = ClientManager.getReplayClient().isReplayOpen();
        boolean result = false;
        if (Boolean.FALSE.equals(replayOpenResult.isSuccess())) {
            LoggerAsynUtil.error(LOGGER, "query replay open failed:{0}", replayOpenResult);
        } else {
            result = replayOpenResult.getData();
        }
        return result;
    }

    /**
     * Asks the record client, not the replay client. With the built-in default client this is
     * always false.
     */
    public static boolean isRecordOpen() {
        CommonBizResult<Boolean> recordOpenResult = ClientManager.getRecordClient().isRecordOpen();
        boolean result = false;
        if (Boolean.FALSE.equals(recordOpenResult.isSuccess())) {
            LoggerAsynUtil.error(LOGGER, "query record open failed:{0}", recordOpenResult);
        } else {
            result = recordOpenResult.getData();
        }
        return result;
    }
}

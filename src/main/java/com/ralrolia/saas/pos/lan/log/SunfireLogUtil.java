/*
 * Builds structured SunfireLog records for LAN server and client events and passes each one to
 * SunfireLogger at info level. Every method sets the same action "Device" and category
 * "LanMessage", uses the event name as the property, turns the success flag into "Y"/"N" through
 * getStatusString, and puts the error code in the error-message field. The device and shop IDs are
 * copied from the server or client config into a DeviceInfo, and the free-text errMsg is passed as
 * the logger's message. Only the two send-message methods catch exceptions; in the other methods a
 * null config throws a NullPointerException to the caller.
 */
package com.ralrolia.saas.pos.lan.log;

import com.ralrolia.saas.pos.lan.client.ConnectConfig;
import com.ralrolia.saas.pos.lan.server.ServerConfig;
import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.DeviceInfo;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;

public class SunfireLogUtil {

    private final static String DEVICE_ACTION = "Device";

    private final static String LAN_MESSAGE = "LanMessage";

    private final static String SERVER_START = "ServerStart";

    private final static String SERVER_STOP = "ServerStop";

    private final static String CLIENT_CONN = "ClientConn";

    private final static String CLIENT_DISCONN = "ClientDisConn";

    private final static String CLIENT_SEND_MSG = "ClientSendMsg";

    private final static String SERVER_SEND_MSG = "ServerSendMsg";

    /**
     * Puts the config's numeric type in extra1 as text; for example, an unset ServerConfig type of
     * -1 becomes "-1".
     */
    public static void serverStart(ServerConfig serverConfig, boolean isSuc, String errMsgCode, String errMsg) {

        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(DEVICE_ACTION);
        sunfireLog.setBizCategory(LAN_MESSAGE);
        sunfireLog.setBizProperty(SERVER_START);
        sunfireLog.setBizExtra1(String.valueOf(serverConfig.getType()));
        sunfireLog.setStatus(getStatusString(isSuc));
        // Only the code goes in this field; the readable text in errMsg travels separately as the
        // logger message argument.
        sunfireLog.setErrorMessage(errMsgCode);

        DeviceInfo deviceInfo = new DeviceInfo();

        deviceInfo.setDeviceId(serverConfig.getDeviceId());
        deviceInfo.setShopId(serverConfig.getShopId());

        SunfireLogger.info(sunfireLog, deviceInfo, errMsg);

    }

    public static void serverStop(ServerConfig serverConfig, boolean isSuc, String errMsgCode, String errMsg) {


        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(DEVICE_ACTION);
        sunfireLog.setBizCategory(LAN_MESSAGE);
        sunfireLog.setBizProperty(SERVER_STOP);
        sunfireLog.setBizExtra1(String.valueOf(serverConfig.getType()));
        sunfireLog.setStatus(getStatusString(isSuc));
        sunfireLog.setErrorMessage(errMsgCode);


        DeviceInfo deviceInfo = new DeviceInfo();

        deviceInfo.setDeviceId(serverConfig.getDeviceId());
        deviceInfo.setShopId(serverConfig.getShopId());

        SunfireLogger.info(sunfireLog, deviceInfo, errMsg);

    }

    /**
     * The only method that also fills extra2, with connectResult as text, so a result of 0 is
     * logged as "0" next to the connection type in extra1.
     */
    public static void clientConnect(ConnectConfig connectConfig, int connectResult, boolean isSuc, String errMsgCode, String errMsg) {

        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(DEVICE_ACTION);
        sunfireLog.setBizCategory(LAN_MESSAGE);
        sunfireLog.setBizProperty(CLIENT_CONN);
        sunfireLog.setBizExtra1(String.valueOf(connectConfig.getType()));
        sunfireLog.setBizExtra2(String.valueOf(connectResult));
        sunfireLog.setStatus(getStatusString(isSuc));
        sunfireLog.setErrorMessage(errMsgCode);

        DeviceInfo deviceInfo = new DeviceInfo();

        deviceInfo.setDeviceId(connectConfig.getDeviceId());
        deviceInfo.setShopId(connectConfig.getShopId());

        SunfireLogger.info(sunfireLog, deviceInfo, errMsg);

    }

    public static void clientDisConnect(ConnectConfig connectConfig, boolean isSuc, String errMsgCode, String errMsg) {

        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(DEVICE_ACTION);
        sunfireLog.setBizCategory(LAN_MESSAGE);
        sunfireLog.setBizProperty(CLIENT_DISCONN);
        sunfireLog.setBizExtra1(String.valueOf(connectConfig.getType()));
        sunfireLog.setStatus(getStatusString(isSuc));
        sunfireLog.setErrorMessage(errMsgCode);

        DeviceInfo deviceInfo = new DeviceInfo();

        deviceInfo.setDeviceId(connectConfig.getDeviceId());
        deviceInfo.setShopId(connectConfig.getShopId());

        SunfireLogger.info(sunfireLog, deviceInfo, errMsg);

    }


    /**
     * Unlike the lifecycle methods, extra1 holds the caller's message type instead of the config
     * type. Any exception from building or logging is printed and dropped, so the send path that
     * calls this is never interrupted by it.
     */
    public static void ServerSendMsg(ServerConfig serverConfig, String msgType, boolean isSuc, String errMsgCode, String errMsg) {

        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(DEVICE_ACTION);
            sunfireLog.setBizCategory(LAN_MESSAGE);
            sunfireLog.setBizProperty(SERVER_SEND_MSG);
            sunfireLog.setBizExtra1(msgType);
            sunfireLog.setStatus(getStatusString(isSuc));
            sunfireLog.setErrorMessage(errMsgCode);

            DeviceInfo deviceInfo = new DeviceInfo();

            deviceInfo.setDeviceId(serverConfig.getDeviceId());
            deviceInfo.setShopId(serverConfig.getShopId());

            SunfireLogger.info(sunfireLog, deviceInfo, errMsg);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

    }


    /**
     * Same as ServerSendMsg on the client side: the message type goes in extra1, and failures are
     * printed instead of thrown.
     */
    public static void ClientSendMsg(ConnectConfig connectConfig, String msgType, boolean isSuc, String errMsgCode, String errMsg) {

        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(DEVICE_ACTION);
            sunfireLog.setBizCategory(LAN_MESSAGE);
            sunfireLog.setBizProperty(CLIENT_SEND_MSG);
            sunfireLog.setBizExtra1(msgType);
            sunfireLog.setStatus(getStatusString(isSuc));
            sunfireLog.setErrorMessage(errMsgCode);

            DeviceInfo deviceInfo = new DeviceInfo();

            deviceInfo.setDeviceId(connectConfig.getDeviceId());
            deviceInfo.setShopId(connectConfig.getShopId());

            SunfireLogger.info(sunfireLog, deviceInfo, errMsg);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Maps true to "Y" and false to "N"; every status written by this class comes from here.
     */
    private static String getStatusString(boolean isSuc) {
        return isSuc ? "Y" : "N";
    }
}

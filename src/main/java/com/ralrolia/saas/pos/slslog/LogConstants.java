/*
 * String constants naming the log categories for the two push channels, plus a property key for
 * received messages.
 */
package com.ralrolia.saas.pos.slslog;

public class LogConstants {

    public static final String CATEGORY_ACCS = "AccsMsg";

    public static final String CATEGORY_RSOCKET = "RSocketMsg";

    public static final String PROPERTY_RECEIVED_MSG = "ReceivedMessage";

}

package alsc.saas.pos.flutter.logger.model;

import java.io.Serializable;

/**
 * One local log line as sent from the Dart side (writeLocalLog).
 */
public class LocalLogBean implements Serializable {
    private String tag;
    private String level;
    private String content;
    private boolean immediateWrite;

    public String getTag() {
        return tag;
    }

    public String getLevel() {
        return level;
    }

    public String getContent() {
        return content;
    }

    public boolean isImmediateWrite() {
        return immediateWrite;
    }
}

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

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isImmediateWrite() {
        return immediateWrite;
    }

    public void setImmediateWrite(boolean immediateWrite) {
        this.immediateWrite = immediateWrite;
    }
}

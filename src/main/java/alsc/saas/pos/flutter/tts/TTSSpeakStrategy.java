/*
 * Queueing options for one utterance, filled by Gson from the JSON keys online, queueItemType,
 * queueMode and priority. TTSHelper.speak passes the three int values unchanged to TTS.speak, so
 * their meanings and valid ranges come from the TTS library.
 */
package alsc.saas.pos.flutter.tts;

public class TTSSpeakStrategy {
    private boolean online;
    private int queueItemType;
    private int queueMode;
    private int priority;

    /**
     * Package-private. Gson sets the fields by name through reflection instead of calling this
     * constructor.
     */
    TTSSpeakStrategy(boolean online, int queueItemType, int queueMode, int priority) {
        this.online = online;
        this.queueItemType = queueItemType;
        this.queueMode = queueMode;
        this.priority = priority;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getQueueItemType() {
        return queueItemType;
    }

    public void setQueueItemType(int queueItemType) {
        this.queueItemType = queueItemType;
    }

    public int getQueueMode() {
        return queueMode;
    }

    public void setQueueMode(int queueMode) {
        this.queueMode = queueMode;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}

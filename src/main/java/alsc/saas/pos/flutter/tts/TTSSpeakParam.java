/*
 * Request for one utterance, filled by Gson from the speak JSON. ttsString holds the text and
 * strategy holds the queueing options; the field names are the JSON keys.
 */
package alsc.saas.pos.flutter.tts;

public class TTSSpeakParam {
    private TTSSpeakStrategy strategy;
    private String ttsString;

    TTSSpeakParam(TTSSpeakStrategy strategy, String ttsString) {
        this.strategy = strategy;
        this.ttsString = ttsString;
    }

    public TTSSpeakStrategy getStrategy() {
        return strategy;
    }

    public void setStrategy(TTSSpeakStrategy strategy) {
        this.strategy = strategy;
    }

    public String getTtsString() {
        return ttsString;
    }

    public void setTtsString(String ttsString) {
        this.ttsString = ttsString;
    }
}

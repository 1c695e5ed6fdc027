/*
 * Holds registered speech engines in insertion order and looks one up by channel id; a null
 * channel id selects the first registered engine, or null when none exists.
 */
package alsc.saas.pos.android.tts;

import alsc.saas.pos.android.tts.core.TTSEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class TTSEngines {

    private final List<TTSEngine> engines;

    TTSEngines() {
        engines = new ArrayList<>();
    }

    void destroy() {
        for (TTSEngine engine : engines) {
            engine.destroy();
        }
    }

    void addEngines(Set<TTSEngine> engines) {
        this.engines.addAll(engines);
    }

    void addEngine(TTSEngine engine) {
        engines.add(engine);
    }

    TTSEngine getEngineById(String channelId) {
        if (channelId == null) {
            return engines.isEmpty() ? null : engines.get(0);
        }

        // Duplicates are not rejected, so the first engine whose id matches wins; no match returns
        // null.
        for (TTSEngine engine : engines) {
            if (engine.getId().equals(channelId)) {
                return engine;
            }
        }
        return null;
    }
}

/*
 * Measures longText at the given width and height scales with the Android or the Windows graphics
 * implementation, chosen by the platform check on every call.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure;

import com.ralrolia.saas.pos.virtualprinter.graph.PlatformUtils;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.graph.AndroidGraphMeasure;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.graph.WinGraphMeasure;

public class GraphMeasure {

    public static MeasureSpace graphMeasure(String longText, int widthScale, int heightScale) {
        if (PlatformUtils.isAndroidPlatform()) {
            return AndroidGraphMeasure.graphMeasure(longText, widthScale, heightScale);
        } else {
            return WinGraphMeasure.graphMeasure(longText, widthScale, heightScale);
        }
    }
}

/*
 * An eagerly created singleton. Each report becomes one info log line built from the event type,
 * the ad's describe text and the extra map.
 */
package unnamed;

import android.util.Log;

import java.util.Map;

/** Single place where ad playback events are recorded; for now each event is logged. */
public class AdEventReporter {
    private static final String TAG = "AdEventReporter";
    private static final AdEventReporter INSTANCE = new AdEventReporter();

    private AdEventReporter() {
    }

    public static AdEventReporter getInstance() {
        return INSTANCE;
    }

    /** extra may be null. */
    public void report(AdData adData, AdEventType type, Map<String, Object> extra) {
        // With no ad and no extra, the line reads "AD_EVENT_START no ad".
        Log.i(TAG, type + " " + (adData == null ? "no ad" : adData.describe()) + (extra == null ? "" : " " + extra));
    }
}

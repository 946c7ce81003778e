/*
 * Each callback names the AdData it concerns, and onRelease also carries the duration and the
 * position reached when playback ended.
 */
package unnamed;

/** Receives the playback events of an AdVideoView; positions and durations are in ms. */
public interface AdEventListener {
    void onStart(AdData adData);

    void onProgress(AdData adData, int duration, int position);

    void onPause(AdData adData);

    void onResume(AdData adData);

    void onComplete(AdData adData);

    void onRelease(AdData adData, int duration, int position);
}

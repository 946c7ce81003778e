/*
 * The listener through which VideoPlayer forwards MediaPlayer's prepared, completion and error
 * events.
 */
package unnamed;

/** What a VideoPlayer reports back: prepared, playback completed, or an error. */
public interface PlayerCallback {
    void onPrepared();

    void onCompletion();

    /** Same codes as MediaPlayer.OnErrorListener. */
    void onError(int what, int extra);
}

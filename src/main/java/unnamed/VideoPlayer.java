/*
 * Owns one MediaPlayer for one AdData, registering itself as that player's listener. Callers
 * supply the source and the surface, call prepare, and wait for onPrepared, which sets prepared.
 * Until then start, pause and the position getters do nothing or give defaults. onError clears
 * prepared, retry resets and prepares the same video again, and release ends the player for good.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;

/** Plays the video of one AdData on a Surface with MediaPlayer and reports to a PlayerCallback. */
public class VideoPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static final String TAG = "VideoPlayer";
    private final PlayerCallback callback;
    private MediaPlayer mediaPlayer;
    private AdData adData;
    private Surface surface;
    // True between onPrepared and the next reset, error or release: start and pause are valid.
    private boolean prepared;

    public VideoPlayer(PlayerCallback callback) {
        this.callback = callback;
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnCompletionListener(this);
        this.mediaPlayer.setOnErrorListener(this);
    }

    public void setAdData(AdData adData) {
        this.adData = adData;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        // This can be called before or after prepare, and the surface is kept so that retry can
        // set it again.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setSurface(surface);
        }
    }

    /** Starts an asynchronous prepare of the ad's video; the outcome arrives through the callback. */
    public void prepare() {
        // With no ad set, or after release, nothing happens and no callback fires.
        if (this.mediaPlayer == null || this.adData == null) {
            return;
        }
        try {
            // Calling prepare twice without a reset makes setDataSource throw
            // IllegalStateException, which the catch below turns into onError.
            this.mediaPlayer.setDataSource(this.adData.getVideoUrl());
            this.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad source or a wrong player state is reported like a playback error.
            Log.w(TAG, "prepare failed: " + this.adData.describe(), e);
            this.callback.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void start() {
        // MediaPlayer throws IllegalStateException for start or pause in the wrong state, so both
        // are skipped until onPrepared.
        if (this.mediaPlayer != null && this.prepared) {
            this.mediaPlayer.start();
        }
    }

    public void pause() {
        if (this.mediaPlayer != null && this.prepared) {
            this.mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return this.mediaPlayer != null && this.prepared && this.mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return (this.mediaPlayer == null || !this.prepared) ? 0 : this.mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        // Returning -1 before prepare matches AdData's rule that 0 or less means the length is
        // unknown.
        return (this.mediaPlayer == null || !this.prepared) ? -1 : this.mediaPlayer.getDuration();
    }

    public void setSoundEnabled(boolean enabled) {
        if (this.mediaPlayer != null) {
            // Both channels go to full or silent. This needs only a player, not a prepared one.
            float volume = enabled ? 1.0f : 0.0f;
            this.mediaPlayer.setVolume(volume, volume);
        }
    }

    /** Resets the player after an error and prepares the same video again. */
    public void retry() {
        if (this.mediaPlayer == null) {
            return;
        }
        // prepared is cleared before the reset, so start and pause stay no-ops until the new
        // onPrepared.
        this.prepared = false;
        this.mediaPlayer.reset();
        if (this.surface != null) {
            this.mediaPlayer.setSurface(this.surface);
        }
        prepare();
    }

    public void release() {
        this.prepared = false;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            // Every method checks for null, so all later calls become no-ops.
            this.mediaPlayer = null;
        }
        this.surface = null;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Only the current player counts. Once it is released the field is null, so late events
        // are ignored.
        if (mp != this.mediaPlayer) {
            return;
        }
        this.prepared = true;
        this.callback.onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != this.mediaPlayer) {
            return;
        }
        this.callback.onCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp != this.mediaPlayer) {
            return true;
        }
        // After an error, start and pause are skipped until a retry prepares the video again.
        this.prepared = false;
        this.callback.onError(what, extra);
        // Handled here, so MediaPlayer does not follow up with onCompletion.
        return true;
    }
}

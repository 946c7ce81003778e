/*
 * Wraps a video player in a FrameLayout that shows an ad video on a TextureView and starts, pauses
 * and resumes it from player callbacks, exposure-timer callbacks, window focus and surface events.
 * The player is prepared either in create() or once the texture's surface first appears, and
 * playerCallback then starts it, reports the start and decides whether it keeps playing. When a
 * receiver registry is created, it is registered for connectivity changes under the WIFI play
 * option and for volume changes while playing. playState, stateAfter and the exposure timer are
 * shared by all these paths, and release() returns the view to its idle state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QyVideoPlayOption;
import com.mcto.sspsdk.component.imageview.QYNiceImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdVideoView extends FrameLayout {
    private final Context context;
    AdData adData;
    int frameHeight;
    int frameWidth;
    private ExposureTimer exposureTimer;
    float exposureRatio;
    VideoPlayer player;
    AdEventListener eventListener;
    private ReceiverRegistry receiverRegistry;
    final PlayerTextureView textureView;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private ScheduledExecutorService progressExecutor;
    private TimerTask progressTask;
    /**
     * Player state: 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed, -1 error.
     */
    int playState = 0;
    /**
     * Last pause or resume request: 4 after pause(), 3 after resume(), 0 when none was made or
     * after release(); onPrepared reads it.
     */
    int stateAfter = 0;
    int spareCounter = 0;
    boolean soundEnabled = true;
    /**
     * Becomes 1 after the first AD_EVENT_LOADING report, so a view reports loading at most once;
     * release() does not clear it.
     */
    int loadingReported = 0;
    /**
     * Under the WIFI play option, false keeps startExposureTimer from starting the timer.
     */
    boolean networkAvailable = true;
    /**
     * Guards the progress executor so that a start and the matching stop each take effect once,
     * however often they are called.
     */
    private final AtomicBoolean monitoring = new AtomicBoolean(false);
    final AtomicBoolean released = new AtomicBoolean(false);
    /**
     * -1 until known; create() copies the ad data's duration, and onPrepared asks the player only
     * if that value is not positive, so 15 stays 15 while 0 or -1 is replaced.
     */
    int videoDuration = -1;
    /**
     * onCompletion sets this to videoDuration, so onRelease reports a finished video at its full
     * length.
     */
    int currentPosition = 0;
    /**
     * MANUAL never starts the exposure timer; WIFI waits for connectivity instead of starting it
     * directly.
     */
    private QyVideoPlayOption playOption = QyVideoPlayOption.ALWAYS;
    /**
     * 1 starts the video muted; 2 turns off volume-change listening.
     */
    private int volumeType = 0;

    private final PlayerCallback playerCallback = new PlayerCallback() {
        @Override
        public void onPrepared() {
            AdVideoView adv = AdVideoView.this;
            if (adv.player == null) {
                return;
            }
            // Set before start() because the later pause() acts only once the state has left 0 and
            // 1.
            adv.playState = 2;
            adv.player.setSoundEnabled(adv.soundEnabled);
            if (adv.videoDuration <= 0) {
                adv.videoDuration = adv.player.getDuration();
            }
            adv.player.start();
            adv.playState = 3;
            // Begins one-second progress sampling and, when allowed, volume listening.
            adv.startVolumeMonitor();
            AdEventReporter.getInstance().report(adv.adData, AdEventType.AD_EVENT_START, null);
            if (adv.eventListener != null) {
                adv.eventListener.onStart(adv.adData);
            }
            // Plays on when a resume was asked while preparing, or when nothing was asked yet and
            // the exposure timer is already running (a hidden view is then paused by the timer's
            // first check). Otherwise it is paused at once, since resume() restarts progress
            // only from the paused state 4.
            if (!(adv.stateAfter == 3 || (adv.stateAfter == 0 && adv.exposureTimer != null))) {
                adv.pause();
            }
        }

        @Override
        public void onCompletion() {
            AdVideoView adv = AdVideoView.this;
            adv.playState = 5;
            adv.stopVolumeMonitor();
            adv.currentPosition = adv.videoDuration;
            // No exposure check may start the finished video again.
            cancelExposureTimer(adv);
            AdEventReporter.getInstance().report(adv.adData, AdEventType.AD_EVENT_COMPLETE, null);
            if (adv.eventListener != null) {
                adv.eventListener.onComplete(adv.adData);
            }
        }

        @Override
        public void onError(int what, int extra) {
            AdVideoView adv = AdVideoView.this;
            // resume() retries the player from this state.
            adv.playState = -1;
            adv.stopVolumeMonitor();
            Map<String, Object> info = new HashMap<>();
            info.put("what", what);
            info.put("extra", extra);
            AdEventReporter.getInstance().report(adv.adData, AdEventType.AD_EVENT_ERROR, info);
        }
    };

    private final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // First availability keeps the texture and builds the Surface and player if missing;
            // later ones rebind the kept texture to the view.
            if (AdVideoView.this.surfaceTexture == null) {
                AdVideoView.this.surfaceTexture = surface;
                if (AdVideoView.this.surface == null) {
                    AdVideoView.this.surface = new Surface(AdVideoView.this.surfaceTexture);
                }
                if (AdVideoView.this.player == null) {
                    AdVideoView.this.player = new VideoPlayer(AdVideoView.this.playerCallback);
                    AdVideoView.this.player.setAdData(AdVideoView.this.adData);
                }
                AdVideoView.this.player.setSurface(AdVideoView.this.surface);
                // Prepares only from idle, so a player already prepared by create() (state 1) is
                // not prepared twice.
                if (AdVideoView.this.playState == 0) {
                    AdVideoView.this.playState = 1;
                    AdVideoView.this.player.prepare();
                    reportAdLoading(AdVideoView.this);
                }
            } else {
                AdVideoView.this.textureView.setSurfaceTexture(AdVideoView.this.surfaceTexture);
            }
            // Runs on every availability, so a re-shown surface restarts the exposure timer or the
            // connectivity wait.
            AdVideoView.this.checkNetworkAndStart();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            AdVideoView.this.pause();
            AdVideoView.this.stopMonitoring();
            // Returning false tells TextureView not to release the SurfaceTexture, which lets the
            // else branch above reattach it; release() frees it instead.
            return false;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * Posts each call so that pause() and resume() run on the view's UI thread whatever thread the
     * timer calls from.
     */
    private final ExposureTimer.ExposureCallback exposureCallback = new ExposureTimer.ExposureCallback() {
        @Override
        public void onInvisible() {
            AdVideoView.this.post(new Runnable() {
                @Override
                public void run() {
                    AdVideoView.this.pause();
                }
            });
        }

        @Override
        public void onVisible() {
            AdVideoView.this.post(new Runnable() {
                @Override
                public void run() {
                    AdVideoView.this.resume();
                }
            });
        }
    };

    AdVideoView(@NonNull Context context) {
        super(context);
        this.context = context;
        this.textureView = new PlayerTextureView(context);
        this.textureView.setSurfaceTextureListener(this.surfaceListener);
        // Index 0 means a cover added later at index 0 lies beneath the video texture.
        addView(this.textureView, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Stays white unless create() adds a cover, which makes it transparent.
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Synchronized on the view, like the timer code in stopMonitoring and cancelExposureTimer, so
     * the timer field is not swapped mid-check; an existing timer is started again rather than
     * replaced.
     */
    final synchronized void startExposureTimer() {
        if (this.playOption == QyVideoPlayOption.MANUAL) {
            return;
        }
        if (this.playOption != QyVideoPlayOption.WIFI || this.networkAvailable) {
            if (this.exposureTimer == null) {
                this.exposureTimer = new ExposureTimer(this, 1.0f, 300L);
            }
            this.exposureTimer.start(this.exposureCallback);
        }
    }

    /**
     * Drops the timer after stopping it, so the next startExposureTimer builds a fresh one.
     */
    private void stopMonitoring() {
        if (this.receiverRegistry != null) {
            this.receiverRegistry.unregister(ReceiverCallback.ACTION_CONNECTIVITY_CHANGE);
        }
        synchronized (this) {
            if (this.exposureTimer != null) {
                this.exposureTimer.stop();
                this.exposureTimer = null;
            }
        }
    }

    /**
     * The compareAndSet lets only the first stop after a start tear down the executor and task;
     * later calls only unregister volume listening.
     */
    final void stopVolumeMonitor() {
        if (this.receiverRegistry != null) {
            this.receiverRegistry.unregister(ReceiverCallback.ACTION_VOLUME_CHANGED);
        }
        synchronized (this.monitoring) {
            if (this.monitoring.compareAndSet(true, false)) {
                if (this.progressExecutor != null) {
                    this.progressExecutor.shutdownNow();
                    this.progressExecutor = null;
                }
                if (this.progressTask != null) {
                    this.progressTask.cancel();
                    this.progressTask = null;
                }
            }
        }
    }

    static void reportAdLoading(AdVideoView adv) {
        if (adv.loadingReported == 0) {
            adv.loadingReported = 1;
            AdEventReporter.getInstance().report(adv.adData, AdEventType.AD_EVENT_LOADING, null);
        }
    }

    /**
     * Samples the player only in state 3, so paused, finished or failed players are not queried.
     */
    static void updateProgress(AdVideoView vv) {
        try {
            if (vv.playState == 3) {
                vv.currentPosition = vv.player.getCurrentPosition();
                if (vv.eventListener != null) {
                    vv.eventListener.onProgress(vv.adData, vv.videoDuration, vv.currentPosition);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops the timer like stopMonitoring but leaves the connectivity registration in place.
     */
    static void cancelExposureTimer(AdVideoView vv) {
        synchronized (vv) {
            if (vv.exposureTimer != null) {
                vv.exposureTimer.stop();
                vv.exposureTimer = null;
            }
        }
    }

    public static AdVideoView create(@NonNull Context context, AdData adData, QyAdSlot adSlot, boolean showCover, boolean playerOverlay, AdEventListener eventListener) {
        AdVideoView videoView = new AdVideoView(context);
        videoView.adData = adData;
        videoView.videoDuration = adData.getVideoDuration();
        // Only here does the cover image appear; without it the white background stays.
        if (showCover) {
            QYNiceImageView coverView = new QYNiceImageView(videoView.context);
            coverView.g(videoView.adData.getCoverImage());
            videoView.addView(coverView, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            videoView.setBackgroundColor(Color.TRANSPARENT);
        }
        // Preparing here without a surface sets state 1, so the surface listener later attaches
        // the surface and skips prepare.
        if (playerOverlay) {
            if (videoView.player == null) {
                videoView.player = new VideoPlayer(videoView.playerCallback);
                videoView.player.setAdData(videoView.adData);
            }
            videoView.playState = 1;
            videoView.player.prepare();
            if (videoView.loadingReported == 0) {
                videoView.loadingReported = 1;
                AdEventReporter.getInstance().report(videoView.adData, AdEventType.AD_EVENT_LOADING, null);
            }
        }
        videoView.playOption = adSlot.getQyVideoPlayOption();
        videoView.volumeType = adSlot.getVolumeType();
        // Volume type 1 starts muted; any other type starts with sound.
        videoView.soundEnabled = videoView.volumeType != 1;
        // A registry is needed for volume listening (type not 2) or for WIFI gating; e.g. type 2
        // with ALWAYS gets none, so checkNetworkAndStart starts the timer directly.
        if (videoView.volumeType != 2 || videoView.playOption == QyVideoPlayOption.WIFI) {
            videoView.receiverRegistry = new ReceiverRegistry();
            videoView.receiverRegistry.setCallback(new ReceiverCallback(videoView));
        }
        videoView.eventListener = eventListener;
        return videoView;
    }

    // True once the player exists and has left the error, idle and loading states.
    private boolean isPlayerActive() {
        return !(this.player == null || this.playState == -1 || this.playState == 0 || this.playState == 1);
    }

    private void checkNetworkAndStart() {
        // Under WIFI this only registers for connectivity and does not start the timer itself.
        if (this.receiverRegistry != null && this.playOption == QyVideoPlayOption.WIFI) {
            this.receiverRegistry.register(ReceiverCallback.ACTION_CONNECTIVITY_CHANGE);
            return;
        }
        startExposureTimer();
    }

    final void startVolumeMonitor() {
        if (this.receiverRegistry != null && this.volumeType != 2) {
            this.receiverRegistry.register(ReceiverCallback.ACTION_VOLUME_CHANGED);
        }
        synchronized (this.monitoring) {
            // The executor runs the task at once and then every second until stopVolumeMonitor
            // shuts it down.
            if (this.monitoring.compareAndSet(false, true)) {
                if (this.progressTask == null) {
                    this.progressTask = new ProgressTask(this);
                }
                if (this.progressExecutor == null) {
                    this.progressExecutor = Executors.newScheduledThreadPool(1);
                }
                this.progressExecutor.scheduleAtFixedRate(this.progressTask, 0L, 1L, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * The value is kept so that onPrepared applies it to a player created later.
     */
    public void setSoundEnabled(boolean enabled) {
        this.soundEnabled = enabled;
        if (this.player != null) {
            this.player.setSoundEnabled(enabled);
        }
    }

    /**
     * Progress sampling stops in every state, but the player is paused only when it is active and
     * playing.
     */
    public void pause() {
        stopVolumeMonitor();
        if (isPlayerActive() && this.player.isPlaying()) {
            this.player.pause();
            this.playState = 4;
            if (this.eventListener != null) {
                this.eventListener.onPause(this.adData);
            }
        }
        // Recorded even when nothing was paused, so a prepare still in progress is paused as soon
        // as it finishes.
        this.stateAfter = 4;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Gaining focus restarts the exposure timer or the connectivity wait; losing it pauses and
        // stops both.
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            checkNetworkAndStart();
        } else {
            pause();
            stopMonitoring();
        }
    }

    /**
     * Resets both states to 0, so the next surface availability builds and prepares a new player
     * on a new texture.
     */
    public void release() {
        this.released.set(false);
        this.stateAfter = 0;
        this.playState = 0;
        stopVolumeMonitor();
        stopMonitoring();
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        if (this.surfaceTexture != null) {
            this.surfaceTexture.release();
            this.surfaceTexture = null;
        }
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        if (this.eventListener != null) {
            // Reports the last sampled position, or the full duration after completion.
            this.eventListener.onRelease(this.adData, this.videoDuration, this.currentPosition);
        }
    }

    public void resume() {
        // Start is called in states 2 to 5; sampling and onResume follow only a resume from paused
        // state 4 when a listener is set.
        if (isPlayerActive()) {
            this.player.start();
            int preState = this.playState;
            this.playState = 3;
            if (preState == 4 && this.eventListener != null) {
                startVolumeMonitor();
                this.eventListener.onResume(this.adData);
            }
        } else if (this.playState == -1 && this.player != null) {
            this.player.retry();
        }
        // Recorded even when nothing started, so onPrepared keeps a still-preparing video playing.
        this.stateAfter = 3;
    }
}

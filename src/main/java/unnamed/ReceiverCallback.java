/*
 * onReceive picks a handler by action. A connectivity change sets the view's networkAvailable,
 * then either calls startExposureTimer or pauses and calls cancelExposureTimer. A volume change
 * turns the ad's sound on when the music stream leaves zero. The last seen volume is the only
 * state kept here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Acts on connectivity and volume broadcasts for one AdVideoView. */
public class ReceiverCallback {
    static final String ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    static final String ACTION_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION";
    private final AdVideoView view;
    // Music stream volume seen last, -1 when unknown.
    private int lastVolume;

    public ReceiverCallback(AdVideoView view) {
        this.view = view;
        // The volume is sampled at construction, so the first volume broadcast is compared with
        // the volume at setup time.
        this.lastVolume = musicVolume(view.getContext());
    }

    /** Context the receivers are registered with. */
    Context getContext() {
        return this.view.getContext();
    }

    void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_CONNECTIVITY_CHANGE.equals(action)) {
            onConnectivityChanged(context);
        } else if (ACTION_VOLUME_CHANGED.equals(action)) {
            onVolumeChanged(context);
        }
    }

    // The view registers for connectivity only under WIFI, so a usable network here means Wi-Fi.
    @SuppressWarnings("deprecation")
    private void onConnectivityChanged(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A connected mobile network also reads as unavailable, which pauses the ad.
        this.view.networkAvailable = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        if (this.view.networkAvailable) {
            this.view.startExposureTimer();
        } else {
            this.view.pause();
            AdVideoView.cancelExposureTimer(this.view);
        }
    }

    // Sound comes back on when the ad is silent and the music volume rises from zero.
    private void onVolumeChanged(Context context) {
        int volume = musicVolume(context);
        // Only a rise from exactly 0, such as 0 to 3, turns sound on. A change from 2 to 5 does
        // not.
        if (volume > 0 && this.lastVolume == 0 && !this.view.soundEnabled) {
            this.view.setSoundEnabled(true);
        }
        this.lastVolume = volume;
    }

    private static int musicVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // -1 marks a missing audio service. That value never equals 0, so the first change after
        // it cannot turn sound on.
        return am == null ? -1 : am.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}

// Stand-in for the ad SDK's video play option (com.mcto.sspsdk).
package com.mcto.sspsdk;

/** When a video ad may play by itself: always, on Wi-Fi only, or never. */
public enum QyVideoPlayOption {
    ALWAYS, WIFI, MANUAL
}

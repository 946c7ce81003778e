// Stand-in for the ad SDK's ad slot (com.mcto.sspsdk).
package com.mcto.sspsdk;

/** How a video ad in this slot plays; volume type 1 starts muted, 2 ignores volume changes. */
public class QyAdSlot {
    private final QyVideoPlayOption playOption;
    private final int volumeType;

    public QyAdSlot(QyVideoPlayOption playOption, int volumeType) {
        this.playOption = playOption;
        this.volumeType = volumeType;
    }

    public QyVideoPlayOption getQyVideoPlayOption() {
        return playOption;
    }

    public int getVolumeType() {
        return volumeType;
    }
}

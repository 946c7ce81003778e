/*
 * An immutable value: every field is final and set once in the constructor. VideoPlayer reads
 * getVideoUrl for its data source, while log lines in VideoPlayer and AdEventReporter use
 * describe.
 */
package unnamed;

/** One video ad: where its video and cover image are and how long the video runs. */
public class AdData {
    private final String videoUrl;
    private final String coverImage;
    private final int videoDuration;

    public AdData(String videoUrl, String coverImage, int videoDuration) {
        this.videoUrl = videoUrl;
        this.coverImage = coverImage;
        this.videoDuration = videoDuration;
    }

    /** Url or file path of the video, as handed to MediaPlayer.setDataSource. */
    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverImage() {
        return coverImage;
    }

    /** Duration in ms; 0 or less when not known. */
    public int getVideoDuration() {
        return videoDuration;
    }

    /** Short text for log lines. */
    public String describe() {
        // For a video of unknown length this gives, for example, "ad video /a.mp4 (-1 ms)". A null
        // url prints as "null".
        return "ad video " + videoUrl + " (" + videoDuration + " ms)";
    }
}

/*
 * The four kinds of ad event: loading, start, completion and error.
 */
package unnamed;

/** Ad playback events handed to AdEventReporter. */
public enum AdEventType {
    AD_EVENT_LOADING, AD_EVENT_START, AD_EVENT_COMPLETE, AD_EVENT_ERROR
}

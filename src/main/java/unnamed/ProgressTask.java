/*
 * run executes on the timer's thread. It posts AdVideoView.updateProgress to the view's message
 * queue, so the update itself runs on the UI thread.
 */
package unnamed;

import java.util.TimerTask;

/** Scheduled task that hands a progress update of an AdVideoView to the view's thread. */
public class ProgressTask extends TimerTask {
    private final AdVideoView view;

    public ProgressTask(AdVideoView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.post(new Runnable() {
            @Override
            public void run() {
                AdVideoView.updateProgress(ProgressTask.this.view);
            }
        });
    }
}

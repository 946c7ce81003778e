/*
 * A single Runnable reposts itself to do the work. start drops any pending run, stores the
 * callback, forgets the last state and posts the check. Each run measures the view, reports only a
 * change of state and posts itself again after intervalMs. stop removes the pending run and clears
 * the callback and state, so a later start behaves like the first.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Checks on the main thread at a fixed interval whether enough of a view is on screen, and reports changes. */
public class ExposureTimer {
    /** Called on the main thread when the view becomes exposed or stops being exposed. */
    public interface ExposureCallback {
        void onVisible();

        void onInvisible();
    }

    private final View view;
    private final float ratio;
    private final long intervalMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Rect visibleRect = new Rect();
    private ExposureCallback callback;
    // Last reported state; null until the first check after start().
    private Boolean exposed;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            // With no callback, the loop ends here without posting again.
            ExposureCallback cb = ExposureTimer.this.callback;
            if (cb == null) {
                return;
            }
            boolean now = isExposed();
            // A null last state counts as a change; after that only real flips from exposed to
            // hidden, or back, are reported.
            if (ExposureTimer.this.exposed == null || ExposureTimer.this.exposed != now) {
                ExposureTimer.this.exposed = now;
                if (now) {
                    cb.onVisible();
                } else {
                    cb.onInvisible();
                }
            }
            ExposureTimer.this.handler.postDelayed(this, ExposureTimer.this.intervalMs);
        }
    };

    /** ratio is the share of the view's area, 0 to 1, that must be on screen to count as exposed. */
    public ExposureTimer(View view, float ratio, long intervalMs) {
        this.view = view;
        this.ratio = ratio;
        this.intervalMs = intervalMs;
    }

    /** (Re)starts checking; the first check runs at once on the main thread and always reports. */
    public void start(ExposureCallback callback) {
        // Removing the pending check first means a restart never leaves two loops running.
        this.handler.removeCallbacks(this.check);
        this.callback = callback;
        this.exposed = null;
        this.handler.post(this.check);
    }

    public void stop() {
        this.handler.removeCallbacks(this.check);
        this.callback = null;
        this.exposed = null;
    }

    private boolean isExposed() {
        // A hidden view, or a window without focus, counts as not exposed whatever its geometry.
        if (!this.view.isShown() || !this.view.hasWindowFocus()) {
            return false;
        }
        // Width times height is computed as a long so that large views cannot overflow an int.
        long area = (long) this.view.getWidth() * this.view.getHeight();
        if (area <= 0 || !this.view.getGlobalVisibleRect(this.visibleRect)) {
            return false;
        }
        long visibleArea = (long) this.visibleRect.width() * this.visibleRect.height();
        // With ratio 0.5, a 400 x 300 view needs 60000 visible px. A visible rect of 400 x 150
        // counts as exposed, and 400 x 149 does not.
        return visibleArea >= (double) this.ratio * area;
    }
}

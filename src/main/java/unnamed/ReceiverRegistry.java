/*
 * Holds at most one receiver per action in a map guarded by synchronized register and unregister.
 * Every receiver forwards to the callback that was current when it was registered. All receivers
 * use the one context captured on the first register.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/** Registers one BroadcastReceiver per action, with the callback view's context, and passes broadcasts to the callback. */
public class ReceiverRegistry {
    private final Map<String, BroadcastReceiver> receivers = new HashMap<>();
    private ReceiverCallback callback;
    // Context the current receivers were registered with.
    private Context context;

    public void setCallback(ReceiverCallback callback) {
        this.callback = callback;
    }

    /** Does nothing without a callback or when the action is already registered. */
    public synchronized void register(String action) {
        if (this.callback == null || this.receivers.containsKey(action)) {
            return;
        }
        // The context is taken once and kept, even after every action is unregistered. unregister
        // therefore always uses the context that the receiver was registered with.
        if (this.context == null) {
            Context viewContext = this.callback.getContext();
            // The application context keeps the receivers from holding on to an Activity.
            this.context = viewContext.getApplicationContext() != null ? viewContext.getApplicationContext() : viewContext;
        }
        // A later setCallback does not reach receivers that are already registered; they keep this
        // callback.
        final ReceiverCallback cb = this.callback;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                cb.onReceive(context, intent);
            }
        };
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // System broadcasts still reach a not-exported receiver.
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter);
        }
        this.receivers.put(action, receiver);
    }

    public synchronized void unregister(String action) {
        BroadcastReceiver receiver = this.receivers.remove(action);
        // Unknown or already removed actions are ignored. A receiver exists only after a register,
        // so context is always set here.
        if (receiver != null) {
            this.context.unregisterReceiver(receiver);
        }
    }
}

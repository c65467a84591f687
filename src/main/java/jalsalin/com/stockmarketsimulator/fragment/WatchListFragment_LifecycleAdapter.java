/*
 * Forwards lifecycle events to a WatchListFragment: ON_PAUSE runs its onDisconnect, and every
 * other event does nothing.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WatchListFragment_LifecycleAdapter implements GeneratedAdapter {
    final WatchListFragment mReceiver;

    WatchListFragment_LifecycleAdapter(WatchListFragment receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // ON_ANY calls do nothing, because the fragment has no handler for them.
        if (onAny) {
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // If a logger is present, it decides whether the call goes ahead, so onDisconnect is
            // not run twice for the same event.
            if (!hasLogger || logger.approveCall("onDisconnect", 1)) {
                this.mReceiver.onDisconnect();
            }
        }
    }
}

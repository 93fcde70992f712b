/*
 * Holds the Hilt application instance as a plain Context for code that needs one.
 */
package context;

import android.content.Context;

import app.base.HiltBaseApplication;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(HiltBaseApplication application) {
        this.context = application;

    }
}

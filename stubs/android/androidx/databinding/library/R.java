// Stand-in for the databinding runtime's R class: its ids, linked into the app's resource table.
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = com.zentenia.evocinemas.R.id.dataBinding;
        public static final int textWatcher = com.zentenia.evocinemas.R.id.textWatcher;
    }
}

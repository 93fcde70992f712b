package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.R;

public final class ExperienceBinding extends ComebackClassicsBinding {
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.clExperience, 1);
        sViewsWithIds.put(R.id.tvExperienceName, 2);
        sViewsWithIds.put(R.id.imageView17, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public ExperienceBinding(@Nullable c_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.J(bindingComponent, root, 5, null, ExperienceBinding.sViewsWithIds));
    }

    private ExperienceBinding(c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[1]), ((RecyclerView) bindings[4]), ((TextView) bindings[2]));
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        H();
    }

    @Override
    public final void D() {
        // No variables or observed fields exist, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void H() {
        synchronized (this) {
            // Bit 0x1 makes G report a pending pass until D runs once.
            mDirtyFlags = 0x1L;
        }
        M();
    }

    @Override
    public final boolean K(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }
}

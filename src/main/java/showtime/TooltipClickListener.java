/*
 * Shows a tooltip with an experience's description next to a row of ExperienceAdapter. The row
 * position picks a key from the adapter's showTimesByExperience key set, and that key selects the
 * first item in the adapter's experiences list with the same id. The item's description is written
 * into an inflated custom layout, which TooltipBuilder shows as a dialog anchored to the row's
 * clExperience view, with a fade-out used when it hides.
 */
package showtime;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.collections.CollectionsKt;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.ExperiencesDataItem;
import app.common.AppState;
import app.databinding.ComebackClassicsBinding;
import resources.ColorResources;
import tooltip.TooltipBuilder;
import util.StringUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class TooltipClickListener implements View.OnClickListener {
    public final ComebackClassicsBinding holderBinding;
    /**
     * Index into the key set of showTimesByExperience, so it depends on that set keeping the
     * iteration order it had when the row was bound.
     */
    public final int position;
    public final ExperienceAdapter adapter;

    public TooltipClickListener(ExperienceAdapter experienceAdapter, ComebackClassicsBinding comebackClassicsBinding, int i2) {
        this.adapter = experienceAdapter;
        this.holderBinding = comebackClassicsBinding;
        this.position = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExperienceAdapter experienceAdapter = this.adapter;
        ComebackClassicsBinding comebackClassicsBinding = this.holderBinding;
        int i2 = this.position;
        int state = AppState.state;
        Context context = experienceAdapter.activity;
        ConstraintLayout constraintLayout = comebackClassicsBinding.clExperience;
        Iterator<ExperiencesDataItem> it = experienceAdapter.experiences.iterator();
        Object next;
        // Linear search for the first experience whose id equals the key at this position, with
        // elementAt evaluated again on each pass; with no match, next ends as null.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (StringUtils.isEqual(((ExperiencesDataItem) next).getId(), (String) CollectionsKt.elementAt(experienceAdapter.showTimesByExperience.keySet(), i2), false)) {
                break;
            }
        }
        ExperiencesDataItem experiencesDataItem = (ExperiencesDataItem) next;
        // String.valueOf turns a missing item or a null description into the text "null", and that
        // text is what the tooltip then shows.
        String description = String.valueOf(experiencesDataItem != null ? experiencesDataItem.getDescription() : null);
        // Hilt fragment contexts are unwrapped before inflating
        if (context instanceof ViewComponentManager.FragmentContextWrapper) {
            context = ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext();
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.view_custom_tool_tip, null);
        TooltipBuilder with = new TooltipBuilder(context);
        if (layout != null) {
            with.mContentView = layout;
        }
        Object lock = ColorResources.LOCK;
        with.setColor(ColorResources.ColorCompat.getColor(context, R.color.white));
        with.setAnchorView(constraintLayout);
        with.setGravity(3);
        // The fade-out runs on the container's rlParentForAnimate view, from alpha 1 to 0 over 500
        // ms, and is registered as a hide animator.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(with.mContainer.findViewById(R.id.rlParentForAnimate), "alpha",
                new float[]{1.0f, 0.0f}).setDuration(500);
        with.mHideAnimators.add(fadeOut);
        with.build();
        // Width and margins are changed after build(), on the wrapper that build() created; the
        // cast below needs that wrapper to carry RelativeLayout params, and the margins are 24
        // pixels left and right.
        ViewGroup.LayoutParams layoutParams = with.mContentWrapper.getLayoutParams();
        layoutParams.width = -2;
        with.mContentWrapper.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) with.mContentWrapper.getLayoutParams();
        marginLayoutParams.setMargins(24, 0, 24, 0);
        with.mContentWrapper.setLayoutParams(marginLayoutParams);
        int transparent = ColorResources.ColorCompat.getColor(context, R.color.transparent);
        with.mContainer.setBackgroundColor(transparent);
        // The tooltip is shown only when build() produced a dialog; a missing content view throws
        // instead of showing an empty tooltip.
        if (with.mDialog != null) {
            if (with.mContentView == null) {
                throw new RuntimeException("\u60a8\u662f\u5426\u672a\u8c03\u7528setLayout()\u6216\u8005setLayoutResourceId()\u65b9\u6cd5\u6765\u8bbe\u7f6e\u8981\u663e\u793a\u7684\u5185\u5bb9\u5462\uff1f");
            }
            if (with.mContentWrapper.getChildCount() > 0) {
                with.mContentWrapper.removeAllViews();
            }
            // This content view is the inflated layout whose tv1 gets the description after the
            // dialog is shown, so the text appears in the visible tooltip.
            with.mContentWrapper.addView(with.mContentView);
            with.mDialog.show();
            // Show animators play together, and only when an animator set exists and at least one
            // show animator was added.
            if (with.mAnimatorSet != null) {
                ArrayList showAnimators = with.mShowAnimators;
                if (showAnimators != null && showAnimators.size() > 0) {
                    with.mAnimatorSet.playTogether(with.mShowAnimators);
                    with.mAnimatorSet.start();
                }
            }
        }
        ((TextView) layout.findViewById(R.id.tv1)).setText(description);
    }
}

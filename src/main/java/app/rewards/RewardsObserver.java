/*
 * Keeps the My Elevate screen in step with LiveData updates from its view model. For a reward
 * response it cuts the point balance to a whole number, publishes it to AppState.balanceStars and
 * writes a styled "Balance: N stars" label. It then splits the rewards by state into an active
 * list and a used list, each shown in a RecyclerView capped at three rows with a view-more button
 * for the full list. Both response paths, null or not, set the view model's loading flag back to
 * false, and a null response hides every reward section.
 */
package app.rewards;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppState;
import app.common.StyledTypefaceSpan;
import app.databinding.MyElevateBinding;
import app.listeners.DialogActionListener;
import app.base.ClickDispatcher;
import app.loader.LoadingDialog;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.elevate.MemberRewardResponseModel;
import com.zentenia.evocinemas.ui.main.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One observer class serves two sources, chosen by mode. Mode 0 expects a Boolean and shows or
 * hides the progress dialog. Any other mode expects a MemberRewardResponseModel,
 * possibly null, and redraws the balance, the active rewards list and the used rewards history.
 */
public final class RewardsObserver implements Observer {
    /**
     * Picks the branch in onChanged. It must agree with the LiveData this instance observes,
     * because the value is cast without any check.
     */
    public final int mode;
    /**
     * Supplies the data binding and the view model, and holds the two list adapters that onChanged
     * replaces.
     */
    public final MyElevateFragment fragment;

    public RewardsObserver(MyElevateFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String integerPart;
        int balance;
        int mode = this.mode;
        MyElevateFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Unboxing needs a non-null value, so the observed loading LiveData must hold TRUE
                // or FALSE.
                Boolean loading = (Boolean) value;
                int flag = MyElevateFragment.DEFAULT_FLAG;
                if (loading.booleanValue()) {
                    LoadingDialog.showProgress(fragment.requireContext(), Boolean.FALSE);
                    return;
                }
                LoadingDialog.hideProgress();
                return;
            default:
                MemberRewardResponseModel memberRewardResponseModel = (MemberRewardResponseModel) value;
                int flagValue = MyElevateFragment.DEFAULT_FLAG;
                if (memberRewardResponseModel != null) {
                    ((MyElevateBinding) fragment.getDataBinding()).refreshLayout.setRefreshing(false);
                    double pointbalance = memberRewardResponseModel.getData().getPointbalance();
                    // The balance is cut to its whole part through its decimal string. For 125.0
                    // the string is "125.0", substringBefore gives "125" and parseInt gives 125.
                    // The value 125.9 also gives 125, so the result is truncated, not rounded.
                    if (StringsKt.contains(String.valueOf(pointbalance), ".", false)) {
                        integerPart = StringsKt.substringBefore(String.valueOf(pointbalance), ".", String.valueOf(pointbalance));
                        balance = Integer.parseInt(integerPart);
                    } else {
                        balance = (int) pointbalance;
                    }
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    // The same whole-number balance written into the label below is shared through
                    // AppState.balanceStars.
                    AppState.balanceStars.setValue(balance);
                    // Each part records its start offset before appending and spans from there to
                    // the new length, so each typeface covers exactly its own text. For balance
                    // 125: "Balance: " covers 0 to 9 in regular, "125" covers 9 to 12 in bold, and
                    // " stars" covers 12 to 18 in regular.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // Fonts are loaded from the fragment's context on every update. requireContext
                    // throws if the fragment is not attached.
                    Typeface regularTypeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.avenir_next_regular);
                    StyledTypefaceSpan styledTypefaceSpan = new StyledTypefaceSpan(regularTypeface);
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append("Balance: ");
                    spannableStringBuilder.setSpan(styledTypefaceSpan, length, spannableStringBuilder.length(), 17);
                    Typeface boldTypeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.avenir_next_bold_ff);
                    StyledTypefaceSpan styledTypefaceSpan2 = new StyledTypefaceSpan(boldTypeface);
                    int length2 = spannableStringBuilder.length();
                    spannableStringBuilder.append(String.valueOf(balance));
                    spannableStringBuilder.setSpan(styledTypefaceSpan2, length2, spannableStringBuilder.length(), 17);
                    Typeface suffixTypeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.avenir_next_regular);
                    StyledTypefaceSpan styledTypefaceSpan3 = new StyledTypefaceSpan(suffixTypeface);
                    int length3 = spannableStringBuilder.length();
                    spannableStringBuilder.append(" stars");
                    spannableStringBuilder.setSpan(styledTypefaceSpan3, length3, spannableStringBuilder.length(), 17);
                    ((MyElevateBinding) fragment.getDataBinding()).pointsTxtView.setText(spannableStringBuilder);
                    // An empty reward list skips both splits and goes to the else branch that
                    // hides the active and history sections.
                    if (!memberRewardResponseModel.getData().getRewards().isEmpty()) {
                        Iterable<MemberRewardResponseModel.Data.Reward> rewards = memberRewardResponseModel.getData().getRewards();
                        ArrayList activeRewards = new ArrayList();
                        // Any state other than "used", null included, counts as active.
                        for (Object reward : rewards) {
                            if (!Intrinsics.areEqual(((MemberRewardResponseModel.Data.Reward) reward).getState(), "used")) {
                                activeRewards.add(reward);
                            }
                        }
                        if (!activeRewards.isEmpty()) {
                            // This is two stable sorts. The last one, StateComparator, decides the
                            // order, and rewards that compare equal by state keep their
                            // ActivationTimeComparator order.
                            List list = CollectionsKt.sortedWith(CollectionsKt.sortedWith(activeRewards, new ActivationTimeComparator<>()), new StateComparator<>());
                            if (!list.isEmpty()) {
                                // Four or more active rewards show only the first three and reveal
                                // view-more. For example, 5 rewards show 3 rows with view-more
                                // visible, while 3 rewards show all 3 with view-more hidden.
                                if (list.size() >= 4) {
                                    // A new adapter is built on every update and stored in
                                    // fragment.redeemListAdapter, replacing any earlier one.
                                    fragment.redeemListAdapter = new RewardAdapter((HomeActivity) fragment.requireActivity(), CollectionsKt.take(list, 3), fragment);
                                    ((MyElevateBinding) fragment.getDataBinding()).redeemListRv.setAdapter(fragment.getRedeemListAdapter());
                                    fragment.getRedeemListAdapter().notifyDataSetChanged();
                                    View view = ((MyElevateBinding) fragment.getDataBinding()).myRewardsViewMore;
                                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, here and
                                    // throughout.
                                    view.setVisibility(0);
                                } else {
                                    fragment.redeemListAdapter = new RewardAdapter((HomeActivity) fragment.requireActivity(), list, fragment);
                                    ((MyElevateBinding) fragment.getDataBinding()).redeemListRv.setAdapter(fragment.getRedeemListAdapter());
                                    fragment.getRedeemListAdapter().notifyDataSetChanged();
                                    View view2 = ((MyElevateBinding) fragment.getDataBinding()).myRewardsViewMore;
                                    view2.setVisibility(8);
                                }
                                ((MyElevateBinding) fragment.getDataBinding()).myRewardsViewMore.setOnClickListener(new DialogActionListener(1, fragment, list));
                                View myRewards = ((MyElevateBinding) fragment.getDataBinding()).myRewards;
                                myRewards.setVisibility(0);
                                View view3 = ((MyElevateBinding) fragment.getDataBinding()).redeemListRv;
                                view3.setVisibility(0);
                            } else {
                                View view4 = ((MyElevateBinding) fragment.getDataBinding()).redeemListRv;
                                view4.setVisibility(8);
                                View myRewards = ((MyElevateBinding) fragment.getDataBinding()).myRewards;
                                myRewards.setVisibility(8);
                                View view5 = ((MyElevateBinding) fragment.getDataBinding()).myRewardsViewMore;
                                view5.setVisibility(8);
                            }
                        } else {
                            // When every reward is used, the active section is hidden, but the
                            // history below is still built.
                            View view6 = ((MyElevateBinding) fragment.getDataBinding()).redeemListRv;
                            view6.setVisibility(8);
                            View myRewards = ((MyElevateBinding) fragment.getDataBinding()).myRewards;
                            myRewards.setVisibility(8);
                            View view7 = ((MyElevateBinding) fragment.getDataBinding()).myRewardsViewMore;
                            view7.setVisibility(8);
                        }
                        Iterable<MemberRewardResponseModel.Data.Reward> rewards2 = memberRewardResponseModel.getData().getRewards();
                        ArrayList usedRewards = new ArrayList();
                        for (Object reward : rewards2) {
                            // Only an exact "used" goes to history, the complement of the active
                            // filter above, so each reward lands in exactly one of the two lists.
                            if (Intrinsics.areEqual(((MemberRewardResponseModel.Data.Reward) reward).getState(), "used")) {
                                usedRewards.add(reward);
                            }
                        }
                        // Ordered by UsedAtComparator alone, with the same three-row cap and
                        // view-more rule as the active list.
                        List list2 = CollectionsKt.sortedWith(usedRewards, new UsedAtComparator<>());
                        if (!list2.isEmpty()) {
                            if (list2.size() >= 4) {
                                // The history adapter gets only the first three used rewards. For
                                // example, 4 used rewards show 3 rows with view-more visible.
                                fragment.historyListAdapter = new HistoryAndCinemasAdapter((HomeActivity) fragment.requireActivity(), CollectionsKt.take(list2, 3));
                                RecyclerView recyclerView = ((MyElevateBinding) fragment.getDataBinding()).historyListRv;
                                HistoryAndCinemasAdapter historyAndCinemasAdapter = fragment.historyListAdapter;
                                if (historyAndCinemasAdapter != null) {
                                    recyclerView.setAdapter(historyAndCinemasAdapter);
                                    View view8 = ((MyElevateBinding) fragment.getDataBinding()).historyViewMore;
                                    view8.setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("historyListAdapter");
                                    throw null;
                                }
                            } else {
                                fragment.historyListAdapter = new HistoryAndCinemasAdapter((HomeActivity) fragment.requireActivity(), list2);
                                RecyclerView recyclerView2 = ((MyElevateBinding) fragment.getDataBinding()).historyListRv;
                                HistoryAndCinemasAdapter historyAndCinemasAdapter2 = fragment.historyListAdapter;
                                if (historyAndCinemasAdapter2 != null) {
                                    recyclerView2.setAdapter(historyAndCinemasAdapter2);
                                    View view9 = ((MyElevateBinding) fragment.getDataBinding()).historyViewMore;
                                    view9.setVisibility(8);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("historyListAdapter");
                                    throw null;
                                }
                            }
                            ((MyElevateBinding) fragment.getDataBinding()).historyViewMore.setOnClickListener(new ClickDispatcher(1, fragment, list2));
                            ((MyElevateBinding) fragment.getDataBinding()).historyListRv.setHasFixedSize(true);
                            View historyTv = ((MyElevateBinding) fragment.getDataBinding()).historyTv;
                            historyTv.setVisibility(0);
                            View view10 = ((MyElevateBinding) fragment.getDataBinding()).historyListRv;
                            view10.setVisibility(0);
                            // constraintHistory is shown or hidden together with historyTv and
                            // historyListRv.
                            View constraintHistory = ((MyElevateBinding) fragment.getDataBinding()).constraintHistory;
                            constraintHistory.setVisibility(0);
                        } else {
                            View historyTv = ((MyElevateBinding) fragment.getDataBinding()).historyTv;
                            historyTv.setVisibility(8);
                            View view11 = ((MyElevateBinding) fragment.getDataBinding()).historyListRv;
                            view11.setVisibility(8);
                            View view12 = ((MyElevateBinding) fragment.getDataBinding()).historyViewMore;
                            view12.setVisibility(8);
                            View constraintHistory = ((MyElevateBinding) fragment.getDataBinding()).constraintHistory;
                            constraintHistory.setVisibility(8);
                        }
                    } else {
                        // With no rewards at all, every reward and history view is hidden, headers
                        // and container included.
                        View view13 = ((MyElevateBinding) fragment.getDataBinding()).redeemListRv;
                        view13.setVisibility(8);
                        View myRewards = ((MyElevateBinding) fragment.getDataBinding()).myRewards;
                        myRewards.setVisibility(8);
                        View view14 = ((MyElevateBinding) fragment.getDataBinding()).myRewardsViewMore;
                        view14.setVisibility(8);
                        View view15 = ((MyElevateBinding) fragment.getDataBinding()).historyTv;
                        view15.setVisibility(8);
                        View view16 = ((MyElevateBinding) fragment.getDataBinding()).historyListRv;
                        view16.setVisibility(8);
                        View view17 = ((MyElevateBinding) fragment.getDataBinding()).historyViewMore;
                        view17.setVisibility(8);
                        View constraintHistory = ((MyElevateBinding) fragment.getDataBinding()).constraintHistory;
                        constraintHistory.setVisibility(8);
                    }
                    // Loading is cleared on every non-null path, after all list work is done.
                    fragment.getViewModel().getLoading().setValue(Boolean.FALSE);
                    // Unless cardsAvailable holds exactly TRUE, the active section is hidden again
                    // after being filled. This covers both false and null, and the history section
                    // stays as set above.
                    if (!Intrinsics.areEqual(fragment.getViewModel().cardsAvailable.getValue(), Boolean.TRUE)) {
                        View view18 = ((MyElevateBinding) fragment.getDataBinding()).redeemListRv;
                        view18.setVisibility(8);
                        View myRewards = ((MyElevateBinding) fragment.getDataBinding()).myRewards;
                        myRewards.setVisibility(8);
                        View view19 = ((MyElevateBinding) fragment.getDataBinding()).myRewardsViewMore;
                        view19.setVisibility(8);
                        return;
                    }
                    return;
                }
                // A null response hides every section, stops the refresh spinner and clears
                // loading. It leaves the balance label and AppState.balanceStars as they were.
                View view20 = ((MyElevateBinding) fragment.getDataBinding()).redeemListRv;
                view20.setVisibility(8);
                View myRewards = ((MyElevateBinding) fragment.getDataBinding()).myRewards;
                myRewards.setVisibility(8);
                View view21 = ((MyElevateBinding) fragment.getDataBinding()).myRewardsViewMore;
                view21.setVisibility(8);
                View view22 = ((MyElevateBinding) fragment.getDataBinding()).historyTv;
                view22.setVisibility(8);
                View view23 = ((MyElevateBinding) fragment.getDataBinding()).historyListRv;
                view23.setVisibility(8);
                View view24 = ((MyElevateBinding) fragment.getDataBinding()).historyViewMore;
                view24.setVisibility(8);
                View view25 = ((MyElevateBinding) fragment.getDataBinding()).constraintHistory;
                view25.setVisibility(8);
                ((MyElevateBinding) fragment.getDataBinding()).refreshLayout.setRefreshing(false);
                fragment.getViewModel().getLoading().setValue(Boolean.FALSE);
                return;
        }
    }
}

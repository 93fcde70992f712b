/*
 * Holds every view of the My Elevate rewards screen as a public final field, plus a nullable view
 * model that the subclass's setViewModel fills in. The constructor stores each argument under its
 * own name and then stores many of the same views again under layout-id names, so two or three
 * fields can point at one view object. A change made through either name shows through the other.
 * The base class reserves nine observed-field slots for subclass observers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel;
import com.zentenia.evocinemas.utils.loader.SwagPoints;

public abstract class MyElevateBinding extends ViewDataBinding {

	@NonNull
	public final TextView pointsTxtView;
	@NonNull
	public final RecyclerView historyRView;
	@NonNull
	public final TextView emptyTxtView;
	@NonNull
	public final ConstraintLayout pointsLayout;
	@NonNull
	public final ConstraintLayout tierLayout;
	@NonNull
	public final ConstraintLayout rewardsLayout;
	@NonNull
	public final ConstraintLayout cardsLayout;
	@NonNull
	public final TextView nameTxtView;
	@NonNull
	public final TextView numberTxtView;
	@NonNull
	public final RecyclerView cardsRView;
	@NonNull
	public final TextView expiryTxtView;
	@NonNull
	public final TextView levelTxtView;
	@NonNull
	public final ImageView cardImgView;
	@NonNull
	public final ImageView logoImgView;
	@NonNull
	public final TextView balanceTxtView;
	@NonNull
	public final ImageView iconImgView;
	@NonNull
	public final TextView titleTxtView;
	@NonNull
	public final TextView subtitleTxtView;
	@NonNull
	public final TextView headerTxtView;
	@NonNull
	public final TextView footerTxtView;
	@NonNull
	public final RecyclerView itemsRView;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
	@NonNull
	public final SwagPoints swagPoints;
	@NonNull
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
	@NonNull
	public final TextView earnedTxtView;
	@NonNull
	public final TextView redeemedTxtView;
	@NonNull
	public final TextView expiredTxtView;
	@NonNull
	public final TextView pendingTxtView;
	@NonNull
	public final TextView totalTxtView;
	@NonNull
	public final TextView dateTxtView;
	@NonNull
	public final TextView codeTxtView;
	@NonNull
	public final ConstraintLayout bottomLayout;
	// The same views under their layout ids' names, as the screen's observers and listeners read them
	public final RecyclerView redeemListRv;
	public final TextView myRewards;
	public final TextView myRewardsViewMore;
	public final RecyclerView historyListRv;
	public final RecyclerView historyRecyclerView;
	public final TextView historyViewMore;
	public final ConstraintLayout constraintHistory;
	public final ConstraintLayout constraintBenefits;
	public final TextView wnext;
	public final ConstraintLayout wnextConstraint;
	public final TextView nt;
	public final TextView ntt;
	public final ConstraintLayout constraintLayout161;
	public final ImageView imageView481;
	/** The history list's heading; MyElevateBinding2 sets it. */
	public TextView historyTv;
	// variables
	@Nullable
	public MyElevateViewModel viewModel;

	public MyElevateBinding(final Object bindingComponent, @NonNull final View root, final android.widget.TextView pointsTxtView, final androidx.recyclerview.widget.RecyclerView historyRView, final android.widget.TextView emptyTxtView, final androidx.constraintlayout.widget.ConstraintLayout pointsLayout, final androidx.constraintlayout.widget.ConstraintLayout tierLayout, final androidx.constraintlayout.widget.ConstraintLayout rewardsLayout, final androidx.constraintlayout.widget.ConstraintLayout cardsLayout, final android.widget.TextView nameTxtView, final android.widget.TextView numberTxtView, final androidx.recyclerview.widget.RecyclerView cardsRView, final android.widget.TextView expiryTxtView, final android.widget.TextView levelTxtView, final android.widget.ImageView cardImgView, final android.widget.ImageView logoImgView, final android.widget.TextView balanceTxtView, final android.widget.ImageView iconImgView, final android.widget.TextView titleTxtView, final android.widget.TextView subtitleTxtView, final android.widget.TextView headerTxtView, final android.widget.TextView footerTxtView, final androidx.recyclerview.widget.RecyclerView itemsRView, final androidx.constraintlayout.widget.ConstraintLayout contentLayout, final com.zentenia.evocinemas.utils.loader.SwagPoints pointsAnim, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, final android.widget.TextView earnedTxtView, final android.widget.TextView redeemedTxtView, final android.widget.TextView expiredTxtView, final android.widget.TextView pendingTxtView, final android.widget.TextView totalTxtView, final android.widget.TextView dateTxtView, final android.widget.TextView codeTxtView, final androidx.constraintlayout.widget.ConstraintLayout bottomLayout) {
		// 9 is the number of observed-field slots the base class sets up for this binding.
		super(bindingComponent, root, 9);
		this.pointsTxtView = pointsTxtView;
		this.historyRView = historyRView;
		this.emptyTxtView = emptyTxtView;
		this.pointsLayout = pointsLayout;
		this.tierLayout = tierLayout;
		this.rewardsLayout = rewardsLayout;
		this.cardsLayout = cardsLayout;
		this.nameTxtView = nameTxtView;
		this.numberTxtView = numberTxtView;
		this.cardsRView = cardsRView;
		this.expiryTxtView = expiryTxtView;
		this.levelTxtView = levelTxtView;
		this.cardImgView = cardImgView;
		this.logoImgView = logoImgView;
		this.balanceTxtView = balanceTxtView;
		this.iconImgView = iconImgView;
		this.titleTxtView = titleTxtView;
		this.subtitleTxtView = subtitleTxtView;
		this.headerTxtView = headerTxtView;
		this.footerTxtView = footerTxtView;
		this.itemsRView = itemsRView;
		this.contentLayout = contentLayout;
		// The pointsAnim parameter is stored as swagPoints; no alias refers to it.
		this.swagPoints = pointsAnim;
		this.refreshLayout = refreshLayout;
		this.earnedTxtView = earnedTxtView;
		this.redeemedTxtView = redeemedTxtView;
		this.expiredTxtView = expiredTxtView;
		this.pendingTxtView = pendingTxtView;
		this.totalTxtView = totalTxtView;
		this.dateTxtView = dateTxtView;
		this.codeTxtView = codeTxtView;
		this.bottomLayout = bottomLayout;
		// Aliases start here. For example, redeemListRv and itemsRView are one RecyclerView, so an
		// adapter set through one is seen through both.
		this.redeemListRv = itemsRView;
		// myRewards and myRewardsViewMore are titleTxtView and subtitleTxtView.
		this.myRewards = titleTxtView;
		this.myRewardsViewMore = subtitleTxtView;
		// cardsRView is stored under two more names, so historyListRv, historyRecyclerView and
		// cardsRView are three fields for one view.
		this.historyListRv = cardsRView;
		this.historyRecyclerView = cardsRView;
		// historyViewMore is levelTxtView.
		this.historyViewMore = levelTxtView;
		// constraintHistory gets tierLayout and constraintBenefits gets pointsLayout, so code that
		// reads either alias acts on those layouts.
		this.constraintHistory = tierLayout;
		this.constraintBenefits = pointsLayout;
		// wnext and wnextConstraint alias codeTxtView and bottomLayout.
		this.wnext = codeTxtView;
		this.wnextConstraint = bottomLayout;
		// nt and ntt alias headerTxtView and footerTxtView.
		this.nt = headerTxtView;
		this.ntt = footerTxtView;
		// constraintLayout161 and imageView481 alias cardsLayout and logoImgView.
		this.constraintLayout161 = cardsLayout;
		this.imageView481 = logoImgView;
	}

	/**
	 * This class never assigns viewModel, so the field changes only through an implementation of
	 * this method.
	 */
	public abstract void setViewModel(@Nullable MyElevateViewModel viewModel);
}

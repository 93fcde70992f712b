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

/**
 * Holds the rewards screen views and a nullable view model. Every view field is final and assigned
 * once.
 */
public abstract class MyElevateBinding extends ViewDataBinding {

	/**
	 * None of the NonNull view fields is checked in the constructor. Subclasses must supply
	 * non-null views.
	 */
	@NonNull
	public final TextView balanceTv;
	@NonNull
	public final RecyclerView benefitsListRv;
	@NonNull
	public final TextView emptyTxtView;
	@NonNull
	public final ConstraintLayout constraintBenefits;
	@NonNull
	public final ConstraintLayout constraintHistory;
	@NonNull
	public final ConstraintLayout rewardsLayout;
	@NonNull
	public final ConstraintLayout constraintLayout161;
	@NonNull
	public final TextView nameTxtView;
	@NonNull
	public final TextView numberTxtView;
	@NonNull
	public final RecyclerView historyListRv;
	@NonNull
	public final TextView expiryTxtView;
	@NonNull
	public final TextView historyViewMore;
	@NonNull
	public final ImageView cardImgView;
	@NonNull
	public final ImageView imageView481;
	@NonNull
	public final TextView learnMore;
	@NonNull
	public final ImageView iconImgView;
	@NonNull
	public final TextView myRewards;
	@NonNull
	public final TextView myRewardsViewMore;
	@NonNull
	public final TextView nt;
	@NonNull
	public final TextView ntt;
	@NonNull
	public final RecyclerView redeemListRv;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
	/**
	 * Filled from the constructor parameter pointsAnim. Callers pass the view under that parameter
	 * name.
	 */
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
	public final TextView userName;
	@NonNull
	public final TextView wnext;
	@NonNull
	public final ConstraintLayout wnextConstraint;
	@NonNull
	public final TextView historyTv;
	// variables
	@Nullable
	public MyElevateViewModel viewModel;

	/**
	 * Parameter order is the contract here, not field order. Many neighbours share TextView or
	 * ConstraintLayout, so two swapped arguments still compile. For example, earnedTxtView and
	 * redeemedTxtView could trade places with no error.
	 */
	public MyElevateBinding(final Object bindingComponent, @NonNull final View root, final android.widget.TextView balanceTv, final androidx.recyclerview.widget.RecyclerView benefitsListRv, final android.widget.TextView emptyTxtView, final androidx.constraintlayout.widget.ConstraintLayout constraintBenefits, final androidx.constraintlayout.widget.ConstraintLayout constraintHistory, final androidx.constraintlayout.widget.ConstraintLayout rewardsLayout, final androidx.constraintlayout.widget.ConstraintLayout constraintLayout161, final android.widget.TextView nameTxtView, final android.widget.TextView numberTxtView, final androidx.recyclerview.widget.RecyclerView historyListRv, final android.widget.TextView expiryTxtView, final android.widget.TextView historyViewMore, final android.widget.ImageView cardImgView, final android.widget.ImageView imageView481, final android.widget.TextView learnMore, final android.widget.ImageView iconImgView, final android.widget.TextView myRewards, final android.widget.TextView myRewardsViewMore, final android.widget.TextView nt, final android.widget.TextView ntt, final androidx.recyclerview.widget.RecyclerView redeemListRv, final androidx.constraintlayout.widget.ConstraintLayout contentLayout, final com.zentenia.evocinemas.utils.loader.SwagPoints pointsAnim, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, final android.widget.TextView earnedTxtView, final android.widget.TextView redeemedTxtView, final android.widget.TextView expiredTxtView, final android.widget.TextView pendingTxtView, final android.widget.TextView totalTxtView, final android.widget.TextView userName, final android.widget.TextView wnext, final androidx.constraintlayout.widget.ConstraintLayout wnextConstraint, final android.widget.TextView historyTv) {
		super(bindingComponent, root, 9);
		this.balanceTv = balanceTv;
		this.benefitsListRv = benefitsListRv;
		this.emptyTxtView = emptyTxtView;
		this.constraintBenefits = constraintBenefits;
		this.constraintHistory = constraintHistory;
		this.rewardsLayout = rewardsLayout;
		this.constraintLayout161 = constraintLayout161;
		this.nameTxtView = nameTxtView;
		this.numberTxtView = numberTxtView;
		this.historyListRv = historyListRv;
		this.expiryTxtView = expiryTxtView;
		this.historyViewMore = historyViewMore;
		this.cardImgView = cardImgView;
		this.imageView481 = imageView481;
		this.learnMore = learnMore;
		this.iconImgView = iconImgView;
		this.myRewards = myRewards;
		this.myRewardsViewMore = myRewardsViewMore;
		this.nt = nt;
		this.ntt = ntt;
		this.redeemListRv = redeemListRv;
		this.contentLayout = contentLayout;
		// The one assignment whose field name differs from its parameter name.
		this.swagPoints = pointsAnim;
		this.refreshLayout = refreshLayout;
		this.earnedTxtView = earnedTxtView;
		this.redeemedTxtView = redeemedTxtView;
		this.expiredTxtView = expiredTxtView;
		this.pendingTxtView = pendingTxtView;
		this.totalTxtView = totalTxtView;
		this.userName = userName;
		this.wnext = wnext;
		this.wnextConstraint = wnextConstraint;
		this.historyTv = historyTv;
	}

	/**
	 * Assigning the public field directly skips whatever an implementation does on set.
	 */
	public abstract void setViewModel(@Nullable MyElevateViewModel viewModel);
}

/*
 * Opens the matching screen when a reward row in RewardAdapter is tapped. It reads the reward at
 * the stored position from the adapter's list, and the reward's state and type choose the outcome.
 * An available points reward only shows a message through the fragment, any other available reward
 * opens RewardsDetails, and every other state opens RedeemDetailsActivity. For both screens the
 * reward is copied field by field into a new ActivateRewardsResponseModel.Data, with most nulls
 * replaced by defaults, and sent as the "redeemDetails" parcelable extra.
 */
package app.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel;
import com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails.RedeemDetailsActivity;
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class RewardClickListener implements View.OnClickListener {
    public final RewardAdapter adapter;
    /**
     * Index into adapter.rewards, read again on each getter call. It must still point at the same
     * reward when the click arrives.
     */
    public final int position;

    public RewardClickListener(RewardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String defaultImage;
        String largeImage;
        String smallImage;
        String defaultImage2;
        String largeImage2;
        String smallImage2;
        RewardAdapter rewardAdapter = this.adapter;
        int position = this.position;
        // Fallback venue used only by the non-available branch; the available branch has its own
        // "" default.
        String venueName = "";
        // Null-safe comparison: a null state fails this check and falls through to the
        // RedeemDetailsActivity path below.
        if (Intrinsics.areEqual(rewardAdapter.rewards.get(position).getState(), "available")) {
            // String.valueOf turns a null type into "null", so it never matches "points".
            // Lowercasing with Locale.ROOT lets "Points" or "POINTS" match whatever the device
            // locale is.
            String valueOf = String.valueOf(rewardAdapter.rewards.get(position).getType());
            Locale locale = Locale.ROOT;
            String lowerCase = valueOf.toLowerCase(locale);
            if (Intrinsics.areEqual(lowerCase, "points")) {
                // Points rewards open no screen. The id goes straight to the fragment without the
                // "" default applied further down.
                rewardAdapter.fragment.showMessage(rewardAdapter.rewards.get(position).getId());
                return;
            }
            Bundle bundle = new Bundle();
            // Each image URL falls back to "" on its own when either the images object or that
            // field is null. For example, images with only large set give ("", large, "").
            ActivateRewardsResponseModel.Data.Images images = rewardAdapter.rewards.get(position).getImages();
            if (images == null || (defaultImage = images.getDefault()) == null) {
                defaultImage = "";
            }
            ActivateRewardsResponseModel.Data.Images images2 = rewardAdapter.rewards.get(position).getImages();
            if (images2 == null || (largeImage = images2.getLarge()) == null) {
                largeImage = "";
            }
            ActivateRewardsResponseModel.Data.Images images3 = rewardAdapter.rewards.get(position).getImages();
            if (images3 == null || (smallImage = images3.getSmall()) == null) {
                smallImage = "";
            }
            // A new Images object is always built, so the parcel carries a non-null images value
            // even when the reward has none.
            ActivateRewardsResponseModel.Data.Images images4 = new ActivateRewardsResponseModel.Data.Images(defaultImage, largeImage, smallImage);
            // Unlike the other fields, used_at is passed on as read, with no "" default, so it may
            // be null in this branch.
            String used_at = rewardAdapter.rewards.get(position).getUsed_at();
            String activated_at = rewardAdapter.rewards.get(position).getActivated_at();
            if (activated_at == null) {
                activated_at = "";
            }
            String available_at = rewardAdapter.rewards.get(position).getAvailable_at();
            if (available_at == null) {
                available_at = "";
            }
            String campaign_id = rewardAdapter.rewards.get(position).getCampaign_id();
            if (campaign_id == null) {
                campaign_id = "";
            }
            String coupon_code = rewardAdapter.rewards.get(position).getCoupon_code();
            if (coupon_code == null) {
                coupon_code = "";
            }
            String coupon_display = rewardAdapter.rewards.get(position).getCoupon_display();
            if (coupon_display == null) {
                coupon_display = "";
            }
            String coupon_type = rewardAdapter.rewards.get(position).getCoupon_type();
            if (coupon_type == null) {
                coupon_type = "";
            }
            // String.valueOf turns a null detail into the text "null" rather than "".
            String detail = String.valueOf(rewardAdapter.rewards.get(position).getDetail());
            String id = rewardAdapter.rewards.get(position).getId();
            if (id == null) {
                id = "";
            }
            String instructions = rewardAdapter.rewards.get(position).getInstructions();
            if (instructions == null) {
                instructions = "";
            }
            String name = rewardAdapter.rewards.get(position).getName();
            if (name == null) {
                name = "";
            }
            String state = rewardAdapter.rewards.get(position).getState();
            if (state == null) {
                state = "";
            }
            String type = rewardAdapter.rewards.get(position).getType();
            if (type == null) {
                type = "";
            }
            String venue = rewardAdapter.rewards.get(position).getVenue();
            if (venue == null) {
                venue = "";
            }
            Integer window = rewardAdapter.rewards.get(position).getWindow();
            // Arguments are positional and must follow the Data constructor's order. A null window
            // becomes 0.
            bundle.putParcelable("redeemDetails", new ActivateRewardsResponseModel.Data(used_at, activated_at, available_at, campaign_id, coupon_code, coupon_display, coupon_type, detail, id, instructions, name, state, type, venue, Integer.valueOf(window != null ? window.intValue() : 0), images4));
            // Only the RewardsDetails intent gets a "stars" extra, always "0". The
            // RedeemDetailsActivity intent below carries none.
            bundle.putString("stars", "0");
            rewardAdapter.activity.startActivity(new Intent(rewardAdapter.activity, RewardsDetails.class).putExtras(bundle));
            return;
        }
        // Every state other than "available" lands here, a null state included. The same copy is
        // made, but here used_at also defaults to "".
        Bundle bundle2 = new Bundle();
        ActivateRewardsResponseModel.Data.Images images5 = rewardAdapter.rewards.get(position).getImages();
        if (images5 == null || (defaultImage2 = images5.getDefault()) == null) {
            defaultImage2 = "";
        }
        ActivateRewardsResponseModel.Data.Images images6 = rewardAdapter.rewards.get(position).getImages();
        if (images6 == null || (largeImage2 = images6.getLarge()) == null) {
            largeImage2 = "";
        }
        ActivateRewardsResponseModel.Data.Images images7 = rewardAdapter.rewards.get(position).getImages();
        if (images7 == null || (smallImage2 = images7.getSmall()) == null) {
            smallImage2 = "";
        }
        ActivateRewardsResponseModel.Data.Images images8 = new ActivateRewardsResponseModel.Data.Images(defaultImage2, largeImage2, smallImage2);
        String used_at2 = rewardAdapter.rewards.get(position).getUsed_at();
        if (used_at2 == null) {
            used_at2 = "";
        }
        String activated_at2 = rewardAdapter.rewards.get(position).getActivated_at();
        if (activated_at2 == null) {
            activated_at2 = "";
        }
        String available_at2 = rewardAdapter.rewards.get(position).getAvailable_at();
        if (available_at2 == null) {
            available_at2 = "";
        }
        String campaign_id2 = rewardAdapter.rewards.get(position).getCampaign_id();
        if (campaign_id2 == null) {
            campaign_id2 = "";
        }
        String coupon_code2 = rewardAdapter.rewards.get(position).getCoupon_code();
        if (coupon_code2 == null) {
            coupon_code2 = "";
        }
        String coupon_display2 = rewardAdapter.rewards.get(position).getCoupon_display();
        if (coupon_display2 == null) {
            coupon_display2 = "";
        }
        String coupon_type2 = rewardAdapter.rewards.get(position).getCoupon_type();
        if (coupon_type2 == null) {
            coupon_type2 = "";
        }
        String detail2 = String.valueOf(rewardAdapter.rewards.get(position).getDetail());
        String id2 = rewardAdapter.rewards.get(position).getId();
        if (id2 == null) {
            id2 = "";
        }
        String instructions2 = rewardAdapter.rewards.get(position).getInstructions();
        if (instructions2 == null) {
            instructions2 = "";
        }
        String name2 = rewardAdapter.rewards.get(position).getName();
        if (name2 == null) {
            name2 = "";
        }
        String state2 = rewardAdapter.rewards.get(position).getState();
        if (state2 == null) {
            state2 = "";
        }
        String type2 = rewardAdapter.rewards.get(position).getType();
        if (type2 == null) {
            type2 = "";
        }
        String venue2 = rewardAdapter.rewards.get(position).getVenue();
        // venueName keeps its "" start value when the venue is null.
        if (venue2 != null) {
            venueName = venue2;
        }
        Integer window2 = rewardAdapter.rewards.get(position).getWindow();
        bundle2.putParcelable("redeemDetails", new ActivateRewardsResponseModel.Data(used_at2, activated_at2, available_at2, campaign_id2, coupon_code2, coupon_display2, coupon_type2, detail2, id2, instructions2, name2, state2, type2, venueName, Integer.valueOf(window2 != null ? window2.intValue() : 0), images8));
        // No points check applies on this path: any non-available reward, whatever its type, opens
        // RedeemDetailsActivity.
        rewardAdapter.activity.startActivity(new Intent(rewardAdapter.activity, RedeemDetailsActivity.class).putExtras(bundle2));
    }
}

/*
 * LiveData observer for the rewards details screen, with two behaviours chosen by action. Code 0
 * builds the styled stars-needed sentence from an amount string. Any other code copies an
 * activate-rewards Data object into the view model's live fields and sets up the reward image
 * view. The observed value is cast without a check, so its type must match the action the observer
 * was created with.
 */
package app.rewards.details;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.common.StyledTypefaceSpan;
import app.databinding.RewardsDetailsBinding;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel;
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails;




import java.util.Locale;

import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.res.ResourcesCompat;

public final class RewardsDetailsObserver implements Observer {
    public final int action;
    public final RewardsDetails details;

    public RewardsDetailsObserver(RewardsDetails rewardsDetails, int i) {
        this.action = i;
        this.details = rewardsDetails;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0: {
                RewardsDetails details = this.details;
                String amount = (String) obj;
                // An empty amount leaves the previous text untouched, and a null value would throw
                // here.
                if (amount.length() > 0) {
                    // "You need <amount> more stars to unlock this reward", with the amount in bold
                    TextView starsText = ((RewardsDetailsBinding) details.getBinding()).starsNeededText;
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    int color = details.getResources().getColor(R.color.white);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                    // This is 0 for a fresh builder; the white colour span is added last and
                    // covers the whole sentence from here to the end.
                    int start = builder.length();
                    Typeface regular = ResourcesCompat.getFont(details, R.font.avenir_next_regular);
                    // Throws if the font resource cannot be loaded, instead of passing null into
                    // the span.
                    Intrinsics.checkNotNull(regular);
                    StyledTypefaceSpan regularSpan = new StyledTypefaceSpan(regular);
                    int regularStart = builder.length();
                    builder.append("You need ");
                    // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so a span grows when text is
                    // inserted at its start but not at its end.
                    builder.setSpan(regularSpan, regularStart, builder.length(), 17);
                    Typeface demiBold = ResourcesCompat.getFont(details, R.font.avenir_next_demi_bold_ff);
                    Intrinsics.checkNotNull(demiBold);
                    StyledTypefaceSpan demiBoldSpan = new StyledTypefaceSpan(demiBold);
                    int demiBoldStart = builder.length();
                    // For amount "120" the text reads "You need 120 more stars to unlock this
                    // reward", and the demi-bold span covers "120 more stars " including the
                    // trailing space.
                    builder.append(amount + " more stars ");
                    builder.setSpan(demiBoldSpan, demiBoldStart, builder.length(), 17);
                    Typeface trailing = ResourcesCompat.getFont(details, R.font.avenir_next_regular);
                    Intrinsics.checkNotNull(trailing);
                    StyledTypefaceSpan trailingSpan = new StyledTypefaceSpan(trailing);
                    int trailingStart = builder.length();
                    builder.append("to unlock this reward");
                    builder.setSpan(trailingSpan, trailingStart, builder.length(), 17);
                    builder.setSpan(colorSpan, start, builder.length(), 17);
                    starsText.setText(builder);
                }
                return;
            }
            default: {
                RewardsDetails details = this.details;
                ActivateRewardsResponseModel.Data data = (ActivateRewardsResponseModel.Data) obj;
                // A null value leaves every field as it was.
                if (data != null) {
                    details.getViewModel().rewardId.setValue(data.getId());
                    // The comparison ignores case, so "Available" or "AVAILABLE" also mark the
                    // reward available, and a null state does not.
                    details.rewardAvailable = StringsKt.equals(data.getState(), "available", true);
                    if (data.getImages() != null) {
                        String large = data.getImages().getLarge();
                        // A missing images object, or a null or empty large URL, each store the
                        // literal "empty" in rewardImageUrl.
                        if (large != null && large.length() != 0) {
                            details.getViewModel().rewardImageUrl.setValue(data.getImages().getLarge());
                        } else {
                            details.getViewModel().rewardImageUrl.setValue("empty");
                        }
                    } else {
                        details.getViewModel().rewardImageUrl.setValue("empty");
                    }
                    ((RewardsDetailsBinding) details.getBinding()).rewardImageView.setClipToOutline(true);
                    MutableLiveData<String> nameLiveData = details.getViewModel().rewardName;
                    String name = data.getName();
                    if (name != null) {
                        if (name.length() > 0) {
                            // Capitalise the first character of the reward name
                            StringBuilder builder = new StringBuilder();
                            // Only the first character changes, so "free popcorn" becomes "Free
                            // popcorn", titlecased in the default locale. An empty name is stored
                            // as it is, and a null name stays null.
                            char first = name.charAt(0);
                            String firstText;
                            if (Character.isLowerCase(first)) {
                                Locale locale = Locale.getDefault();
                                firstText = CharsKt.titlecase(first, locale);
                            } else {
                                firstText = String.valueOf(first);
                            }
                            StringBuilder withFirst = builder.append(firstText);
                            String rest = name.substring(1);
                            name = withFirst.append(rest).toString();
                        }
                    } else {
                        name = null;
                    }
                    nameLiveData.setValue(name);
                    details.getViewModel().rewardDetail.setValue(data.getDetail());
                }
                return;
            }
        }
    }
}

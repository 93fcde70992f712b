/*
 * Observer for HomeActivity whose behaviour depends on kind. For kind 0 it reads only the first
 * Data item and that item's first Config from a PopUpResponseModel. When the screen type is
 * exactly "homepage" and show is TRUE, it builds a non-cancelable custom dialog from the config's
 * title, description, proceedAsGuest and close values, falling back to built-in text for a missing
 * title or description. The dialog's three buttons get listeners sharing one AppComponentBase
 * built on the activity. Any other kind treats the value as a Boolean and moves to page 4 on true.
 */
package app.coroutine;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.dialogs.DialogChoiceClickListener;
import app.ui.dialogs.DialogSelectClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.elevate.PopUpResponseModel;
import com.zentenia.evocinemas.ui.main.HomeActivity;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Observer for {@link HomeActivity}. Kind 0 shows the configured home-page pop-up dialog;
 * any other kind reacts to a boolean event.
 */
public final class HomeObserver implements Observer {

    /**
     * 0 for the pop-up model; any other value for a Boolean event.
     */
    public final int kind;

    public final HomeActivity outer;

    public HomeObserver(HomeActivity outer, int kind) {
        this.kind = kind;
        this.outer = outer;
    }

    @Override
    public final void onChanged(Object it) {
        int kind = this.kind;
        String screenType = null;
        // Never changes, so a true close value gives the close button View.VISIBLE (0).
        int visible = 0;
        switch (kind) {
            case 0: {
                HomeActivity homeActivity = outer;
                PopUpResponseModel responseModel = (PopUpResponseModel) it;
                // The model itself must be non-null; only a null or empty data list ends the
                // handler without a dialog.
                Collection data = responseModel.getData();
                if (!(data == null || data.isEmpty())) {
                    List<PopUpResponseModel.Data> simpleList = responseModel.getData();
                    PopUpResponseModel.Data firstData;
                    Collection collection;
                    // Every field below is read through the same chain: data, then first Data,
                    // then configs, then first Config. A null at any link yields that field's
                    // default.
                    if (simpleList != null && (firstData = CollectionsKt.firstOrNull(simpleList)) != null) {
                        collection = firstData.getConfigs();
                    } else {
                        collection = null;
                    }
                    // An empty configs list on the first Data also stops here, so later Data items
                    // are never consulted.
                    if (!(collection == null || collection.isEmpty())) {
                        List<PopUpResponseModel.Data> simpleList2 = responseModel.getData();
                        if (simpleList2 != null) {
                            PopUpResponseModel.Data data0 = CollectionsKt.firstOrNull(simpleList2);
                            if (data0 != null) {
                                List<PopUpResponseModel.Data.Config> configs = data0.getConfigs();
                                if (configs != null) {
                                    PopUpResponseModel.Data.Config config = CollectionsKt.firstOrNull(configs);
                                    if (config != null) {
                                        screenType = config.getScreenType();
                                    }
                                }
                            }
                        }
                        // StringsKt.equals with ignoreCase false is a null-safe exact match, so a
                        // null or differently cased screen type shows nothing.
                        if (StringsKt.equals(screenType, "homepage", false)) {
                            List<PopUpResponseModel.Data> simpleList3 = responseModel.getData();
                            PopUpResponseModel.Data showData;
                            List<PopUpResponseModel.Data.Config> showConfigs;
                            PopUpResponseModel.Data.Config showConfig;
                            boolean show;
                            if (simpleList3 != null && (showData = CollectionsKt.firstOrNull(simpleList3)) != null
                                    && (showConfigs = showData.getConfigs()) != null
                                    && (showConfig = CollectionsKt.firstOrNull(showConfigs)) != null) {
                                // Comparing with Boolean.TRUE treats null as false, so show must
                                // be explicitly true.
                                show = Objects.equals(showConfig.getShow(), Boolean.TRUE);
                            } else {
                                show = false;
                            }
                            if (show) {
                                List<PopUpResponseModel.Data> simpleList4 = responseModel.getData();
                                PopUpResponseModel.Data titleData;
                                List<PopUpResponseModel.Data.Config> titleConfigs;
                                PopUpResponseModel.Data.Config titleConfig;
                                String title;
                                // Any missing link or a null title falls back to the fixed default
                                // text; an empty title string is kept as is.
                                if (simpleList4 == null || (titleData = CollectionsKt.firstOrNull(simpleList4)) == null
                                        || (titleConfigs = titleData.getConfigs()) == null
                                        || (titleConfig = CollectionsKt.firstOrNull(titleConfigs)) == null
                                        || (title = titleConfig.getTitle()) == null) {
                                    title = "Create an account \n to earn and instanly \n redeem rewards!";
                                }
                                List<PopUpResponseModel.Data> simpleList5 = responseModel.getData();
                                PopUpResponseModel.Data messageData;
                                List<PopUpResponseModel.Data.Config> messageConfigs;
                                PopUpResponseModel.Data.Config messageConfig;
                                String message;
                                // Same fallback rule as the title, applied to the description.
                                if (simpleList5 == null || (messageData = CollectionsKt.firstOrNull(simpleList5)) == null
                                        || (messageConfigs = messageData.getConfigs()) == null
                                        || (messageConfig = CollectionsKt.firstOrNull(messageConfigs)) == null
                                        || (message = messageConfig.getDescription()) == null) {
                                    message = "Already a Rewards Member \n or have an Orbit App Account? \n Just continue below to login?";
                                }
                                List<PopUpResponseModel.Data> simpleList6 = responseModel.getData();
                                PopUpResponseModel.Data guestData;
                                List<PopUpResponseModel.Data.Config> guestConfigs;
                                PopUpResponseModel.Data.Config guestConfig;
                                boolean proceedAsGuest;
                                if (simpleList6 != null && (guestData = CollectionsKt.firstOrNull(simpleList6)) != null
                                        && (guestConfigs = guestData.getConfigs()) != null
                                        && (guestConfig = CollectionsKt.firstOrNull(guestConfigs)) != null) {
                                    // Only an explicit TRUE shows the proceed-as-guest view; null
                                    // or false hides it.
                                    proceedAsGuest = Objects.equals(guestConfig.getProceedAsGuest(), Boolean.TRUE);
                                } else {
                                    proceedAsGuest = false;
                                }
                                List<PopUpResponseModel.Data> simpleList7 = responseModel.getData();
                                PopUpResponseModel.Data closeData;
                                List<PopUpResponseModel.Data.Config> closeConfigs;
                                PopUpResponseModel.Data.Config closeConfig;
                                boolean closeField;
                                if (simpleList7 != null && (closeData = CollectionsKt.firstOrNull(simpleList7)) != null
                                        && (closeConfigs = closeData.getConfigs()) != null
                                        && (closeConfig = CollectionsKt.firstOrNull(closeConfigs)) != null) {
                                    // Drives the close button: TRUE makes it VISIBLE, anything
                                    // else GONE.
                                    closeField = Objects.equals(closeConfig.getClose(), Boolean.TRUE);
                                } else {
                                    closeField = false;
                                }
                                // One AppComponentBase is shared by all three button listeners,
                                // each of which also gets the dialog and its own action number.
                                AppComponentBase temPAlertD = new AppComponentBase(homeActivity);
                                Dialog dialog = new Dialog(homeActivity, R.style.CustomAlertDialog);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // Replaces the default window background with a transparent
                                    // colour; skipped when the dialog has no window.
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                // Feature 1 is Window.FEATURE_NO_TITLE, which Android requires to
                                // be requested before setContentView.
                                dialog.requestWindowFeature(1);
                                // Back presses and outside touches do not dismiss this dialog.
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.inflate_custom_elevate_dialog);
                                TextView title0 = (TextView) dialog.findViewById(R.id.title_tv);
                                TextView textView20 = (TextView) dialog.findViewById(R.id.desc_tv);
                                View dialog0 = dialog.findViewById(R.id.btn_cancel);
                                View cancel = (TextView) dialog.findViewById(R.id.proceed_tv);
                                View dialog2 = dialog.findViewById(R.id.btn_ok);
                                title0.setText(title);
                                textView20.setText(message);
                                // 0 and 8 are View.VISIBLE and View.GONE. Example: proceedAsGuest
                                // true and close null give a visible proceed view and a gone close
                                // button.
                                cancel.setVisibility(proceedAsGuest ? 0 : 8);
                                dialog0.setVisibility(!closeField ? 8 : visible);
                                // btn_ok gets action 2, btn_cancel action 4 and proceed_tv action
                                // 3, each through a different listener class.
                                dialog2.setOnClickListener(new DialogSelectClickListener(temPAlertD, dialog, 2));
                                dialog0.setOnClickListener(new DialogClickListener(temPAlertD, dialog, 4));
                                cancel.setOnClickListener(new DialogChoiceClickListener(temPAlertD, dialog, 3));
                                dialog.show();
                            }
                        }
                    }
                }
                return;
            }
            default: {
                HomeActivity homeActivity2 = outer;
                Boolean aBoolean = (Boolean) it;
                // The event must be non-null, because unboxing a null Boolean throws
                // NullPointerException.
                if (aBoolean) {
                    // The highlight moves to the More tab before its page is shown. A false event
                    // does nothing.
                    HomeActivityTransitionCoroutine8Kt.homeActivityTransitionCoroutine8(homeActivity2);
                    homeActivity2.selectPage(4);
                }
                return;
            }
        }
    }
}

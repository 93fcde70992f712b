/*
 * Handles clicks for three screens: closing the app from the crash screen, opening a cinema's menu
 * PDF from the rewards list, and resending an activation email from sign-in. Only type values 0, 1
 * and 2 do anything, so any other value makes a click a no-op.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelKt;

import app.databinding.SignInBindingBase;
import app.rewards.HistoryAndCinemasAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem;
import com.zentenia.evocinemas.repository.model.MenuConfigResponseModel;
import com.zentenia.evocinemas.repository.model.ResendActivationRequest;
import com.zentenia.evocinemas.ui.base.ErrorActivity;
import com.zentenia.evocinemas.ui.signin.SignInActivity;
import com.zentenia.evocinemas.ui.signin.SignInViewModel;

import java.util.List;
import java.util.ListIterator;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import signin.coroutines.ResendActivationCallKt;

/**
 * One listener class shared by several screens. type picks the handler, and each case casts first
 * and second to its own types, so the pair must match the type. (The show-date click R8 had also
 * merged in here is ShowDateAdapter's own listener.)
 */
public final class ClickDispatcher2 implements View.OnClickListener {

  public final int type;

  public final Object first;

  public final Object second;

  public ClickDispatcher2(int type, Object first, Object second) {
    super();
    this.type = type;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void onClick(View view) {
    String menuPdfUrl = null;
    switch (this.type) {
      // Finishes the activity and then ends the whole process; no retry happens here.
      case 0: {
        Activity activity = (ErrorActivity) this.first;
        CaocConfig retryOption = (CaocConfig) this.second;
        int defaultCode = ErrorActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CustomActivityOnCrash.closeApplication(activity, retryOption);
        break;
      }
      case 1: {
        HistoryAndCinemasAdapter adapter = (HistoryAndCinemasAdapter) this.first;
        CinemasResponseDataItem cinema = (CinemasResponseDataItem) this.second;
        // These checks throw if adapter or cinema is null, before any lookup starts.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(cinema, "$cinemaItem");
        List<MenuConfigResponseModel.Config> config = (List<MenuConfigResponseModel.Config>) adapter.rewards;
        // If rewards is null or no config id matches the cinema id, menuPdfUrl stays null and no
        // intent is built.
        if (config != null) {
          // Take the last menu config that belongs to this cinema.
          ListIterator<MenuConfigResponseModel.Config> iterator = config.listIterator(config.size());
          MenuConfigResponseModel.Config match;
          while (true) {
            if (!iterator.hasPrevious()) {
              match = null;
              break;
            }
            MenuConfigResponseModel.Config item = iterator.previous();
            // areEqual treats two nulls as equal, so a config with a null id matches a cinema with
            // a null id.
            if (Intrinsics.areEqual(item.getId(), cinema.getId()))
            {
              match = item;
              break;
            }
          }
          if (match != null) {
            menuPdfUrl = match.getMenupdf();
          }
        }
        if (menuPdfUrl != null) {
          // The URL is parsed as is into a VIEW intent started from the adapter's context. If no
          // activity can handle it, startActivity throws ActivityNotFoundException.
          adapter.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(menuPdfUrl)));
        }
        break;
      }
      case 2: {
        SignInActivity activity = (SignInActivity) this.first;
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.second;
        int initialValue = SignInActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        // Loading is set to true before the request is launched, and this handler never sets it
        // back.
        activity.getViewModel().getLoading().setValue(Boolean.TRUE);
        String email = StringsKt.trim((CharSequence)
          ((SignInBindingBase) activity.getDataBinding()).emailField.getText().toString()).toString();
        SignInViewModel viewModel = activity.getViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(email, "userEmail");
        ResendActivationRequest request = new ResendActivationRequest(email);
        // The call runs in the view model's scope, so it is cancelled when the view model is
        // cleared. The dialog is dismissed straight after the launch, without waiting for the
        // result.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
          (scope, continuation) -> ResendActivationCallKt.resendActivationCall(viewModel, request, continuation));
        bottomSheetDialog.dismiss();
        break;
      }
    }
  }
}

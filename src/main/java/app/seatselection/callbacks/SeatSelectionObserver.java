/*
 * LiveData observer for the seat-selection screen, where kind chooses the payload. With 0,
 * seat-layout alert configs are stored in the activity's seatConfigMap. With 1, the loading dialog
 * is shown or hidden. With any other kind, the error message is shown in an alert whose handler
 * gets the activity.
 */
package app.seatselection.callbacks;

import app.ui.dialogs.DialogHelper;
import com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel;
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity;
import app.loader.LoadingDialog;

import java.util.HashMap;
import java.util.Locale;

public final class SeatSelectionObserver implements androidx.lifecycle.Observer<Object> {
    // Selects which observed value this instance handles
    public final int kind;
    public final com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity activity;

    public SeatSelectionObserver(com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final java.lang.Object it) {
        String empty = "";
        switch (kind) {
            case 0: {
                com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel response = (com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel) it;
                // Only the first Data entry is read. An empty data list or an empty config list
                // leaves the map unchanged, but a null response or null data throws.
                if (!response.getData().isEmpty() && !kotlin.collections.CollectionsKt.first(response.getData()).getConfigs().isEmpty()) {
                    for (com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel.Data.Config configs: kotlin.collections.CollectionsKt.first(response.getData()).getConfigs()) {
                        HashMap<String, SeatLayoutAlertsResponseModel.Data.Config> seatConfigMap = activity.seatConfigMap;
                        // Keys are lowercased with Locale.ROOT, so the result does not depend on
                        // the device language. "Wheelchair" and "WHEELCHAIR" land on the same key,
                        // and the later entry replaces the earlier one.
                        String lowerCase = configs.getName().toLowerCase(java.util.Locale.ROOT);
                        String name;
                        String title;
                        String value;
                        // A copy is stored in which a null name, title or value becomes an empty
                        // string, so readers of the map get non-null strings.
                        seatConfigMap.put(lowerCase, new com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel.Data.Config((name = configs.getName()) == null ? "" : name, configs.getIcon(), (title = configs.getTitle()) == null ? "" : title, (value = configs.getValue()) == null ? "" : value));
                    }
                }
                return;
            }
            case 1: {
                Boolean isLoading = (Boolean) it;
                // Unboxing means a null Boolean throws NullPointerException.
                if (isLoading) {
                    LoadingDialog.showProgress(activity, false);
                } else {
                    LoadingDialog.hideProgress();
                }
                return;
            }
            default: {
                String message = (String) it;
                // A null message is still shown, as an alert with empty text.
                DialogHelper.showAlert(activity, message != null ? message : empty, new ErrorMessageHandler(activity), false);
                return;
            }
        }
    }
}

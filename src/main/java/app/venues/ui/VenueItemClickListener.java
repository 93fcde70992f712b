/*
 * Handles a tap on a search suggestion. It looks up the current search text in the fragment's
 * name-to-id map, which FilterObserver fills from auto-search results, and on a hit launches the
 * search-by-id request in the view model's scope.
 */
package app.venues.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zentenia.evocinemas.ui.main.venues.VenuesViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VenueItemClickListener implements AdapterView.OnItemClickListener {
    public final VenuesFragment owner;
    public VenueItemClickListener(VenuesFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        VenuesFragment fragment = this.owner;
        // The key comes from the search text, not the tapped position, and String.valueOf turns a
        // null text into the key "null". An unknown name does nothing.
        Integer cinema_id = fragment.cinemaIndexByName.get(String.valueOf(fragment.getViewModel().searchText.getValue()));
        if (cinema_id != null) {
            VenuesViewModel viewModel = fragment.getViewModel();
            int intValue = cinema_id.intValue();
            viewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CallSearchApiCoroutine(viewModel, intValue).run(continuation));
        }
    }
}

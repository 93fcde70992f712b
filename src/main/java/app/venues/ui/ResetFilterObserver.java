package app.venues.ui;

import androidx.lifecycle.Observer;

/**
 * Type 0 resets search and all filters when given true; any other type reacts to the EVX flag.
 */
public final class ResetFilterObserver implements Observer {
    public final int type;
    public final VenuesFragment owner;
    public ResetFilterObserver(VenuesFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }
    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0: {
                VenuesFragment fragment = this.owner;
                Boolean it = (Boolean) t;
                int i = VenuesFragment.DEFAULT_INDEX;
                // False leaves the search text and every flag as they are.
                if (it.booleanValue()) {
                    // The search text is cleared first, then each of the seven flags is set to
                    // false.
                    fragment.getViewModel().searchText.setValue("");
                    fragment.getViewModel().evxFilter.setValue(Boolean.FALSE);
                    fragment.getViewModel().sdxFilter.setValue(Boolean.FALSE);
                    fragment.getViewModel().axisFilter.setValue(Boolean.FALSE);
                    fragment.getViewModel().imaxFilter.setValue(Boolean.FALSE);
                    fragment.getViewModel().lanesFilter.setValue(Boolean.FALSE);
                    fragment.getViewModel().gamesFilter.setValue(Boolean.FALSE);
                    fragment.getViewModel().inTheatreFilter.setValue(Boolean.FALSE);
                    return;
                }
                return;
            }
            // Same flow as the other flag observers: skip until the adapter exists, refilter with
            // all seven flags, then add or remove "EVX" in the search text.
            default: {
                VenuesFragment fragment = this.owner;
                Boolean it = (Boolean) t;
                int i = VenuesFragment.DEFAULT_INDEX;
                if (fragment.theatresListAdapter != null) {
                    TheatresAdapter theatresListAdapter = fragment.getTheatresListAdapter();
                    Object evx = fragment.getViewModel().evxFilter.getValue();
                    Object sdx = fragment.getViewModel().sdxFilter.getValue();
                    Object axis = fragment.getViewModel().axisFilter.getValue();
                    Object imax = fragment.getViewModel().imaxFilter.getValue();
                    Object lanes = fragment.getViewModel().lanesFilter.getValue();
                    Object games = fragment.getViewModel().gamesFilter.getValue();
                    Object inTheatre = fragment.getViewModel().inTheatreFilter.getValue();
                    // Each flag must be non-null or the unboxing throws.
                    theatresListAdapter.filterCinemas(((Boolean) evx).booleanValue(), ((Boolean) sdx).booleanValue(), ((Boolean) axis).booleanValue(), ((Boolean) imax).booleanValue(), ((Boolean) lanes).booleanValue(), ((Boolean) games).booleanValue(), ((Boolean) inTheatre).booleanValue(), new SearchToggleHandler(fragment));
                    if (it.booleanValue()) {
                        fragment.getViewModel().searchText.setValue(fragment.prependLocation("EVX"));
                        return;
                    } else {
                        fragment.getViewModel().searchText.setValue(fragment.removeLocation("EVX"));
                        return;
                    }
                }
                return;
            }
        }
    }
}

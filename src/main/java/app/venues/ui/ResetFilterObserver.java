package app.venues.ui;

import androidx.lifecycle.b0_2;

/**
 * Type 0 resets search and all filters when given true; any other type reacts to the EVX flag.
 */
public final class ResetFilterObserver implements b0_2, l5.b_2.b_3 {
    public final int type;
    public final VenuesFragment owner;
    public ResetFilterObserver(VenuesFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }
    @Override
    public final void h(Object t) {
        switch (type) {
            case 0: {
                VenuesFragment fragment = this.owner;
                Boolean it = (Boolean) t;
                int i = VenuesFragment.DEFAULT_INDEX;
                // False leaves the search text and every flag as they are.
                if (it.booleanValue()) {
                    // The search text is cleared first, then each of the seven flags is set to
                    // false.
                    fragment.getViewModel().searchText.j("");
                    fragment.getViewModel().evxFilter.j(Boolean.FALSE);
                    fragment.getViewModel().sdxFilter.j(Boolean.FALSE);
                    fragment.getViewModel().axisFilter.j(Boolean.FALSE);
                    fragment.getViewModel().imaxFilter.j(Boolean.FALSE);
                    fragment.getViewModel().lanesFilter.j(Boolean.FALSE);
                    fragment.getViewModel().gamesFilter.j(Boolean.FALSE);
                    fragment.getViewModel().inTheatreFilter.j(Boolean.FALSE);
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
                    Object evx = fragment.getViewModel().evxFilter.d();
                    Object sdx = fragment.getViewModel().sdxFilter.d();
                    Object axis = fragment.getViewModel().axisFilter.d();
                    Object imax = fragment.getViewModel().imaxFilter.d();
                    Object lanes = fragment.getViewModel().lanesFilter.d();
                    Object games = fragment.getViewModel().gamesFilter.d();
                    Object inTheatre = fragment.getViewModel().inTheatreFilter.d();
                    // Each flag must be non-null or the unboxing throws.
                    theatresListAdapter.filterCinemas(((Boolean) evx).booleanValue(), ((Boolean) sdx).booleanValue(), ((Boolean) axis).booleanValue(), ((Boolean) imax).booleanValue(), ((Boolean) lanes).booleanValue(), ((Boolean) games).booleanValue(), ((Boolean) inTheatre).booleanValue(), new SearchToggleHandler(fragment));
                    if (it.booleanValue()) {
                        fragment.getViewModel().searchText.j(fragment.prependLocation("EVX"));
                        return;
                    } else {
                        fragment.getViewModel().searchText.j(fragment.removeLocation("EVX"));
                        return;
                    }
                }
                return;
            }
        }
    }
}

package app.seatselection.callbacks;

/**
 * The object returned by InjectableActivity.generatedComponent() is cast to this to inject the activity.
 */
public interface SeatSelectionComponent  {
    public void inject(com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity _seatselectionactivity);
}

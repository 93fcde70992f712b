package app.seatselection.callbacks;

public final class SeatSelectionActivityInjector implements c.b_2 {
    public final app.seatselection.callbacks.InjectableActivity activity;

    public SeatSelectionActivityInjector(app.seatselection.callbacks.InjectableActivity theactivity) {
        this.activity = theactivity;
    }

    @Override
    public final void a() {
        app.seatselection.callbacks.InjectableActivity target = this.activity;
        // The flag is set before injecting, so repeated calls of a() inject only once per activity
        // instance.
        if (!target.injected) {
            target.injected = true;
            ((SeatSelectionComponent) target.e()).inject((com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity) target);
        }
    }
}

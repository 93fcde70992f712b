/*
 * Counts seats per key in a shared HashMap. It works as a BiConsumer that takes a comma-separated
 * seat string t and a key u.
 */
package app.seatselection.callbacks;

import kotlin.text.StringsKt;

public final class TicketCountAccumulator implements java.util.function.BiConsumer {
    public final java.util.HashMap $ticList;

    public TicketCountAccumulator(java.util.HashMap $receiver) {
        super();
        $ticList = $receiver;
    }

    @Override
    public final void accept(Object t, Object u) {
        // Adds the number of comma-separated seats in t to the count kept under key u
        java.util.HashMap ticList = $ticList;
        if (ticList.containsKey(((String)u))) {
            // A key that is present but holds a null value stays unchanged, because adding to it
            // needs a non-null LastCount.
            java.lang.Integer LastCount = (java.lang.Integer)ticList.get(((String)u));
            // The count is the number of comma-separated parts: "A1,A2,A3" adds 3 and "A1" adds 1.
            // A trailing comma counts an empty part, so "A1," adds 2.
            if (StringsKt.contains(((String)t), ",", false)) {
                if (LastCount != null) {
                    ticList.put(((String)u), StringsKt.split(((String)t), new String[]{","}, false, 0).size() + LastCount);
                }
            } else if (LastCount != null) {
                ticList.put(((String)u), LastCount + 1);
            }
        } else if (StringsKt.contains(((String)t), ",", false)) {
            ticList.put(((String)u), StringsKt.split(((String)t), new String[]{","}, false, 0).size());
        } else {
            ticList.put(((String)u), 1);
        }
    }
}

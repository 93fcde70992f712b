/*
 * Gives typed access to three text views in one order-grouping row and holds the OrderGrouping
 * shown there; setting that value is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.repository.model.OrderGrouping;

public abstract class OrderGroupingBinding extends ViewDataBinding {
    public final AppCompatTextView priceText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView totalText;

    /**
     * Public and never assigned here; super(obj, view, 0) reserves no observed fields, so nothing
     * rebinds when it changes.
     */
    public OrderGrouping orderGrouping;

    public OrderGroupingBinding(Object obj, View view, AppCompatTextView priceText, AppCompatTextView quantityText, AppCompatTextView totalText) {
        super(obj, view, 0);
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
    }

    public abstract void setOrderGrouping(OrderGrouping orderGrouping);
}

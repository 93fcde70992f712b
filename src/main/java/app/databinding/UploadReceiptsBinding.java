package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.ui.main.elevaterewards.uploadreceipts.UploadReceiptsViewModel;

/**
 * Holds the receipt-upload views; the receipt number and amount are plain EditText fields.
 */
public abstract class UploadReceiptsBinding extends ViewDataBinding {

    public final TextView headingText;
    public final EditText receiptNumberInput;
    public final EditText priceInput;
    public final TextView uploadLabel;
    public final ImageView uploadedImage;
    public UploadReceiptsViewModel viewModel;

    /**
     * Subclasses must pass views in this parameter order.
     */
    public UploadReceiptsBinding(Object obj, View view, TextView headingText, EditText receiptNumberInput, EditText priceInput, TextView uploadLabel, ImageView uploadedImage) {
        super(obj, view, 3);
        this.headingText = headingText;
        this.receiptNumberInput = receiptNumberInput;
        this.priceInput = priceInput;
        this.uploadLabel = uploadLabel;
        this.uploadedImage = uploadedImage;
    }

    public abstract void setViewModel(UploadReceiptsViewModel viewModel);
}

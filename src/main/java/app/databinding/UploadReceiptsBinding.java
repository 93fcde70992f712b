/*
 * Abstract binding for a receipt-upload form: it holds a heading, two text inputs, an upload
 * label, an image and an UploadReceiptsViewModel, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.ui.main.elevaterewards.uploadreceipts.UploadReceiptsViewModel;

public abstract class UploadReceiptsBinding extends ViewDataBinding {

    public final TextView headingText;
    public final EditText receiptNumberInput;
    public final EditText amountInput;
    public final TextView uploadLabel;
    public final ImageView receiptImage;
    /**
     * Not assigned by this constructor, so it stays null until set.
     */
    public UploadReceiptsViewModel viewModel;
    // amountInput and receiptImage under the names the receipt screen's handlers give them
    public final EditText priceInput;
    public final ImageView uploadedImage;

    public UploadReceiptsBinding(Object obj, View view, TextView headingText, EditText receiptNumberInput, EditText amountInput, TextView uploadLabel, ImageView receiptImage) {
        // Reserves three observable slots for a subclass's LiveData registrations, and assigns the
        // two alias fields the same objects as amountInput and receiptImage.
        super(obj, view, 3);
        this.headingText = headingText;
        this.receiptNumberInput = receiptNumberInput;
        this.amountInput = amountInput;
        this.uploadLabel = uploadLabel;
        this.receiptImage = receiptImage;
        this.priceInput = amountInput;
        this.uploadedImage = receiptImage;
    }

    public abstract void setViewModel(UploadReceiptsViewModel viewModel);
}

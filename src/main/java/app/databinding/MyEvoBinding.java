/*
 * Abstract binding base for a layout made of a LinearLayout container and twenty-seven TextViews,
 * plus a public mViewModel field that subclasses fill through setViewModel. The constructor stores
 * every view in a final field. It passes a local observable field count of 3 to ViewDataBinding,
 * so subclasses can register up to three observable fields for change tracking, where the other
 * base classes in these files pass zero. The concrete subclass and the layout decide which view
 * shows which value; this class does not.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.ui.main.myevo.MyEvoViewModel;

public abstract class MyEvoBinding extends ViewDataBinding {

    /**
     * Takes the container first, then the labels in order 1 to 27. All labels share the TextView
     * type, so a subclass that passes them out of order still compiles and binds text to the wrong
     * label.
     */
    public MyEvoBinding(Object bindingComponent, View root
        , android.widget.LinearLayout container
        , android.widget.TextView labelTxtView1
        , android.widget.TextView labelTxtView2
        , android.widget.TextView labelTxtView3
        , android.widget.TextView labelTxtView4
        , android.widget.TextView labelTxtView5
        , android.widget.TextView labelTxtView6
        , android.widget.TextView labelTxtView7
        , android.widget.TextView labelTxtView8
        , android.widget.TextView labelTxtView9
        , android.widget.TextView labelTxtView10
        , android.widget.TextView labelTxtView11
        , android.widget.TextView labelTxtView12
        , android.widget.TextView labelTxtView13
        , android.widget.TextView labelTxtView14
        , android.widget.TextView labelTxtView15
        , android.widget.TextView labelTxtView16
        , android.widget.TextView labelTxtView17
        , android.widget.TextView labelTxtView18
        , android.widget.TextView labelTxtView19
        , android.widget.TextView labelTxtView20
        , android.widget.TextView labelTxtView21
        , android.widget.TextView labelTxtView22
        , android.widget.TextView labelTxtView23
        , android.widget.TextView labelTxtView24
        , android.widget.TextView labelTxtView25
        , android.widget.TextView labelTxtView26
        , android.widget.TextView labelTxtView27) {
        // The 3 sizes the base class's table of local observers, so local field ids 0 to 2 are the
        // valid range for observable fields a subclass registers.
        super(bindingComponent, root, 3);
        this.container = container;
        this.labelTxtView1 = labelTxtView1;
        this.labelTxtView2 = labelTxtView2;
        this.labelTxtView3 = labelTxtView3;
        this.labelTxtView4 = labelTxtView4;
        this.labelTxtView5 = labelTxtView5;
        this.labelTxtView6 = labelTxtView6;
        this.labelTxtView7 = labelTxtView7;
        this.labelTxtView8 = labelTxtView8;
        this.labelTxtView9 = labelTxtView9;
        this.labelTxtView10 = labelTxtView10;
        this.labelTxtView11 = labelTxtView11;
        this.labelTxtView12 = labelTxtView12;
        this.labelTxtView13 = labelTxtView13;
        this.labelTxtView14 = labelTxtView14;
        this.labelTxtView15 = labelTxtView15;
        this.labelTxtView16 = labelTxtView16;
        this.labelTxtView17 = labelTxtView17;
        this.labelTxtView18 = labelTxtView18;
        this.labelTxtView19 = labelTxtView19;
        this.labelTxtView20 = labelTxtView20;
        this.labelTxtView21 = labelTxtView21;
        this.labelTxtView22 = labelTxtView22;
        this.labelTxtView23 = labelTxtView23;
        this.labelTxtView24 = labelTxtView24;
        this.labelTxtView25 = labelTxtView25;
        this.labelTxtView26 = labelTxtView26;
        this.labelTxtView27 = labelTxtView27;
    }
    /**
     * All 28 view fields are final and assigned once, tying the binding to the views under the
     * root it was built for.
     */
    public final android.widget.LinearLayout container;
    public final android.widget.TextView labelTxtView1;
    public final android.widget.TextView labelTxtView2;
    public final android.widget.TextView labelTxtView3;
    public final android.widget.TextView labelTxtView4;
    public final android.widget.TextView labelTxtView5;
    public final android.widget.TextView labelTxtView6;
    public final android.widget.TextView labelTxtView7;
    public final android.widget.TextView labelTxtView8;
    public final android.widget.TextView labelTxtView9;
    public final android.widget.TextView labelTxtView10;
    public final android.widget.TextView labelTxtView11;
    public final android.widget.TextView labelTxtView12;
    public final android.widget.TextView labelTxtView13;
    public final android.widget.TextView labelTxtView14;
    public final android.widget.TextView labelTxtView15;
    public final android.widget.TextView labelTxtView16;
    public final android.widget.TextView labelTxtView17;
    public final android.widget.TextView labelTxtView18;
    public final android.widget.TextView labelTxtView19;
    public final android.widget.TextView labelTxtView20;
    public final android.widget.TextView labelTxtView21;
    public final android.widget.TextView labelTxtView22;
    public final android.widget.TextView labelTxtView23;
    public final android.widget.TextView labelTxtView24;
    public final android.widget.TextView labelTxtView25;
    public final android.widget.TextView labelTxtView26;
    public final android.widget.TextView labelTxtView27;
    /**
     * Public and not final, it stays null until something assigns it, either a subclass's
     * setViewModel or code writing the field directly, so anything reading it must handle null.
     */
    public MyEvoViewModel mViewModel;

    /**
     * Abstract, so the concrete binding decides how storing a view model marks views for
     * rebinding.
     */
    public abstract void setViewModel(MyEvoViewModel ViewModel);
}

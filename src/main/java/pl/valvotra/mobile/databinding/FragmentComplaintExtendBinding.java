/*
 * Holds the eleven views of a layout that has two toolbars, two TextViews and seven LinearLayouts,
 * which a subclass supplies. Every field is final and written once in the constructor.
 */
package pl.valvotra.mobile.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentComplaintExtendBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView navigationToolbarView;

    @NonNull
    public final android.widget.LinearLayout seventhLayout;

    @NonNull
    public final android.widget.LinearLayout firstLayout;

    @NonNull
    public final android.widget.LinearLayout sixthLayout;

    @NonNull
    public final android.widget.LinearLayout secondLayout;

    @NonNull
    public final android.widget.LinearLayout thirdLayout;

    @NonNull
    public final android.widget.LinearLayout fourthLayout;

    @NonNull
    public final android.widget.LinearLayout fifthLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView noteText;

    @NonNull
    public final pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView toolbarView;

/**
 * The LinearLayouts do not arrive in name order. First, seventh and third come early, then sixth
 * and fifth, then second and fourth, with the TextViews and the top toolbar in between. All seven
 * share one type, so a swapped argument still compiles but binds the wrong view; match each
 * position to this list.
 */
public FragmentComplaintExtendBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
, pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView navigationToolbarView
, android.widget.LinearLayout firstLayout
, android.widget.LinearLayout seventhLayout
, android.widget.LinearLayout thirdLayout
, android.widget.TextView titleText
, android.widget.LinearLayout sixthLayout
, android.widget.LinearLayout fifthLayout
, pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView toolbarView
, android.widget.TextView noteText
, android.widget.LinearLayout secondLayout
, android.widget.LinearLayout fourthLayout
) {
        // Java requires the superclass to receive the component, root and field count first.
        super(_bindingComponent, _root, _localFieldCount);
            this.navigationToolbarView = navigationToolbarView;
            this.seventhLayout = seventhLayout;
            this.firstLayout = firstLayout;
            this.sixthLayout = sixthLayout;
            this.secondLayout = secondLayout;
            this.thirdLayout = thirdLayout;
            this.fourthLayout = fourthLayout;
            this.fifthLayout = fifthLayout;
            this.titleText = titleText;
            this.noteText = noteText;
            this.toolbarView = toolbarView;
    }

}

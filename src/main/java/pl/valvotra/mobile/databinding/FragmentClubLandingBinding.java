/*
 * Gives typed, final access to the views of a long screen. These are a TopToolbarView, two list
 * views, a NestedScrollView, a LoadingView, join and register buttons, header texts and images,
 * and seven numbered blocks of titles, texts, images, layouts, containers and dividers. It
 * declares no variable, view model field or setter, so binding here means only holding these
 * references. The constructor stores each passed view in the field of the same name, and the
 * fields cannot be reassigned afterwards.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentClubLandingBinding extends ViewDataBinding {

    public final TopToolbarView toolbar;


    /**
     * Two list views are held. This one is typed as CustomRecyclerView and recyclerView below as a
     * plain RecyclerView, so code that needs the custom subtype must go through this field.
     */
    public final CustomRecyclerView clubRecyclerView;


    public final NestedScrollView scrollView;


    public final RecyclerView recyclerView;


    public final ImageView logoImage;


    public final TextView titleText;


    public final TextView subtitleText;


    public final ImageView bannerImage;


    /**
     * The first block has a layout, an image, a RelativeLayout container and three texts. The
     * blocks do not share one set of members, so code that loops over them cannot assume the same
     * fields exist for each.
     */
    public final LinearLayout firstBlockLayout;


    public final ImageView firstBlockImage;


    public final RelativeLayout firstBlockContainer;


    public final TextView firstBlockTitle;


    public final TextView firstBlockText;


    public final TextView firstBlockSubtitle;


    /**
     * One of the screen's two buttons; registerButton further down is the other.
     */
    public final Button joinButton;


    /**
     * Held like every other view; nothing in this class shows or hides it.
     */
    public final LoadingView loadingView;


    public final TextView secondBlockTitle;


    public final TextView secondBlockText;


    public final ImageView secondBlockImage;


    /**
     * The second block is the only one with an icon next to its image.
     */
    public final LinearLayout secondBlockLayout;


    public final ImageView secondBlockIcon;


    public final RelativeLayout secondBlockContainer;


    public final TextView thirdBlockTitle;


    public final TextView thirdBlockText;


    public final TextView thirdBlockSubtitle;


    /**
     * The third, fourth and fifth blocks each have a divider typed as plain View, so only View
     * methods such as setVisibility apply without a cast.
     */
    public final View thirdBlockDivider;


    /**
     * The fourth block has only a title and a divider.
     */
    public final TextView fourthBlockTitle;


    public final View fourthBlockDivider;


    public final TextView fifthBlockTitle;


    public final View fifthBlockDivider;


    /**
     * The fifth block adds a layout, an image and a text to its title and divider.
     */
    public final LinearLayout fifthBlockLayout;


    public final ImageView fifthBlockImage;


    public final TextView fifthBlockText;


    /**
     * The sixth block has a title, a text and an image, but no layout, container or divider.
     */
    public final TextView sixthBlockTitle;


    public final TextView sixthBlockText;


    public final ImageView sixthBlockImage;


    public final Button registerButton;


    /**
     * The seventh block has a layout, an image, a container and a title, but no text.
     */
    public final LinearLayout seventhBlockLayout;


    public final ImageView seventhBlockImage;


    public final RelativeLayout seventhBlockContainer;


    public final TextView seventhBlockTitle;



    /**
     * Takes the base arguments followed by the 41 views in the same order as the fields; a caller
     * that passes them in another order puts views in the wrong fields or fails at compile time on
     * a type mismatch.
     */
    public FragmentClubLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView toolbar
        , com.garlaro.core.ui.list.recycler.CustomRecyclerView clubRecyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView logoImage
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ImageView bannerImage
        , android.widget.LinearLayout firstBlockLayout
        , android.widget.ImageView firstBlockImage
        , android.widget.RelativeLayout firstBlockContainer
        , android.widget.TextView firstBlockTitle
        , android.widget.TextView firstBlockText
        , android.widget.TextView firstBlockSubtitle
        , android.widget.Button joinButton
        , pl.valvotra.mobile.ui.widgets.loading.LoadingView loadingView
        , android.widget.TextView secondBlockTitle
        , android.widget.TextView secondBlockText
        , android.widget.ImageView secondBlockImage
        , android.widget.LinearLayout secondBlockLayout
        , android.widget.ImageView secondBlockIcon
        , android.widget.RelativeLayout secondBlockContainer
        , android.widget.TextView thirdBlockTitle
        , android.widget.TextView thirdBlockText
        , android.widget.TextView thirdBlockSubtitle
        , android.view.View thirdBlockDivider
        , android.widget.TextView fourthBlockTitle
        , android.view.View fourthBlockDivider
        , android.widget.TextView fifthBlockTitle
        , android.view.View fifthBlockDivider
        , android.widget.LinearLayout fifthBlockLayout
        , android.widget.ImageView fifthBlockImage
        , android.widget.TextView fifthBlockText
        , android.widget.TextView sixthBlockTitle
        , android.widget.TextView sixthBlockText
        , android.widget.ImageView sixthBlockImage
        , android.widget.Button registerButton
        , android.widget.LinearLayout seventhBlockLayout
        , android.widget.ImageView seventhBlockImage
        , android.widget.RelativeLayout seventhBlockContainer
        , android.widget.TextView seventhBlockTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
this.clubRecyclerView = clubRecyclerView;
this.scrollView = scrollView;
this.recyclerView = recyclerView;
this.logoImage = logoImage;
this.titleText = titleText;
this.subtitleText = subtitleText;
this.bannerImage = bannerImage;
this.firstBlockLayout = firstBlockLayout;
this.firstBlockImage = firstBlockImage;
this.firstBlockContainer = firstBlockContainer;
this.firstBlockTitle = firstBlockTitle;
this.firstBlockText = firstBlockText;
this.firstBlockSubtitle = firstBlockSubtitle;
this.joinButton = joinButton;
this.loadingView = loadingView;
this.secondBlockTitle = secondBlockTitle;
this.secondBlockText = secondBlockText;
this.secondBlockImage = secondBlockImage;
this.secondBlockLayout = secondBlockLayout;
this.secondBlockIcon = secondBlockIcon;
this.secondBlockContainer = secondBlockContainer;
this.thirdBlockTitle = thirdBlockTitle;
this.thirdBlockText = thirdBlockText;
this.thirdBlockSubtitle = thirdBlockSubtitle;
this.thirdBlockDivider = thirdBlockDivider;
this.fourthBlockTitle = fourthBlockTitle;
this.fourthBlockDivider = fourthBlockDivider;
this.fifthBlockTitle = fifthBlockTitle;
this.fifthBlockDivider = fifthBlockDivider;
this.fifthBlockLayout = fifthBlockLayout;
this.fifthBlockImage = fifthBlockImage;
this.fifthBlockText = fifthBlockText;
this.sixthBlockTitle = sixthBlockTitle;
this.sixthBlockText = sixthBlockText;
this.sixthBlockImage = sixthBlockImage;
this.registerButton = registerButton;
this.seventhBlockLayout = seventhBlockLayout;
this.seventhBlockImage = seventhBlockImage;
this.seventhBlockContainer = seventhBlockContainer;
this.seventhBlockTitle = seventhBlockTitle;
    }

}

/*
 * Base page fragment that binds server-described page data onto a layout and forwards clicks to
 * its host. Between onAttach and onDetach the host activity, held as an IInjectorContext, receives
 * deep link, URL and close requests; outside that window the EMPTY context only logs. bindPage
 * expects the layout to contain views with the root, close_button and button ids, and it must run
 * after the view exists, as the page subclasses do from onViewCreated.
 */
package com.ixlera.sdk.injector.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixlera.sdk.AppResources;
import com.ixlera.sdk.core.utils.ViewUtils;
import com.ixlera.sdk.injector.net.model.Action;
import com.ixlera.sdk.injector.net.model.ActionType;
import com.ixlera.sdk.injector.net.model.inject.model.Background;
import com.ixlera.sdk.injector.net.model.inject.model.CloseButton;
import com.ixlera.sdk.injector.net.model.inject.model.Text;
import com.ixlera.sdk.injector.net.model.inject.page.Alignment;
import com.ixlera.sdk.injector.net.model.inject.page.BasePage;

public abstract class BaseInjectorFragment extends Fragment {

    private IInjectorContext context;

    public interface Args {
    }

    {
        // Starts as EMPTY so click handlers never reach a null context before attach.
        context = IInjectorContext.EMPTY;
    }

    public static IInjectorContext getInjectorContext(BaseInjectorFragment fragment) {
        return fragment.context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement IInjectorContext; any other host makes this cast throw
        // ClassCastException.
        this.context = (IInjectorContext) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reset on detach so that a late click only logs instead of reaching the departed host.
        this.context = IInjectorContext.EMPTY;
    }

    public void bindText(TextView textView, Text content) {
        textView.setText(content.getText());
        // The size is set in scaled pixels, so it follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, content.getSize());
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything else.
        textView.setTextColor(Color.parseColor(content.getColor()));
        textView.setAlpha(content.getAlpha());
    }

    public void bindPage(View root, BasePage page) {
        ViewGroup backgroundContainer = root.findViewById(AppResources.id.root);
        ImageView closeButton = root.findViewById(AppResources.id.close_button);
        Button button = root.findViewById(AppResources.id.button);

        bindBackground(backgroundContainer, page.getBackground());
        bindCloseButton(closeButton, page.getCloseButton());

        bindButton(button, page.getButton());

        // Exactly one view gets the page action: the button when it is enabled, otherwise the
        // whole background, so a page without a button responds to a tap anywhere.
        bindAction(page.getButton().isEnabled() ? button : backgroundContainer, page.getAction());
    }

    private void bindAction(View container, Action action) {
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the deep link and open URL types do anything, and the action's item is
                // passed as the link. Any other type makes the click a no-op.
                if (action.getType() == ActionType.DEEP_LINK) {
                    getInjectorContext(BaseInjectorFragment.this).openDeepLink(action.getItem());
                } else if (action.getType() == ActionType.OPEN_URL) {
                    getInjectorContext(BaseInjectorFragment.this).openUrl(action.getItem());
                }
            }
        });
    }

    private void bindBackground(ViewGroup backgroundContainer, Background background) {
        // The color and alpha are merged by ViewUtils.addAlpha, and the result must still be a
        // string that Color.parseColor accepts.
        backgroundContainer.setBackgroundColor(Color.parseColor(
                ViewUtils.addAlpha(background.getColor(), background.getAlpha())));
    }

    private void bindButton(Button button, com.ixlera.sdk.injector.net.model.inject.model.Button buttonData) {
        if (buttonData.isEnabled()) {
            button.setVisibility(View.VISIBLE);
            button.setText(buttonData.getText());
            button.setTextColor(Color.parseColor(buttonData.getTextColor()));

            GradientDrawable drawable = new GradientDrawable();
            // The corner radius is passed through ViewUtils.dp2px with the fragment's context
            // before it is applied to the drawable.
            drawable.setCornerRadius(ViewUtils.dp2px(buttonData.getCornerRadius(), getContext()));
            drawable.setColor(Color.parseColor(buttonData.getButtonColor()));

            button.setBackground(drawable);
        } else {
            // GONE instead of INVISIBLE, so a disabled button takes up no layout space.
            button.setVisibility(View.GONE);
        }
    }

    private void bindCloseButton(ImageView crossButton, CloseButton closeButton) {
        if (closeButton.isEnabled()) {
            // getDimension returns pixels, and dividing by density turns them back into dp before
            // dp2px runs. For example, 32 px at density 2.0 gives 16. The same value is used for
            // all four margins.
            int margin = (int) ViewUtils.dp2px(getResources().getDimension(AppResources.dimen.ixlera_space_medium) / getResources().getDisplayMetrics().density, getContext());
            // FrameLayout params are used here, which assumes that the close button's parent is a
            // FrameLayout.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only LEFT maps to the start edge; any other alignment, null included, puts the
            // button at the end.
            params.gravity = closeButton.getAlignment() == Alignment.LEFT ? Gravity.START : Gravity.END;
            params.setMargins(margin, margin, margin, margin);
            crossButton.setLayoutParams(params);

            crossButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close request goes through the current context, so a tap after detach
                    // only logs.
                    getInjectorContext(BaseInjectorFragment.this).close();
                }
            });

            crossButton.setVisibility(View.VISIBLE);
        } else {
            crossButton.setVisibility(View.GONE);
        }
    }

}

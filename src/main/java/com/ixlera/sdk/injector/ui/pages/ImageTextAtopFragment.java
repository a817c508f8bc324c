/*
 * Page fragment that shows an image together with header and description texts, using the
 * image_text_atop layout. newInstance stores the page under the "content" argument key.
 * onViewCreated reads the page back, binds the shared parts, loads the image, and then binds both
 * texts.
 */
package com.ixlera.sdk.injector.ui.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlera.sdk.AppResources;
import com.ixlera.sdk.core.utils.ViewUtils;
import com.ixlera.sdk.injector.net.model.inject.page.pages.ImageTextAtopPage;
import com.ixlera.sdk.injector.ui.BaseInjectorFragment;

public class ImageTextAtopFragment extends BaseInjectorFragment {

    public static ImageTextAtopFragment newInstance(@NonNull ImageTextAtopPage content) {
        Bundle args = new Bundle();
        // This key has to match the one used in onViewCreated, or the page is never found and
        // nothing is bound.
        args.putParcelable("content", content);

        ImageTextAtopFragment fragment = new ImageTextAtopFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void bindImageTextAtopPage(@NonNull View root, @NonNull ImageTextAtopPage page) {
        // The base binding sets the background, close button, button and click action before the
        // page-specific views are filled.
        super.bindPage(root, page);

        ImageView imageView = root.findViewById(AppResources.id.image);
        TextView header = root.findViewById(AppResources.id.header);
        TextView description = root.findViewById(AppResources.id.description);

        // The image loads through ViewUtils before the texts are bound; the order has no effect on
        // layout because each view is separate.
        ViewUtils.loadImage(imageView, page.getImage());

        bindText(header, page.getHeader());
        bindText(description, page.getDescription());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, leaving the fragment manager to attach the view.
        return inflater.inflate(AppResources.layout.ixlera_fragment_image_text_atop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Binding happens only when arguments exist and hold a non-null page; otherwise the layout
        // is shown unfilled.
        if (args != null) {
            ImageTextAtopPage content = args.getParcelable("content");
            if (content != null) {
                bindImageTextAtopPage(view, content);
            }
        }
    }
}

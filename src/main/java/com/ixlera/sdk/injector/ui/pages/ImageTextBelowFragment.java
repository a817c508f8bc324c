/*
 * Page fragment that shows an image with header and description texts, using the image_text_below
 * layout. Its flow matches the other page fragments: newInstance puts the page under the "content"
 * argument key, and onViewCreated reads it back, runs the shared bindPage, loads the image, and
 * binds both texts.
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
import com.ixlera.sdk.injector.net.model.inject.page.pages.ImageTextBelowPage;
import com.ixlera.sdk.injector.ui.BaseInjectorFragment;

public class ImageTextBelowFragment extends BaseInjectorFragment {

    public static ImageTextBelowFragment newInstance(@NonNull ImageTextBelowPage content) {
        Bundle args = new Bundle();
        // The argument key must stay in step with the lookup in onViewCreated; a mismatch leaves
        // the page unbound without any error.
        args.putParcelable("content", content);

        ImageTextBelowFragment fragment = new ImageTextBelowFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void bindImageTextBelowPage(@NonNull View root, @NonNull ImageTextBelowPage page) {
        // Calls the base bindPage first, which requires the root, close_button and button ids in
        // this layout.
        super.bindPage(root, page);

        ImageView imageView = root.findViewById(AppResources.id.image);
        TextView header = root.findViewById(AppResources.id.header);
        TextView description = root.findViewById(AppResources.id.description);

        // The image goes through ViewUtils.loadImage, and the header and description each take
        // their own Text data for string, size, color and alpha.
        ViewUtils.loadImage(imageView, page.getImage());
        bindText(header, page.getHeader());
        bindText(description, page.getDescription());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only for layout params; attachToRoot stays false because the
        // fragment manager attaches the view.
        return inflater.inflate(AppResources.layout.ixlera_fragment_image_text_below, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // A missing arguments bundle or a null page skips binding, so the inflated layout appears
        // unfilled.
        if (args != null) {
            ImageTextBelowPage content = args.getParcelable("content");
            if (content != null) {
                bindImageTextBelowPage(view, content);
            }
        }
    }

}

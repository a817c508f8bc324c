/*
 * Page fragment whose background is an image loaded from the page data. newInstance stores the
 * page under the "content" argument key. onViewCreated reads it back, binds the shared page parts,
 * and loads the image.
 */
package com.ixlera.sdk.injector.ui.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixlera.sdk.AppResources;
import com.ixlera.sdk.core.utils.ViewUtils;
import com.ixlera.sdk.injector.net.model.inject.page.pages.ImageAsBackgroundPage;
import com.ixlera.sdk.injector.ui.BaseInjectorFragment;

public class ImageAsBackgroundFragment extends BaseInjectorFragment {

    public static ImageAsBackgroundFragment newInstance(@NonNull ImageAsBackgroundPage content) {
        Bundle args = new Bundle();
        // Uses the same key that onViewCreated reads; the Parcelable page stays in the arguments
        // across recreation.
        args.putParcelable("content", content);

        ImageAsBackgroundFragment fragment = new ImageAsBackgroundFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void bindImagePage(@NonNull View root, @NonNull ImageAsBackgroundPage page) {
        // Shared binding runs first, so the layout must contain the root, close_button and button
        // ids as well as the image view.
        super.bindPage(root, page);

        ImageView imageAsBackground = root.findViewById(AppResources.id.image);

        // The image is loaded through ViewUtils from the page's image value.
        ViewUtils.loadImage(imageAsBackground, page.getImage());

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager adds the view to the container.
        return inflater.inflate(AppResources.layout.ixlera_fragment_image_as_background, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Missing arguments or missing content skip all binding and leave only the inflated
        // layout.
        if (args != null) {
            ImageAsBackgroundPage content = args.getParcelable("content");
            if (content != null) {
                bindImagePage(view, content);
            }
        }
    }

}

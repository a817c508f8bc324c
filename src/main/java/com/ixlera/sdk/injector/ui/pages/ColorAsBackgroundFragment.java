/*
 * Page fragment for a page with a colored background and header and description texts. newInstance
 * stores the page under the "content" argument key. onViewCreated reads the page back, binds the
 * shared page parts, and then binds the two texts.
 */
package com.ixlera.sdk.injector.ui.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlera.sdk.AppResources;
import com.ixlera.sdk.injector.net.model.inject.page.pages.ColorAsBackgroundPage;
import com.ixlera.sdk.injector.ui.BaseInjectorFragment;

public class ColorAsBackgroundFragment extends BaseInjectorFragment {

    public static ColorAsBackgroundFragment newInstance(@NonNull ColorAsBackgroundPage content) {
        Bundle args = new Bundle();
        // The key must match the one read in onViewCreated. Because the page is stored in the
        // fragment arguments as a Parcelable, it survives fragment recreation.
        args.putParcelable("content", content);

        ColorAsBackgroundFragment fragment = new ColorAsBackgroundFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void bindColorPage(@NonNull View root, @NonNull ColorAsBackgroundPage page) {
        // Binds the background, close button, button and action first, so the layout must also
        // contain the ids that bindPage looks up.
        super.bindPage(root, page);

        TextView headerTextView = root.findViewById(AppResources.id.header);
        TextView descriptionTextView = root.findViewById(AppResources.id.description);

        // Each Text supplies the string, size, color and alpha; a null header or description would
        // fail inside bindText.
        bindText(headerTextView, page.getHeader());
        bindText(descriptionTextView, page.getDescription());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(AppResources.layout.ixlera_fragment_color_as_background, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // A fragment built without newInstance has no arguments or content, so it shows the bare
        // layout with nothing bound.
        if (args != null) {
            ColorAsBackgroundPage contentData = args.getParcelable("content");
            if (contentData != null) {
                bindColorPage(view, contentData);
            }
        }
    }
}

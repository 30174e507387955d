/*
 * Binds the launch layout: a FrameLayout root holding an ad container, an overlay container and a
 * ContentLoadingProgressBar. inflate creates the tree and bind looks the three views up in that
 * order. bind builds the binding only when every lookup returns a view. At the first miss it
 * throws a NullPointerException whose message ends with that id's resource name, and no later
 * lookup runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class LaunchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The FrameLayout found by R.id.adContainer, first in the lookup order.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout overlayContainer;

    /**
     * The progress bar found by R.id.loadingIndicator, last in the lookup order.
     */
    @NonNull
    public final ContentLoadingProgressBar loadingIndicator;

    /**
     * Private; bind is its only caller.
     */
    private LaunchBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout adContainer,
            @NonNull FrameLayout overlayContainer,
            @NonNull ContentLoadingProgressBar loadingIndicator
    ) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.overlayContainer = overlayContainer;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so the parent only supplies layout params; the explicit addView
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchBinding bind(@NonNull View rootView) {
        // Updated before each lookup. If overlayContainer is missing, id is R.id.overlayContainer
        // at the break, and the loading indicator is never looked up.
        int id;
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.overlayContainer;
            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }
            id = R.id.loadingIndicator;
            ContentLoadingProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            // A root that is not a FrameLayout throws ClassCastException here.
            return new LaunchBinding((FrameLayout) rootView, adContainer, overlayContainer, loadingIndicator);
        }
        // Reached only after a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * Binds the top_banner layout, whose FrameLayout root is the only view the binding exposes.
 * inflate builds the tree and hands it to bind, which looks up no child ids and only wraps the
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** The top banner (DialogRouter.showDelayedBanner). */
public final class TopBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private TopBannerBinding(
            @NonNull FrameLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopBannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false; attaching happens only through the addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.top_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopBannerBinding bind(@NonNull View rootView) {
        // No required children are checked, so the only possible failure is ClassCastException
        // when the root is not a FrameLayout.
        return new TopBannerBinding((FrameLayout) rootView);
    }
}

/*
 * Binds the top_notice layout and exposes only its FrameLayout root. inflate builds the tree and
 * passes it to bind, which checks no child ids and just wraps the root view.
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

/** The top notice (DialogRouter.showDelayedTextBanner). */
public final class TopNoticeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private TopNoticeBinding(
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
    public static TopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopNoticeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only shapes layout params; an attachToParent of true with a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.top_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopNoticeBinding bind(@NonNull View rootView) {
        // With no lookups, the cast is the only check; a root that is not a FrameLayout throws
        // ClassCastException.
        return new TopNoticeBinding((FrameLayout) rootView);
    }
}

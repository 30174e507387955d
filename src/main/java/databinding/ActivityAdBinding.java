/*
 * Binding for a layout that has nothing but its root: inflate creates activity_ad, and bind wraps
 * the root as a FrameLayout.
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

/** The full-screen ad page (ui.AdLoadingActivity): the ad shows in its root. */
public final class ActivityAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityAdBinding(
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
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflated detached. When attachToParent is true, the root is added to parent
        // afterwards, so parent may not be null then.
        View root = inflater.inflate(R.layout.activity_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdBinding bind(@NonNull View rootView) {
        // No child lookup is made, so bind never reports a missing view; a root that is not a
        // FrameLayout fails the cast.
        return new ActivityAdBinding((FrameLayout) rootView);
    }
}

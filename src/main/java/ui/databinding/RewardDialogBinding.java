/*
 * View binding for R.layout.reward_dialog. It exposes the FrameLayout root and eight children as
 * fields: two FrameLayouts, two ImageViews and four TextViews. Both inflate overloads inflate
 * detached, add the root to parent when asked, and pass it to bind. bind looks the children up by
 * id in declaration order. It throws a NullPointerException at the first one absent, with a
 * message ending in that view's resource name.
 */
package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** The reward-video-then-interstitial dialog (ad.loading.RewardAdDialog2). */
public final class RewardDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView progressView;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView skipButton;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Private, so only bind creates instances, after all eight lookups succeeded.
     */
    private RewardDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout adLayout,
            @NonNull ImageView iconLeft,
            @NonNull ImageView iconRight,
            @NonNull TextView progressView,
            @NonNull TextView progressText,
            @NonNull TextView closeButton,
            @NonNull TextView skipButton,
            @NonNull FrameLayout adContainer
    ) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.progressView = progressView;
        this.progressText = progressText;
        this.closeButton = closeButton;
        this.skipButton = skipButton;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve the root's layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false even when attaching, so bind receives the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.reward_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardDialogBinding bind(@NonNull View rootView) {
        // Tracks the id currently searched. A break out of the labelled block skips to the throw
        // with this id still set.
        int id;
        missingId: {
            id = R.id.adLayout;
            // findChildViewById searches rootView's descendants, not rootView itself.
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.iconLeft;
            ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingId;
            }
            id = R.id.iconRight;
            ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingId;
            }
            id = R.id.progressView;
            TextView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.closeButton;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.skipButton;
            TextView skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }
            // Checked last, so a missing adContainer is reported only after the seven earlier
            // views were found.
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast to succeed.
            return new RewardDialogBinding((FrameLayout) rootView, adLayout, iconLeft, iconRight, progressView, progressText, closeButton, skipButton, adContainer);
        }
        // Only the first missing view is reported. If iconRight and skipButton were both absent,
        // lookup stops at iconRight and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

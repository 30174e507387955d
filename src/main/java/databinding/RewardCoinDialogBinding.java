/*
 * Wraps the reward_coin_dialog layout so callers reach its child views through typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which resolves each required child id once and fails at once if any is absent. bind can
 * also be called directly on a tree inflated elsewhere. The object only holds view references, so
 * it stays usable for as long as those views are.
 */
package databinding;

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

public final class RewardCoinDialogBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; rootLayout below is the same object, exposed as a
     * public field.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout animLayer;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView rewardButton;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private RewardCoinDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout animLayer,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull ImageView rewardButton,
            @NonNull TextView progressText,
            @NonNull ImageView closeButton,
            @NonNull FrameLayout adContainer
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.animLayer = animLayer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rewardButton = rewardButton;
        this.progressText = progressText;
        this.closeButton = closeButton;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardCoinDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with attachToRoot false lets the inflater create layout params that
        // match the parent's type, while the attach step is done separately below.
        View root = inflater.inflate(R.layout.reward_coin_dialog, parent, false);
        // A true attachToParent requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardCoinDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as rootLayout, so this cast throws ClassCastException if the view
            // passed in is not a FrameLayout.
            FrameLayout rootLayout = (FrameLayout) rootView;
            // id always holds the last id tried, so after a break it names the missing child.
            // Lookups run in a fixed order and the first absent one is reported: if leftIcon and
            // closeButton are both missing, the error names leftIcon.
            id = R.id.animLayer;
            FrameLayout animLayer = ViewBindings.findChildViewById(rootView, id);
            if (animLayer == null) {
                break missingId;
            }
            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }
            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            id = R.id.rewardButton;
            ImageView rewardButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardButton == null) {
                break missingId;
            }
            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            return new RewardCoinDialogBinding((FrameLayout) rootView, rootLayout, animLayer, leftIcon, rightIcon, rewardButton, progressText, closeButton, adContainer);
        }
        // Converts the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws as soon as a required view is missing, instead of leaving a null field to fail
        // later; the message ends with the resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

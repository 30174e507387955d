/*
 * Binds the reward_ad layout to typed fields: a FrameLayout root, three images, a coins image, a
 * progress TextView and a FrameLayout ad container. bind resolves six children by id in a fixed
 * order and throws at the first one missing. The root is stored twice, as rootView for getRoot and
 * as the public rootLayout, so both refer to the same view.
 */
package SettingsLayout;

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

/** The coin reveal dialog (ad.loading.RewardAdDialog). */
public final class RewardAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not a separate child: bind passes the root view here too, so rootLayout == getRoot().
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final ImageView leftGlow;

    @NonNull
    public final ImageView rightGlow;

    @NonNull
    public final ImageView coinsView;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final FrameLayout adContainer;

    private RewardAdBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView rewardIcon,
            @NonNull ImageView leftGlow,
            @NonNull ImageView rightGlow,
            @NonNull ImageView coinsView,
            @NonNull TextView progressText,
            @NonNull FrameLayout adContainer
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.rewardIcon = rewardIcon;
        this.leftGlow = leftGlow;
        this.rightGlow = rightGlow;
        this.coinsView = coinsView;
        this.progressText = progressText;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardAdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent shapes layout params only; attaching is done by addView when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.reward_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The six lookups run rewardIcon, leftGlow, rightGlow, coinsView, progressText,
            // adContainer, and id is reassigned before each. For example, if the four images are
            // found but progressText is not, id is R.id.progressText at the break, so the
            // exception names progressText and adContainer is never looked up.
            id = R.id.rewardIcon;
            ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewardIcon == null) {
                break missingId;
            }
            id = R.id.leftGlow;
            ImageView leftGlow = ViewBindings.findChildViewById(rootView, id);
            if (leftGlow == null) {
                break missingId;
            }
            id = R.id.rightGlow;
            ImageView rightGlow = ViewBindings.findChildViewById(rootView, id);
            if (rightGlow == null) {
                break missingId;
            }
            id = R.id.coinsView;
            ImageView coinsView = ViewBindings.findChildViewById(rootView, id);
            if (coinsView == null) {
                break missingId;
            }
            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.adContainer;
            // adContainer is typed as a FrameLayout. If the view under this id has another type,
            // the assignment from the generic lookup fails with ClassCastException.
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // The root is cast once per parameter and fills both rootView and rootLayout. A
            // non-FrameLayout root throws here.
            return new RewardAdBinding((FrameLayout) rootView, (FrameLayout) rootView, rewardIcon, leftGlow, rightGlow, coinsView, progressText, adContainer);
        }
        // Reached only through a break; the resource name of the id that failed ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

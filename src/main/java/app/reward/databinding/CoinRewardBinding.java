/*
 * Holds the views of the coin_reward layout. inflate turns the layout into views, adds the root to
 * the parent only on request, and hands the root to bind. bind looks up each child by id and wraps
 * them all; getRoot gives the top FrameLayout. When a child is missing, bind throws a
 * NullPointerException naming the resource of the first id it could not find.
 */
package app.reward.databinding;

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

/**
 * rootView and rootLayout hold the same FrameLayout, because bind passes the cast root view as
 * both.
 */
public final class CoinRewardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout layer;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final ImageView coinImage;

    @NonNull
    public final ImageView coinIcon2;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final ImageView rewardButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Private, so an instance comes only from bind, after every lookup has returned a view.
     */
    private CoinRewardBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout layer,
            @NonNull ImageView titleImage,
            @NonNull ImageView coinImage,
            @NonNull ImageView coinIcon2,
            @NonNull TextView progressText,
            @NonNull ImageView rewardButton,
            @NonNull ImageView closeButton,
            @NonNull FrameLayout adContainer
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.layer = layer;
        this.titleImage = titleImage;
        this.coinImage = coinImage;
        this.coinIcon2 = coinIcon2;
        this.progressText = progressText;
        this.rewardButton = rewardButton;
        this.closeButton = closeButton;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back with no parent, and the caller adds it where it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinRewardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated without attaching, even when attaching is asked for, so that
        // inflate returns the layout's own root and bind can search from it. The add then happens
        // by hand.
        View root = inflater.inflate(R.layout.coin_reward, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinRewardBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names the view that was not found.
        int id;
        // Labeled block: each lookup breaks out on null and skips the constructor. The code after
        // the block runs only on a miss.
        missingId: {
            // The root is cast before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException here.
            FrameLayout rootLayout = (FrameLayout) rootView;
            id = R.id.layer;
            // findChildViewById searches the descendants of rootView for the id.
            FrameLayout layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }
            id = R.id.titleImage;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }
            id = R.id.coinImage;
            ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
            if (coinImage == null) {
                break missingId;
            }
            id = R.id.coinIcon2;
            ImageView coinIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (coinIcon2 == null) {
                break missingId;
            }
            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.rewardButton;
            ImageView rewardButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardButton == null) {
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
            // Reached only when all seven child lookups found their view.
            return new CoinRewardBinding((FrameLayout) rootView, rootLayout, layer, titleImage, coinImage, coinIcon2, progressText, rewardButton, closeButton, adContainer);
        }
        // getResourceName gives the full package:type/entry name of the missing id, and that name
        // is appended to the decoded message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

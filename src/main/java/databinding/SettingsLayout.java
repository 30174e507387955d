/*
 * Binds the settings_layout layout, a large FrameLayout tree, to typed fields for each of its
 * required children. As in the other bindings, inflate creates the tree and passes the root to
 * bind. bind casts the root, then resolves twenty-seven child ids in a fixed order and stops at
 * the first one that is missing. When all are found, it passes them to the private constructor in
 * one call, so a binding never has a null field. The object only stores references and takes no
 * part in later view updates.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class SettingsLayout implements ViewBinding {
    /**
     * The root itself, returned by getRoot. Because bind sets rootLayout from the same view, these
     * two fields are the same object.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not looked up by id: it is the cast root view.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout contentView;

    /**
     * Declared as plain View, so the lookup accepts a view of any class under this id. The same
     * holds for pulseView, firstLaunchView, view and fadeView.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final ImageView coinView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final FrameLayout pulseLayer;

    @NonNull
    public final View pulseView;

    @NonNull
    public final TextView counterView;

    @NonNull
    public final View firstLaunchView;

    /**
     * progressView and progressBar are two different ProgressBar children with separate ids;
     * neither one stands in for the other.
     */
    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView coinCountText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final View view;

    @NonNull
    public final ImageView rewardButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView withdrawButton;

    @NonNull
    public final View fadeView;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    /**
     * Many parameters share a type (FrameLayout, TextView, ImageView, View). If two arguments of
     * the same type are swapped in the call from bind, the code still compiles but binds the wrong
     * views, so the argument order there must follow this list.
     */
    private SettingsLayout(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout layoutRoot,
            @NonNull FrameLayout layout,
            @NonNull FrameLayout container,
            @NonNull FrameLayout contentView,
            @NonNull View overlayView,
            @NonNull ImageView badgeView,
            @NonNull ImageView coinView,
            @NonNull ImageView iconView,
            @NonNull TextView footerView,
            @NonNull FrameLayout pulseLayer,
            @NonNull View pulseView,
            @NonNull TextView counterView,
            @NonNull View firstLaunchView,
            @NonNull ProgressBar progressView,
            @NonNull ProgressBar progressBar,
            @NonNull TextView coinCountText,
            @NonNull TextView priceText,
            @NonNull TextView countdownText,
            @NonNull View view,
            @NonNull ImageView rewardButton,
            @NonNull ImageView closeButton,
            @NonNull FrameLayout adLayout,
            @NonNull TextView amountText,
            @NonNull TextView withdrawButton,
            @NonNull View fadeView,
            @NonNull ImageView iconLeft,
            @NonNull ImageView iconRight
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.layoutRoot = layoutRoot;
        this.layout = layout;
        this.container = container;
        this.contentView = contentView;
        this.overlayView = overlayView;
        this.badgeView = badgeView;
        this.coinView = coinView;
        this.iconView = iconView;
        this.footerView = footerView;
        this.pulseLayer = pulseLayer;
        this.pulseView = pulseView;
        this.counterView = counterView;
        this.firstLaunchView = firstLaunchView;
        this.progressView = progressView;
        this.progressBar = progressBar;
        this.coinCountText = coinCountText;
        this.priceText = priceText;
        this.countdownText = countdownText;
        this.view = view;
        this.rewardButton = rewardButton;
        this.closeButton = closeButton;
        this.adLayout = adLayout;
        this.amountText = amountText;
        this.withdrawButton = withdrawButton;
        this.fadeView = fadeView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsLayout inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the root is unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsLayout inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed for layout params only; attachToRoot stays false and any attaching
        // is done by the explicit addView below.
        View root = inflater.inflate(R.layout.settings_layout, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsLayout bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException straight away, before ids are checked.
            FrameLayout rootLayout = (FrameLayout) rootView;
            // id is reassigned before each lookup, so when a break happens it holds the id that
            // just failed. With layout and iconRight both missing, the error names layout, because
            // it is checked first.
            id = R.id.layoutRoot;
            FrameLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }
            id = R.id.layout;
            FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.contentView;
            FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.overlayView;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            // The ImageView, TextView, ProgressBar and FrameLayout lookups rely on the found view
            // being that class. A view of a different class under the id fails the assignment with
            // ClassCastException rather than the missing-view error.
            id = R.id.badgeView;
            ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }
            id = R.id.coinView;
            ImageView coinView = ViewBindings.findChildViewById(rootView, id);
            if (coinView == null) {
                break missingId;
            }
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.footerView;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            id = R.id.pulseLayer;
            FrameLayout pulseLayer = ViewBindings.findChildViewById(rootView, id);
            if (pulseLayer == null) {
                break missingId;
            }
            id = R.id.pulseView;
            View pulseView = ViewBindings.findChildViewById(rootView, id);
            if (pulseView == null) {
                break missingId;
            }
            id = R.id.counterView;
            TextView counterView = ViewBindings.findChildViewById(rootView, id);
            if (counterView == null) {
                break missingId;
            }
            id = R.id.firstLaunchView;
            View firstLaunchView = ViewBindings.findChildViewById(rootView, id);
            if (firstLaunchView == null) {
                break missingId;
            }
            id = R.id.progressView;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.coinCountText;
            TextView coinCountText = ViewBindings.findChildViewById(rootView, id);
            if (coinCountText == null) {
                break missingId;
            }
            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.countdownText;
            TextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }
            // The id named view is looked up like any other. It is required, so a layout without
            // it cannot be bound.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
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
            id = R.id.adLayout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.withdrawButton;
            TextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }
            id = R.id.fadeView;
            View fadeView = ViewBindings.findChildViewById(rootView, id);
            if (fadeView == null) {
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
            // Reached only after all twenty-seven lookups succeed. The root is passed twice, once
            // as rootView and once as rootLayout.
            return new SettingsLayout((FrameLayout) rootView, rootLayout, layoutRoot, layout, container, contentView, overlayView, badgeView, coinView, iconView, footerView, pulseLayer, pulseView, counterView, firstLaunchView, progressView, progressBar, coinCountText, priceText, countdownText, view, rewardButton, closeButton, adLayout, amountText, withdrawButton, fadeView, iconLeft, iconRight);
        }
        // Turns the failing numeric id into its resource name so the error identifies the child.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view when bind runs, with the resource name at the end of the
        // message, rather than leaving a null field to surface later.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * Binds the layout_ad_settings layout, a FrameLayout root with eleven required descendants: three
 * FrameLayout containers, two ImageViews, two CountTextViews, three TextViews and a
 * LottieAnimationView. bind resolves them in a fixed order, and the first id it cannot find stops
 * the lookup and is reported in a NullPointerException. Otherwise every public field is filled and
 * non-null. Because both inflate overloads end in bind, a layout edit that drops one of these ids
 * fails as soon as the view is inflated, not when the field is first used.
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
import com.airbnb.lottie.LottieAnimationView;
import neo.android.ctscroge.tjb.R;
import ui.widget.CountTextView;

/** The novice reward claim (ad.loading.RewardDialog): its content in rootLayout, the reward reveal views, and the root the reward video shows in. */
public final class LayoutAdSettingsBinding implements ViewBinding {
    /**
     * The inflated root itself, reachable only through getRoot. It is a different view from
     * rootLayout, which is a descendant found by id.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final CountTextView countView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final FrameLayout scaleView;

    @NonNull
    public final CountTextView counterView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView hintView;

    private LayoutAdSettingsBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout contentView,
            @NonNull ImageView iconView,
            @NonNull CountTextView countView,
            @NonNull TextView actionButton,
            @NonNull TextView footerView,
            @NonNull ImageView rewardIcon,
            @NonNull FrameLayout scaleView,
            @NonNull CountTextView counterView,
            @NonNull LottieAnimationView animationView,
            @NonNull TextView hintView
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.iconView = iconView;
        this.countView = countView;
        this.actionButton = actionButton;
        this.footerView = footerView;
        this.rewardIcon = rewardIcon;
        this.scaleView = scaleView;
        this.counterView = counterView;
        this.animationView = animationView;
        this.hintView = hintView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to be resolved against,
        // so the caller or whoever adds the view must supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdSettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent here only provides layout params; the view is attached just below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_ad_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so after any break id names exactly the view
        // that was missing. The order runs rootLayout first and hintView last, and a layout
        // missing several views reports only the earliest in that order.
        missingId: {
            id = R.id.rootLayout;
            FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.contentView;
            FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.countView;
            // findChildViewById is generic, so the result is cast to CountTextView on assignment.
            // A view that has this id but a different class throws ClassCastException here rather
            // than reaching the null check.
            CountTextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }
            id = R.id.actionButton;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.footerView;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            id = R.id.rewardIcon;
            ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewardIcon == null) {
                break missingId;
            }
            id = R.id.scaleView;
            FrameLayout scaleView = ViewBindings.findChildViewById(rootView, id);
            if (scaleView == null) {
                break missingId;
            }
            id = R.id.counterView;
            CountTextView counterView = ViewBindings.findChildViewById(rootView, id);
            if (counterView == null) {
                break missingId;
            }
            id = R.id.animationView;
            // The animation view's class comes from the Lottie library, so the layout must declare
            // that exact class (or a subclass) under this id.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.hintView;
            TextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }
            // The root is cast to FrameLayout and stored separately from the looked-up rootLayout;
            // a root of another type throws ClassCastException.
            return new LayoutAdSettingsBinding((FrameLayout) rootView, rootLayout, contentView, iconView, countView, actionButton, footerView, rewardIcon, scaleView, counterView, animationView, hintView);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the exception
        // message identifies the missing view by its declared name instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * Binds the wallet_v2_item layout, a FrameLayout root wrapping a LinearLayout container with three
 * text views and an icon. The inflate overloads build the tree and call bind, which looks up the
 * five required children in order and stops at the first missing one. A built binding therefore
 * has no null fields and simply holds the views for whoever fills them in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class WalletV2ItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView checkIcon;

    /**
     * Only bind calls this, after all five lookups have succeeded.
     */
    private WalletV2ItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout itemContainer,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView valueText,
            @NonNull ImageView checkIcon
    ) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.checkIcon = checkIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent and no attach: the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletV2ItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so the parent only shapes layout params; when attachToParent is
        // true, the parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.wallet_v2_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletV2ItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the lookup in progress, so after a break it names the first missing child;
            // if titleText and checkIcon were both absent, titleText would be reported.
            id = R.id.itemContainer;
            LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.checkIcon;
            ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }
            // The root is a FrameLayout that differs from itemContainer, which is a LinearLayout
            // found by id. A root of another class throws ClassCastException here.
            return new WalletV2ItemBinding((FrameLayout) rootView, itemContainer, titleText, subtitleText, valueText, checkIcon);
        }
        // Converts the failing id to its resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws when bind runs, with the resource name at the end of the message, so a layout
        // lacking a required view cannot produce a binding.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

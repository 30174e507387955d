/*
 * Binds item_coin_select, a FrameLayout root holding a LinearLayout container and two TextViews
 * for an amount and a status. bind checks the three children by id in order, and any missing one
 * stops it with an exception naming that id. The inflate overloads produce the view tree and pass
 * it to bind.
 */
package SettingsLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ItemCoinSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    private ItemCoinSelectBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout container,
            @NonNull TextView amountText,
            @NonNull TextView statusText
    ) {
        this.rootView = rootView;
        this.container = container;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoinSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinSelectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached; when attachToParent is true, addView attaches the root afterwards,
        // and a null parent then throws.
        View root = inflater.inflate(R.layout.item_coin_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoinSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run container, amountText, statusText, and id is updated before each one.
            // For example, if container is found but amountText is not, id still equals
            // R.id.amountText at the break, so the message names amountText.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            // container is a separate child found by id, not the root. The root itself must be a
            // FrameLayout, or this cast throws.
            return new ItemCoinSelectBinding((FrameLayout) rootView, container, amountText, statusText);
        }
        // Only reached after a null lookup; the resource name of the id that failed ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

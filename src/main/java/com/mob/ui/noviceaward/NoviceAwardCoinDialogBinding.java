/*
 * View binding for the novice award coin dialog layout: inflate builds the view tree, and bind
 * checks that the coinText child exists and wraps the root with it.
 */
package com.mob.ui.noviceaward;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;

public final class NoviceAwardCoinDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView coinText;

    private NoviceAwardCoinDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView coinText
    ) {
        this.rootView = rootView;
        this.coinText = coinText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoviceAwardCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoviceAwardCoinDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached and then added by hand, so the root returned is the layout's own.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.novice_award_coin_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoviceAwardCoinDialogBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the labelled block by break skips the constructor and falls through to the
        // throw, with id still naming the view that was missing.
        missingId: {
            id = R.id.coinText;
            TextView coinText = ViewBindings.findChildViewById(rootView, id);
            if (coinText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with another root type fails here with
            // ClassCastException.
            return new NoviceAwardCoinDialogBinding((LinearLayout) rootView, coinText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * View binding for the novice award detail page: inflate builds the layout, and bind looks up
 * completedReward and then recyclerView before wrapping the LinearLayout root with both.
 */
package com.mob.ui.noviceaward;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;

public final class NoviceAwardDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView completedReward;

    @NonNull
    public final RecyclerView recyclerView;

    private NoviceAwardDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView completedReward,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.completedReward = completedReward;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoviceAwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoviceAwardDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is applied by hand after inflation, so it needs a non-null parent; the
        // binding is built from the layout root either way.
        View root = inflater.inflate(R.layout.activity_novice_award_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoviceAwardDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss. If completedReward exists but
        // recyclerView does not, id holds R.id.recyclerView when the break reaches the throw.
        missingId: {
            id = R.id.completedReward;
            TextView completedReward = ViewBindings.findChildViewById(rootView, id);
            if (completedReward == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new NoviceAwardDetailBinding((LinearLayout) rootView, completedReward, recyclerView);
        }
        // getResourceName gives the package:id/name form, which ends the NullPointerException's
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

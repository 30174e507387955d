/*
 * Binds the rating_item layout: a FrameLayout root with a TextView (tvValue), a plain View
 * (tagView) and an ImageView (ivSelect). Both inflate overloads end in bind. bind finds the three
 * in that order and throws naming the first id not found, so a returned binding always has all
 * three fields set.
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

public final class RatingItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvValue;

    /**
     * Typed as plain View, so any view class declared with this id is accepted without a
     * ClassCastException.
     */
    @NonNull
    public final View tagView;

    @NonNull
    public final ImageView ivSelect;

    private RatingItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView tvValue,
            @NonNull View tagView,
            @NonNull ImageView ivSelect
    ) {
        this.rootView = rootView;
        this.tvValue = tvValue;
        this.tagView = tagView;
        this.ivSelect = ivSelect;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is returned rather than the parent, and it is attached manually below only when
        // attachToParent is true; parent must then be non-null.
        View root = inflater.inflate(R.layout.rating_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Because id is set before each search, a break reports tvValue, tagView or ivSelect,
            // whichever is missing first in that order.
            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }
            id = R.id.tagView;
            View tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }
            // The root is cast to FrameLayout; another root class throws ClassCastException here.
            return new RatingItemBinding((FrameLayout) rootView, tvValue, tagView, ivSelect);
        }
        // The resource name is read from the root's Resources, giving the missing view's full
        // package:type/entry name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

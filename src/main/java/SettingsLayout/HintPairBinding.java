/*
 * Binds hint_pair, a LinearLayout root with two TextViews, a title and a content line. bind looks
 * up both children by id in a fixed order and builds the binding only when both are found. The
 * inflate overloads simply inflate the layout and then call bind.
 */
package SettingsLayout;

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
import neo.android.ctscroge.tjb.R;

public final class HintPairBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    private HintPairBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView contentText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HintPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HintPairBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed so the root's layout params come from it. Attaching is left to the
        // explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.hint_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HintPairBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // titleText is checked before contentText, and the block exits at the first null. If
            // both are missing, only titleText is named in the exception.
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            // The root must be a LinearLayout; a root of another type throws ClassCastException
            // here.
            return new HintPairBinding((LinearLayout) rootView, titleText, contentText);
        }
        // getResourceName converts the failed id into its resource name, which the exception
        // message ends with.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

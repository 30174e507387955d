/*
 * Binds the option_dialog layout, a LinearLayout root with two required TextViews, negativeButton
 * and positiveButton. Both inflate overloads end in bind. bind checks negativeButton first, then
 * positiveButton, and returns a binding only when both are present; otherwise it throws naming the
 * first missing id.
 */
package databinding;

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

public final class OptionDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView positiveButton;

    private OptionDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView negativeButton,
            @NonNull TextView positiveButton
    ) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The new root is returned instead of the parent because attach is passed as false, and it
        // is added manually when attachToParent is true.
        View root = inflater.inflate(R.layout.option_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // negativeButton is searched first, so a layout lacking both buttons reports only
            // negativeButton.
            id = R.id.negativeButton;
            TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }
            // Reassigning id here keeps the error message accurate when only positiveButton is
            // missing.
            id = R.id.positiveButton;
            TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; a layout whose root is another class throws
            // ClassCastException here instead of the NullPointerException below.
            return new OptionDialogBinding((LinearLayout) rootView, negativeButton, positiveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * Binds the checkin_reward_dialog layout, a LinearLayout holding confirm and cancel texts, to
 * typed fields. inflate creates the views and calls bind. bind finds both buttons by id and throws
 * with the resource name of the first one missing.
 */
package app.databinding;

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

public final class DialogRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    private DialogRewardBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView confirmButton,
            @NonNull TextView cancelButton
    ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The view is inflated detached and then added by hand. attachToParent true needs a
        // non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.checkin_reward_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardBinding bind(@NonNull View rootView) {
        int id;
        // confirmButton is searched first; if it is missing, cancelButton is never looked up and
        // the error names confirmButton.
        missingId: {
            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout, or this cast fails.
            return new DialogRewardBinding((LinearLayout) rootView, confirmButton, cancelButton);
        }
        // id still holds the lookup that failed, so its full resource name is what the exception
        // reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

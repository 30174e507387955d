/*
 * Binds the cancel_dialog layout, a LinearLayout root holding a close ImageView, a message
 * TextView and a confirm TextView, to typed fields. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks the three children up in order and either builds the binding
 * from all of them or throws naming the first one missing.
 */
package SettingsLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class CancelDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmButton;

    private CancelDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView closeButton,
            @NonNull TextView messageText,
            @NonNull TextView confirmButton
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The one-argument inflate reaches here with no parent and attach false, so the root is
        // only inflated and returned, not added anywhere.
        View root = inflater.inflate(R.layout.cancel_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id at the missing child: if the close
        // button and message are found but the confirm button is not, id is R.id.confirm_button.
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new CancelDialogBinding((LinearLayout) rootView, closeButton, messageText, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

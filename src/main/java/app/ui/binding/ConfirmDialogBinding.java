/*
 * Wraps the inflated confirm-dialog layout and holds typed references to its message text and its
 * cancel and confirm buttons, each found once when the binding is built. Both inflate overloads
 * end in bind. bind looks the three views up in a fixed order and either builds the binding or
 * throws, naming the first view it could not find. The fields are final, so a binding stays tied
 * to the one view tree it was built from.
 */
package app.ui.binding;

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

public final class ConfirmDialogBinding implements ViewBinding {
    /**
     * The same view that bind was given, narrowed to LinearLayout; getRoot hands it back.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * Private, so an instance comes only from bind, after every lookup has returned a view.
     */
    private ConfirmDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView messageText,
            @NonNull TextView cancelButton,
            @NonNull TextView confirmButton
    ) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only to supply layout params, and the attach is done by hand below;
        // when attachToParent is true the parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.cards_confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that failed. For example,
        // if the message view is found but the cancel button is not, id is R.id.cancelButton when
        // the block is left.
        int id;
        missingId: {
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new ConfirmDialogBinding((LinearLayout) rootView, messageText, cancelButton, confirmButton);
        }
        // Reached only through a break; getResourceName turns the failed id into its full resource
        // name, which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

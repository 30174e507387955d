/*
 * Holds the views of the reward_confirm_dialog layout: a close icon, a title, a message and two
 * text buttons. inflate creates the layout unattached, adds it to the parent only on request, and
 * passes it to bind. bind finds each child by id and builds the holder, and it throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.settings.SettingsLayout;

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

public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * Private, so instances are built only by bind once all five views have been found.
     */
    private ConfirmDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView closeButton,
            @NonNull TextView titleView,
            @NonNull TextView messageView,
            @NonNull TextView cancelButton,
            @NonNull TextView confirmButton
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned with no parent, so the caller has to add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated with attaching off, so the result is the layout's root rather
        // than the parent, and bind needs exactly that root.
        View root = inflater.inflate(R.layout.reward_confirm_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so it still names the missing view after a
        // break.
        int id;
        // Any null lookup breaks out of this block past the return; the throw after it is reached
        // only on a miss.
        missingId: {
            id = R.id.closeButton;
            // findChildViewById looks through all descendants of the root for the id.
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.messageView;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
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
            // Unlike a lookup, the root cast happens only after every child is found, and a root
            // that is not a FrameLayout throws ClassCastException here.
            return new ConfirmDialogBinding((FrameLayout) rootView, closeButton, titleView, messageView, cancelButton, confirmButton);
        }
        // getResourceName resolves the int id to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * View binding for R.layout.dialog_coin_reward: a FrameLayout root with a closeButton ImageView
 * and an acceptButton TextView as fields. Both inflate overloads inflate detached, add the root to
 * parent when asked, and call bind. bind looks up the two children in order and throws at the
 * first one absent.
 */
package ui.settings;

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

public final class DialogCoinRewardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView acceptButton;

    private DialogCoinRewardBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView closeButton,
            @NonNull TextView acceptButton
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.acceptButton = acceptButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCoinRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCoinRewardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so the returned view is the layout root, not parent.
        View root = inflater.inflate(R.layout.dialog_coin_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCoinRewardBinding bind(@NonNull View rootView) {
        // id keeps the last id searched so the throw below can name it.
        int id;
        missingId: {
            id = R.id.closeButton;
            // Here closeButton is an ImageView, unlike the TextView close buttons of the other
            // bindings.
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.acceptButton;
            TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new DialogCoinRewardBinding((FrameLayout) rootView, closeButton, acceptButton);
        }
        // Example: with closeButton present but acceptButton missing, the message ends in
        // package:id/acceptButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

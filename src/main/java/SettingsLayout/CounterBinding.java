/*
 * Binds the counter_popup layout to typed fields: a FrameLayout root holding a content
 * FrameLayout, a CountTextView counter, a layer FrameLayout and a close ImageView. The inflate
 * overloads inflate the layout and hand its root to bind. bind looks the four children up in that
 * order and builds the binding only if every one is found; otherwise it throws naming the missing
 * one.
 */
package SettingsLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import ui.widget.CountTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class CounterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final CountTextView counter;

    @NonNull
    public final FrameLayout layer;

    @NonNull
    public final ImageView closeButton;

    private CounterBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout content,
            @NonNull CountTextView counter,
            @NonNull FrameLayout layer,
            @NonNull ImageView closeButton
    ) {
        this.rootView = rootView;
        this.content = content;
        this.counter = counter;
        this.layer = layer;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CounterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated against parent with attach false so the root gets parent's layout params, yet
        // the root, not the parent, comes back for bind. It is added by hand when attachToParent
        // is set.
        View root = inflater.inflate(R.layout.counter_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CounterBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves id at the child that failed: if content, counter and layer are found
        // but the close button is not, id is R.id.closeButton when the block ends.
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.counter;
            CountTextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }
            id = R.id.layer;
            FrameLayout layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a FrameLayout.
            return new CounterBinding((FrameLayout) rootView, content, counter, layer, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * View binding for R.layout.pelralia_about. It keeps the layout's ConstraintLayout root, a
 * StatusBarView, four TextView buttons and the adContainer FrameLayout as fields. Both inflate
 * overloads end in bind. bind looks each child up by id in a fixed order and throws at the first
 * one not found, so a binding exists only when all six views are present.
 */
package settingslayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;
import ui.widget.StatusBarView;

public final class BasePromptManager implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StatusBarView statusBarView;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView feedbackButton;

    @NonNull
    public final TextView rateButton;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Private, so instances come only from bind after every lookup succeeded.
     */
    private BasePromptManager(
            @NonNull ConstraintLayout rootView,
            @NonNull StatusBarView statusBarView,
            @NonNull TextView closeButton,
            @NonNull TextView feedbackButton,
            @NonNull TextView rateButton,
            @NonNull TextView shareButton,
            @NonNull FrameLayout adContainer
    ) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.closeButton = closeButton;
        this.feedbackButton = feedbackButton;
        this.rateButton = rateButton;
        this.shareButton = shareButton;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasePromptManager inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and its layout params are not resolved against
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasePromptManager inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the returned view is the layout root itself, which bind needs.
        // With true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.pelralia_about, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasePromptManager bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.statusBarView;
            StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }
            id = R.id.closeButton;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.feedbackButton;
            TextView feedbackButton = ViewBindings.findChildViewById(rootView, id);
            if (feedbackButton == null) {
                break missingId;
            }
            id = R.id.rateButton;
            TextView rateButton = ViewBindings.findChildViewById(rootView, id);
            if (rateButton == null) {
                break missingId;
            }
            id = R.id.shareButton;
            TextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new BasePromptManager((ConstraintLayout) rootView, statusBarView, closeButton, feedbackButton, rateButton, shareButton, adContainer);
        }
        // Example: if statusBarView is found but closeButton is not, id is still R.id.closeButton.
        // The message then ends in a name of the form package:id/closeButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

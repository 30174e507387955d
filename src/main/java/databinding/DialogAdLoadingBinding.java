/*
 * Gives typed access to the dialog_ad_loading layout: a FrameLayout root with seven children,
 * including a rotating icon, progress and countdown texts, an ad button, a close button and an ad
 * container. Both inflate overloads hand the new view to bind, which finds every child by id
 * before the constructor runs. So a finished binding holds no null field, and a missing child
 * stops construction with an exception.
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

public final class DialogAdLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout iconLayer;

    @NonNull
    public final ImageView rotatingIcon;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView adButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout adContainer;

    private DialogAdLoadingBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout iconLayer,
            @NonNull ImageView rotatingIcon,
            @NonNull TextView progressText,
            @NonNull TextView countdownText,
            @NonNull TextView adButton,
            @NonNull ImageView closeButton,
            @NonNull FrameLayout adContainer
    ) {
        this.rootView = rootView;
        this.iconLayer = iconLayer;
        this.rotatingIcon = rotatingIcon;
        this.progressText = progressText;
        this.countdownText = countdownText;
        this.adButton = adButton;
        this.closeButton = closeButton;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach, so the root takes layout params from parent without
        // joining it; addView then attaches when asked, and throws if parent is null.
        View root = inflater.inflate(R.layout.dialog_ad_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so breaking out leaves id set to the first child
        // not found; children are checked in the order shown and the first miss ends the search.
        missingId: {
            id = R.id.iconLayer;
            // findChildViewById returns null when no view below rootView has the id; a view of
            // another class fails the typed assignment with ClassCastException.
            FrameLayout iconLayer = ViewBindings.findChildViewById(rootView, id);
            if (iconLayer == null) {
                break missingId;
            }
            id = R.id.rotatingIcon;
            ImageView rotatingIcon = ViewBindings.findChildViewById(rootView, id);
            if (rotatingIcon == null) {
                break missingId;
            }
            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.countdownText;
            TextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }
            id = R.id.adButton;
            TextView adButton = ViewBindings.findChildViewById(rootView, id);
            if (adButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed; the FrameLayout cast throws
            // ClassCastException if bind is given a root of another type.
            return new DialogAdLoadingBinding((FrameLayout) rootView, iconLayer, rotatingIcon, progressText, countdownText, adButton, closeButton, adContainer);
        }
        // getResourceName turns the numeric id into a readable name ending in id/ plus the child's
        // name, e.g. id/countdownText, which the exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * Binds the settings card layout: a LinearLayout root holding about, version and feedback
 * TextViews. inflate builds the tree and bind looks the three views up in that order. If all three
 * are found, bind stores them in final fields. Otherwise it throws a NullPointerException naming
 * the first missing one, and the later lookups are skipped.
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

public final class SettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView found by R.id.aboutButton, held as a TextView although its id names a button.
     */
    @NonNull
    public final TextView aboutButton;

    @NonNull
    public final TextView versionButton;

    @NonNull
    public final TextView feedbackButton;

    /**
     * Private; bind calls it only after all three lookups succeed.
     */
    private SettingsBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView aboutButton,
            @NonNull TextView versionButton,
            @NonNull TextView feedbackButton
    ) {
        this.rootView = rootView;
        this.aboutButton = aboutButton;
        this.versionButton = versionButton;
        this.feedbackButton = feedbackButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is done by hand below, and that needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.cards_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // Set before each lookup; if only feedbackButton is absent, id is R.id.feedbackButton at
        // the break.
        int id;
        missingId: {
            id = R.id.aboutButton;
            TextView aboutButton = ViewBindings.findChildViewById(rootView, id);
            if (aboutButton == null) {
                break missingId;
            }
            id = R.id.versionButton;
            TextView versionButton = ViewBindings.findChildViewById(rootView, id);
            if (versionButton == null) {
                break missingId;
            }
            id = R.id.feedbackButton;
            TextView feedbackButton = ViewBindings.findChildViewById(rootView, id);
            if (feedbackButton == null) {
                break missingId;
            }
            // The root cast throws ClassCastException unless the root is a LinearLayout.
            return new SettingsBinding((LinearLayout) rootView, aboutButton, versionButton, feedbackButton);
        }
        // Reached only via a break; the id's full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

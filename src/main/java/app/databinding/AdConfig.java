/*
 * Binds the checkin_loading layout, a FrameLayout holding a spinner image and a message text, to
 * typed fields. inflate builds the view and calls bind. bind finds both children by id and throws
 * with the resource name of the first one missing.
 */
package app.databinding;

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

public final class AdConfig implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView spinner;

    @NonNull
    public final TextView message;

    private AdConfig(
            @NonNull FrameLayout rootView,
            @NonNull ImageView spinner,
            @NonNull TextView message
    ) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.message = message;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdConfig inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, because the inflater
        // needs a parent to build layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdConfig inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The view is inflated detached and then attached by hand. Passing attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.checkin_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdConfig bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the error path while id still holds the
        // view that was not found.
        missingId: {
            id = R.id.spinner;
            ImageView spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            // The message is searched only after the spinner is found, so a missing spinner is
            // always the one named.
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            // The layout's root must be a FrameLayout, or this cast fails.
            return new AdConfig((FrameLayout) rootView, spinner, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message ends with the resource name of the first missing id.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

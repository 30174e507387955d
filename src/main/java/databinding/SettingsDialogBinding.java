/*
 * Binds the settings_dialog layout, whose only required child is cancelButton. Inflation goes
 * through bind, which looks up that one id and throws a NullPointerException naming it if it is
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** EcccE925cc2.SettingsDialogFragment. */
public final class SettingsDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancelButton;

    private SettingsDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView cancelButton
    ) {
        // Both references are stored as given; bind has already checked the button is non-null.
        this.rootView = rootView;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so the parent only shapes the layout params; adding the view is
        // done below when asked.
        View root = inflater.inflate(R.layout.settings_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The single lookup, so any failure here always names cancelButton.
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new SettingsDialogBinding((FrameLayout) rootView, cancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views fail here with the resource name appended to the message.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

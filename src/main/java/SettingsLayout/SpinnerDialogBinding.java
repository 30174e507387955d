/*
 * Binds spinner_dialog, a FrameLayout root with one ImageView for the spinner, to typed fields.
 * Both inflate overloads end in bind, which finds the image by id. bind throws if the image is
 * missing, so a returned binding never holds a null view.
 */
package SettingsLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class SpinnerDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView spinnerImage;

    private SpinnerDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView spinnerImage
    ) {
        this.rootView = rootView;
        this.spinnerImage = spinnerImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching; when asked, addView attaches the root afterwards, and a null
        // parent then throws.
        View root = inflater.inflate(R.layout.spinner_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the error path can report which view was missing.
            id = R.id.spinnerImage;
            ImageView spinnerImage = ViewBindings.findChildViewById(rootView, id);
            if (spinnerImage == null) {
                break missingId;
            }
            // The root must be a FrameLayout; any other type throws ClassCastException here.
            return new SpinnerDialogBinding((FrameLayout) rootView, spinnerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

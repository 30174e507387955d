/*
 * Wraps the dialog_timed layout in a binding that exposes only its FrameLayout root, with no child
 * lookups. inflate builds the view tree and passes it to bind, which checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import neo.android.ctscroge.tjb.R;

public final class DialogTimedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so bind is the only way to get an instance.
     */
    private DialogTimedBinding(
            @NonNull FrameLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated without attaching so that the attach below is explicit; it needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_timed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimedBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout throws ClassCastException.
        return new DialogTimedBinding((FrameLayout) rootView);
    }
}

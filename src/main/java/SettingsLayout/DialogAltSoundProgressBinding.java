/*
 * Binds the dialog_alt_sound_progress layout, a FrameLayout root holding one ProgressBar, to typed
 * fields. Both inflate overloads end in bind, which finds the bar by id once and keeps the
 * reference. Callers then reach the view through a field instead of looking it up each time.
 */
package SettingsLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class DialogAltSoundProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    private DialogAltSoundProgressBinding(
            @NonNull FrameLayout rootView,
            @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAltSoundProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAltSoundProgressBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToParent false even when attaching, so the parent here only supplies
        // layout params. The addView below does the actual attach, and asking for it with a null
        // parent throws.
        View root = inflater.inflate(R.layout.dialog_alt_sound_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAltSoundProgressBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path. id holds the last
        // id tried, so the exception names the view that was not found.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new DialogAltSoundProgressBinding((FrameLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * Wraps the music_timer layout, which exposes nothing but its FrameLayout root. No child views are
 * looked up, so bind has no missing-view error path.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import neo.android.ctscroge.tjb.R;

public final class MusicTimerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private MusicTimerBinding(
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
    public static MusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicTimerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // When attachToParent is true, parent must be non-null, since the root is added to it by
        // hand after inflation.
        View root = inflater.inflate(R.layout.music_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicTimerBinding bind(@NonNull View rootView) {
        // The only way bind can fail is this cast: a root that is not a FrameLayout throws
        // ClassCastException.
        return new MusicTimerBinding((FrameLayout) rootView);
    }
}

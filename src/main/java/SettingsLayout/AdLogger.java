/*
 * Binds the fragment_host layout, whose root is a FrameLayout. It has no child fields, so binding
 * only wraps the root view. The two inflate overloads inflate the layout and pass its root to
 * bind.
 */
package SettingsLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.ads.util.StringDecoder;
import com.b.w.mobile.ui.core.R;

public final class AdLogger implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private AdLogger(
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
    public static AdLogger inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdLogger inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdLogger bind(@NonNull View rootView) {
        // A null root throws at once instead of being wrapped. Any root that isn't a FrameLayout
        // fails on the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        return new AdLogger((FrameLayout) rootView);
    }
}

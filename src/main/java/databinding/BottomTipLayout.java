/*
 * Binds bottom_tip, whose root LinearLayout is the only view it exposes: rootLayout and getRoot
 * both return that same root. bind performs no child lookups, so unlike the other bindings it
 * cannot throw for a missing id; its only failure is a ClassCastException when the root is not a
 * LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** The bottom tip (EcccE925cc2.BottomAnchorProvider). */
public final class BottomTipLayout implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    private BottomTipLayout(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout rootLayout
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomTipLayout inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomTipLayout inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.bottom_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomTipLayout bind(@NonNull View rootView) {
        // Both fields get the same object, cast twice.
        return new BottomTipLayout((LinearLayout) rootView, (LinearLayout) rootView);
    }
}

/*
 * View binding for R.layout.dialog_coin_info whose only field is its FrameLayout root. No children
 * are looked up, so bind just checks the view and casts it.
 */
package ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import neo.android.ctscroge.tjb.R;

public final class DialogCoinInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private DialogCoinInfoBinding(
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
    public static DialogCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCoinInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so bind gets the layout root; the root is then added to parent
        // when asked.
        View root = inflater.inflate(R.layout.dialog_coin_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCoinInfoBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException naming rootView instead of building a binding with a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a FrameLayout.
        return new DialogCoinInfoBinding((FrameLayout) rootView);
    }
}

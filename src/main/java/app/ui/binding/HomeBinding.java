/*
 * Binds the home layout: a FrameLayout root holding one RecyclerView, which bind finds by id.
 * inflate builds the tree and hands it to bind. bind returns the binding, or throws a
 * NullPointerException whose message ends with the resource name of the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class HomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The list view found under the root by R.id.entryList; never null once the binding exists.
     */
    @NonNull
    public final RecyclerView entryList;

    private HomeBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView entryList
    ) {
        this.rootView = rootView;
        this.entryList = entryList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so layout params come only from the layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, if any, is used for layout params only; attaching is done by hand, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up, so the error after the block can name it.
        int id;
        missingId: {
            id = R.id.entryList;
            RecyclerView entryList = ViewBindings.findChildViewById(rootView, id);
            if (entryList == null) {
                break missingId;
            }
            // Narrows the root to FrameLayout; a root of another type throws ClassCastException.
            return new HomeBinding((FrameLayout) rootView, entryList);
        }
        // Only reached when the entry list lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

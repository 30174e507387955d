/*
 * Gives typed access to the dialog_loading layout, whose root is a LinearLayout holding a spinner
 * image, a count text and a RecyclerView. bind finds the three children in that order and builds
 * the binding only if all exist, otherwise throwing with the first missing view's name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView spinner;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogLoadingBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView spinner,
            @NonNull TextView countText,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.countText = countText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches; addView does it when attachToParent is true, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return; since id is set before each lookup, it
        // names the child that was not found.
        missingId: {
            id = R.id.spinner;
            ImageView spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Unlike the FrameLayout-rooted dialogs, this root is cast to LinearLayout, so bind
            // throws ClassCastException on any other root type.
            return new DialogLoadingBinding((LinearLayout) rootView, spinner, countText, recyclerView);
        }
        // Appends the missing child's resource name, e.g. one ending in id/recyclerView, to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

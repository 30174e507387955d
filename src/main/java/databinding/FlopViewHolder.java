/*
 * Wraps an inflated layout whose root is a FrameLayout and keeps a typed reference to its single
 * ImageView child. The inflate overloads create the view tree and pass it to bind. bind looks the
 * child up by id and builds the holder, or throws a NullPointerException that names the missing
 * id.
 */
package databinding;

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
import com.b.w.mobile.ui.flop.R;

public final class FlopViewHolder implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    private FlopViewHolder(
            @NonNull FrameLayout rootView,
            @NonNull ImageView image
    ) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlopViewHolder inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlopViewHolder inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with attachToRoot false lets the parent supply the root's layout
        // params without adding it; when asked for, attachment happens by hand on the next line.
        View root = inflater.inflate(R.layout.layoutRes2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlopViewHolder bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.idRes3;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            // The cast assumes the layout root is a FrameLayout; any other root type raises
            // ClassCastException.
            return new FlopViewHolder((FrameLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

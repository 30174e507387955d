/*
 * Binds award_item: a LinearLayout root holding three TextViews, title, hint and button. Unlike
 * the other bindings here it takes its layout and ids from com.mob.ui.noviceaward.R, so the ids
 * must match the ones generated there. bind resolves the three children in order and throws a
 * NullPointerException naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import com.mob.ui.noviceaward.R;

public final class AwardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView button;

    /**
     * Only bind calls this, after every child has been found.
     */
    private AwardItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView title,
            @NonNull TextView hint,
            @NonNull TextView button
    ) {
        this.rootView = rootView;
        this.title = title;
        this.hint = hint;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AwardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AwardItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attachToRoot false so root stays the inflated view; it is added to parent
        // only on request, and parent must then not be null.
        View root = inflater.inflate(R.layout.award_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AwardItemBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup; the failure path reads it after a break.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new AwardItemBinding((LinearLayout) rootView, title, hint, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

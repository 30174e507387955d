/*
 * Wraps the item_step layout so callers reach its views as fields instead of calling findViewById.
 * The root is a LinearLayout holding an ImageView (icon) and a TextView (titleText). Both inflate
 * overloads end in bind. bind looks up each child by id and either builds the binding or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ItemStepBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    private ItemStepBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView icon,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStepBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is passed as false so that inflate returns the new root rather than the parent,
        // while a non-null parent still supplies the root's layout params. The root is then added
        // by hand when attachToParent is true, which therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStepBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the constructor and falls through to the throw
        // below, with id still holding the id that failed; icon is checked before titleText.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemStepBinding((LinearLayout) rootView, icon, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * Binds the map_poi_item layout (the file name differs from the class name) into a LinearLayout
 * root with three required TextViews: nameText, addressText and distanceText. The itemLayout field
 * is not looked up by id: bind passes the root itself, so itemLayout and getRoot() return the same
 * view. bind searches the three text views in order and throws naming the first one missing.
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
import neo.android.ctscroge.tjb.R;

public final class PoiItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView, because bind passes the root for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView distanceText;

    private PoiItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout itemLayout,
            @NonNull TextView nameText,
            @NonNull TextView addressText,
            @NonNull TextView distanceText
    ) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.addressText = addressText;
        this.distanceText = distanceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PoiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PoiItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout resource is map_poi_item, so edits for this binding go to that file. As in
        // the other bindings, a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.map_poi_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PoiItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order is nameText, addressText, distanceText. If, say, addressText and
            // distanceText are both missing, the message names addressText.
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }
            id = R.id.distanceText;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }
            // The root is passed twice, once as rootView and once as itemLayout, so both fields
            // share one reference. It must be a LinearLayout, or the cast throws
            // ClassCastException.
            return new PoiItemBinding((LinearLayout) rootView, (LinearLayout) rootView, nameText, addressText, distanceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * Binds the image-text layout: a FrameLayout root with a LinearLayout container, an image and a
 * title and subtitle text. bind looks the four views up in the order they are declared and stops
 * at the first one it cannot find. If all four are found it builds the binding; otherwise it
 * throws a NullPointerException naming that view's resource. Both inflate overloads end in bind,
 * so a binding always holds four non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The LinearLayout found by R.id.itemContainer.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Private; bind calls it only once all four lookups have succeeded.
     */
    private ImageTextBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout itemContainer,
            @NonNull ImageView image,
            @NonNull TextView title,
            @NonNull TextView subtitle
    ) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attaching off, so the parent only lends layout params; attachToParent true
        // needs a non-null parent for addView below.
        View root = inflater.inflate(R.layout.cards_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup. If both title and subtitle are missing, the search
        // breaks at title, so id is R.id.title and the message names title only.
        int id;
        missingId: {
            id = R.id.itemContainer;
            LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // The root cast throws ClassCastException unless the root is a FrameLayout.
            return new ImageTextBinding((FrameLayout) rootView, itemContainer, image, title, subtitle);
        }
        // Reached only after a break; the failed id becomes its full resource name at the end of
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

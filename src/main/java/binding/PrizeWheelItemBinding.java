/*
 * Binds one prize-wheel list item: a LinearLayout root with an image, a status TextView and a
 * second ImageView used as a button. inflate creates the tree and bind resolves the three views in
 * that order. bind builds the binding when all three are found. On the first miss it throws a
 * NullPointerException that ends with the missing id's resource name.
 */
package binding;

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

public final class PrizeWheelItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ImageView found by R.id.image, looked up first.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView statusText;

    /**
     * An ImageView found by R.id.button; it is typed as an image, not a Button.
     */
    @NonNull
    public final ImageView button;

    /**
     * Private; only bind creates instances.
     */
    private PrizeWheelItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView image,
            @NonNull TextView statusText,
            @NonNull ImageView button
    ) {
        this.rootView = rootView;
        this.image = image;
        this.statusText = statusText;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrizeWheelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrizeWheelItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params; attaching is explicit below and requires a
        // non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.prize_wheel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrizeWheelItemBinding bind(@NonNull View rootView) {
        // Carries the id of each lookup in turn. For example, with image found but statusText
        // missing, id is R.id.statusText at the break and the button is never looked up.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.button;
            ImageView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // Narrows the root to LinearLayout; another root type throws ClassCastException.
            return new PrizeWheelItemBinding((LinearLayout) rootView, image, statusText, button);
        }
        // Only reached after a failed lookup; the id becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

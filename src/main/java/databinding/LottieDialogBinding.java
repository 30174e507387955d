/*
 * Binds the lottie_dialog layout: a FrameLayout root holding one required ImageView, ivAnimation.
 * Both inflate overloads end in bind. bind returns the binding when ivAnimation is found and
 * otherwise throws a NullPointerException naming its id.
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
import neo.android.ctscroge.tjb.R;

public final class LottieDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAnimation;

    private LottieDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivAnimation
    ) {
        this.rootView = rootView;
        this.ivAnimation = ivAnimation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is left false here so the returned view is the new root, not the parent. It is
        // added manually below, and a true attachToParent with a null parent would fail on
        // addView.
        View root = inflater.inflate(R.layout.lottie_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieDialogBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break always reports ivAnimation, because id was set to it just
        // before.
        missingId: {
            id = R.id.ivAnimation;
            ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimation == null) {
                break missingId;
            }
            // Only a FrameLayout root is accepted; another root class fails this cast with
            // ClassCastException.
            return new LottieDialogBinding((FrameLayout) rootView, ivAnimation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * Gives typed access to the banner_dialog layout: its FrameLayout root and a LottieAnimationView
 * with id animationView. inflate builds the tree and bind looks up the single child, throwing a
 * NullPointerException naming the id if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import com.airbnb.lottie.LottieAnimationView;
import neo.android.ctscroge.tjb.R;

/** The one-shot animation dialog (app.ads.banner.BannerDialogFragment). */
public final class BannerDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    private BannerDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull LottieAnimationView animationView
    ) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the root gets no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.banner_dialog, parent, false);
        // attachToParent true requires a non-null parent; root, not parent, is what bind receives.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.animationView;
            // findChildViewById searches beneath the root only; a match of another class throws
            // ClassCastException at this assignment instead of breaking.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new BannerDialogBinding((FrameLayout) rootView, animationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

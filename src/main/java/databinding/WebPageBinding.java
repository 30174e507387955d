/*
 * Binds the web_page layout. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind looks up the single child by id and wraps both views in an immutable holder.
 * If loaderLAY is missing, bind throws a NullPointerException that carries the missing id's
 * resource name, so it never returns a half-filled binding.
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
import neo.android.ctscroge.tjb.R;

public final class WebPageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout loaderLAY;

    private WebPageBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout loaderLAY
    ) {
        this.rootView = rootView;
        this.loaderLAY = loaderLAY;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is inflated without attaching, and is added to parent by hand only when
        // attachToParent is true, so parent mainly supplies layout params here. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.web_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loaderLAY;
            FrameLayout loaderLAY = ViewBindings.findChildViewById(rootView, id);
            if (loaderLAY == null) {
                break missingId;
            }
            return new WebPageBinding((FrameLayout) rootView, loaderLAY);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * Wraps the inflated ad_page layout and its adContainer child, so callers reach both without their
 * own lookups. Either inflate variant builds the view tree and hands it to bind, which finds
 * adContainer or fails at once with a NullPointerException naming the missing id.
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

/** The full-screen ad page (ad.loading.AdLoadingActivity). */
public final class AdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    private AdBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout adContainer
    ) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until
        // the root is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.ad_page, parent, false);
        // parent must be non-null when attachToParent is true; inflating detached and adding
        // afterwards keeps root, not parent, as the view handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it names the view that was not
        // found.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            return new AdBinding((FrameLayout) rootView, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

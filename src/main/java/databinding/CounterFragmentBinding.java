/*
 * Binds counter_fragment: the FrameLayout root, exposed again as rootLayout, and nine descendant
 * views. inflate only builds the tree; bind does every lookup in declaration order, stops at the
 * first missing id and throws a NullPointerException naming it, so a returned binding has all
 * eleven fields set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class CounterFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; identical to rootLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView topView;

    @NonNull
    public final ImageView midView;

    @NonNull
    public final ImageView bottomView;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final FrameLayout scaleLayer;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final ImageView rewardView;

    @NonNull
    public final ImageView closeView;

    /**
     * Only bind constructs instances, after all nine lookups succeed.
     */
    private CounterFragmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView topView,
            @NonNull ImageView midView,
            @NonNull ImageView bottomView,
            @NonNull TextView infoView,
            @NonNull FrameLayout scaleLayer,
            @NonNull TextView rewardText,
            @NonNull ProgressBar progressView,
            @NonNull ImageView rewardView,
            @NonNull ImageView closeView
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.topView = topView;
        this.midView = midView;
        this.bottomView = bottomView;
        this.infoView = infoView;
        this.scaleLayer = scaleLayer;
        this.rewardText = rewardText;
        this.progressView = progressView;
        this.rewardView = rewardView;
        this.closeView = closeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: without a parent the root's layout_ attributes yield no LayoutParams
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CounterFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.counter_fragment, parent, false);
        // Inflating with attachToRoot false keeps root as the inflated view passed to bind; a null
        // parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CounterFragmentBinding bind(@NonNull View rootView) {
        // Set before each search; after a break it is the id of the view that was not found.
        int id;
        missingId: {
            // The root is used directly since findChildViewById looks only below it; a root that
            // is not a FrameLayout throws ClassCastException here, before any lookup.
            FrameLayout rootLayout = (FrameLayout) rootView;
            // Order decides the reported id: with midView and closeView both missing, the message
            // names midView.
            id = R.id.topView;
            ImageView topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }
            id = R.id.midView;
            ImageView midView = ViewBindings.findChildViewById(rootView, id);
            if (midView == null) {
                break missingId;
            }
            id = R.id.bottomView;
            ImageView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.infoView;
            TextView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }
            id = R.id.scaleLayer;
            FrameLayout scaleLayer = ViewBindings.findChildViewById(rootView, id);
            if (scaleLayer == null) {
                break missingId;
            }
            id = R.id.rewardText;
            TextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }
            id = R.id.progressView;
            // A view with this id that is not a ProgressBar fails this assignment with
            // ClassCastException instead of breaking out.
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.rewardView;
            ImageView rewardView = ViewBindings.findChildViewById(rootView, id);
            if (rewardView == null) {
                break missingId;
            }
            id = R.id.closeView;
            ImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }
            // Reached only after all nine lookups returned non-null views.
            return new CounterFragmentBinding((FrameLayout) rootView, rootLayout, topView, midView, bottomView, infoView, scaleLayer, rewardText, progressView, rewardView, closeView);
        }
        // getResourceName gives the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

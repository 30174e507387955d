/*
 * Holds typed references to every named view of the ad_info_provider layout: the root FrameLayout,
 * which is also exposed as rootLayout, plus thirteen descendants. The two inflate methods only
 * build the tree; bind does all lookups, walking the ids in a fixed order and stopping at the
 * first that is absent. On success all fifteen fields are non-null; on failure no binding is
 * created and a NullPointerException names the missing resource.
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

public final class AdInfoProvider implements ViewBinding {
    /**
     * Returned by getRoot; the same object as rootLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Public handle on the root view itself; bind assigns it the root rather than looking it up.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout shakeLayer;

    @NonNull
    public final ImageView sparkLeft;

    @NonNull
    public final ImageView sparkRight;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView coinsText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView collectButton;

    @NonNull
    public final TextView claimButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final FrameLayout adLayout;

    /**
     * Private: instances come only from bind, which guarantees every argument was found.
     */
    private AdInfoProvider(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout shakeLayer,
            @NonNull ImageView sparkLeft,
            @NonNull ImageView sparkRight,
            @NonNull ProgressBar progressBar,
            @NonNull TextView progressText,
            @NonNull TextView coinsText,
            @NonNull TextView hintText,
            @NonNull TextView timerText,
            @NonNull TextView collectButton,
            @NonNull TextView claimButton,
            @NonNull ImageView closeButton,
            @NonNull FrameLayout adFrame,
            @NonNull FrameLayout adLayout
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.shakeLayer = shakeLayer;
        this.sparkLeft = sparkLeft;
        this.sparkRight = sparkRight;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.coinsText = coinsText;
        this.hintText = hintText;
        this.timerText = timerText;
        this.collectButton = collectButton;
        this.claimButton = claimButton;
        this.closeButton = closeButton;
        this.adFrame = adFrame;
        this.adLayout = adLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdInfoProvider inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate: no parent, nothing attached, so the root gets no
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdInfoProvider inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false and calling addView afterwards keeps root as the value handed to bind; a
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.ad_info_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdInfoProvider bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it is the first id whose view was not found,
        // which the error message reports.
        int id;
        missingId: {
            // rootLayout is the root itself because findChildViewById only searches below the root
            // and could not find it; the cast throws ClassCastException if the root is not a
            // FrameLayout.
            FrameLayout rootLayout = (FrameLayout) rootView;
            id = R.id.shakeLayer;
            // Lookup order sets which id is reported when several are missing: with sparkLeft and
            // adFrame both absent, the exception names sparkLeft.
            FrameLayout shakeLayer = ViewBindings.findChildViewById(rootView, id);
            if (shakeLayer == null) {
                break missingId;
            }
            id = R.id.sparkLeft;
            ImageView sparkLeft = ViewBindings.findChildViewById(rootView, id);
            if (sparkLeft == null) {
                break missingId;
            }
            id = R.id.sparkRight;
            ImageView sparkRight = ViewBindings.findChildViewById(rootView, id);
            if (sparkRight == null) {
                break missingId;
            }
            id = R.id.progressBar;
            // The generic result is cast at this assignment; a view with this id that is not a
            // ProgressBar throws ClassCastException rather than breaking out.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.coinsText;
            TextView coinsText = ViewBindings.findChildViewById(rootView, id);
            if (coinsText == null) {
                break missingId;
            }
            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.timerText;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }
            id = R.id.collectButton;
            TextView collectButton = ViewBindings.findChildViewById(rootView, id);
            if (collectButton == null) {
                break missingId;
            }
            id = R.id.claimButton;
            TextView claimButton = ViewBindings.findChildViewById(rootView, id);
            if (claimButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.adFrame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }
            id = R.id.adLayout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeeded.
            return new AdInfoProvider((FrameLayout) rootView, rootLayout, shakeLayer, sparkLeft, sparkRight, progressBar, progressText, coinsText, hintText, timerText, collectButton, claimButton, closeButton, adFrame, adLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

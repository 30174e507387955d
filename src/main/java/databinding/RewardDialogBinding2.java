/*
 * Binds the reward_dialog_2 layout to typed view fields, with a FrameLayout as its root. The
 * inflate overloads create the tree and delegate to bind. bind looks up seven required children in
 * a fixed order and builds the binding only if all of them are present. If one is missing, it
 * throws with that child's resource name.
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

/** The full-screen watch-videos holder (EcccE925cc2.RewardAdDialog3). */
public final class RewardDialogBinding2 implements ViewBinding {
    /**
     * Private root, exposed only through getRoot. Unlike the coin dialog binding, no public field
     * points to it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView watchButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Only bind calls this constructor, so every field is non-null once it has been built.
     */
    private RewardDialogBinding2(
            @NonNull FrameLayout rootView,
            @NonNull TextView hintText,
            @NonNull TextView countText,
            @NonNull TextView totalText,
            @NonNull ProgressBar progressBar,
            @NonNull TextView watchButton,
            @NonNull ImageView closeButton,
            @NonNull FrameLayout adContainer
    ) {
        this.rootView = rootView;
        this.hintText = hintText;
        this.countText = countText;
        this.totalText = totalText;
        this.progressBar = progressBar;
        this.watchButton = watchButton;
        this.closeButton = closeButton;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is neither attached to a
        // container nor given layout params by one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardDialogBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only to create layout params here; attaching is left to addView,
        // which throws NullPointerException if attachToParent is true and the parent is null.
        View root = inflater.inflate(R.layout.reward_dialog_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardDialogBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id records the id currently being looked up, so the throw below names the first
            // missing child in this order, for example hintText before countText.
            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.totalText;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.watchButton;
            TextView watchButton = ViewBindings.findChildViewById(rootView, id);
            if (watchButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // The root is cast only at this point, so a root that is not a FrameLayout still goes
            // through all seven lookups before ClassCastException is thrown.
            return new RewardDialogBinding2((FrameLayout) rootView, hintText, countText, totalText, progressBar, watchButton, closeButton, adContainer);
        }
        // Builds the message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * Binds coin_dialog: the FrameLayout root, held privately for getRoot and publicly as rootLayout,
 * plus coinImage and three TextView buttons, watchAdButton, homeButton and collectButton. inflate
 * builds the tree and delegates to bind, which checks the four children in that order and throws a
 * NullPointerException naming the first missing id, so callers never see a partly filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class CoinDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as the private root; bind assigns it without a lookup.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView coinImage;

    @NonNull
    public final TextView watchAdButton;

    @NonNull
    public final TextView homeButton;

    @NonNull
    public final TextView collectButton;

    /**
     * Private: bind is the sole creator and passes only non-null views.
     */
    private CoinDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView coinImage,
            @NonNull TextView watchAdButton,
            @NonNull TextView homeButton,
            @NonNull TextView collectButton
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.coinImage = coinImage;
        this.watchAdButton = watchAdButton;
        this.homeButton = homeButton;
        this.collectButton = collectButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the root's layout_ attributes are not applied until it
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.coin_dialog, parent, false);
        // Requires a non-null parent when attaching; bind always receives the inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root rather than searched for, because findChildViewById never
            // matches the root itself; throws ClassCastException if the root is not a FrameLayout.
            FrameLayout rootLayout = (FrameLayout) rootView;
            id = R.id.coinImage;
            ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
            if (coinImage == null) {
                break missingId;
            }
            // Order matters for reporting: if coinImage is present but watchAdButton and
            // collectButton are not, the message names watchAdButton.
            id = R.id.watchAdButton;
            TextView watchAdButton = ViewBindings.findChildViewById(rootView, id);
            if (watchAdButton == null) {
                break missingId;
            }
            id = R.id.homeButton;
            TextView homeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeButton == null) {
                break missingId;
            }
            id = R.id.collectButton;
            TextView collectButton = ViewBindings.findChildViewById(rootView, id);
            if (collectButton == null) {
                break missingId;
            }
            return new CoinDialogBinding((FrameLayout) rootView, rootLayout, coinImage, watchAdButton, homeButton, collectButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

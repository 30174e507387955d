/*
 * Gives typed access to the dialog_promo layout: a FrameLayout root containing a layout frame, a
 * DialogHost, a close image, price, subtitle, action and footer texts, a bottom LinearLayout and
 * an ad container. Callers create the view with inflate or wrap an existing one with bind. bind
 * resolves all nine children by id, in order, and throws naming the first missing one, so every
 * public field of a returned binding is set.
 */
package databinding;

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
import dialogs.DialogHost;
import neo.android.ctscroge.tjb.R;

/** The promo dialog (ad.loading.PromoDialog). */
public final class DialogPromoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A separate child found by its own id, not the root itself.
     */
    @NonNull
    public final FrameLayout layout;

    /**
     * DialogHost is a custom view class; its lookup succeeds only if the view with this id is of
     * that class, otherwise the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final DialogHost dialogHost;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final FrameLayout adContainer;

    private DialogPromoBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout layout,
            @NonNull DialogHost dialogHost,
            @NonNull ImageView closeButton,
            @NonNull TextView priceView,
            @NonNull TextView subtitleView,
            @NonNull TextView actionButton,
            @NonNull LinearLayout bottomBar,
            @NonNull TextView footerView,
            @NonNull FrameLayout adContainer
    ) {
        this.rootView = rootView;
        this.layout = layout;
        this.dialogHost = dialogHost;
        this.closeButton = closeButton;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.bottomBar = bottomBar;
        this.footerView = footerView;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPromoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passes false so the inflater only borrows parent for layout params; attaching is left to
        // addView, which throws when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPromoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search; a failed check breaks out with id still naming that
        // child, and later children are not searched.
        missingId: {
            id = R.id.layout;
            FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.dialogHost;
            // As with every lookup here, a null result means no view with the id exists below
            // rootView.
            DialogHost dialogHost = ViewBindings.findChildViewById(rootView, id);
            if (dialogHost == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.priceView;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.actionButton;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.bottomBar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.footerView;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // Runs only when all nine lookups succeeded; the FrameLayout cast fails with
            // ClassCastException for a root of another type.
            return new DialogPromoBinding((FrameLayout) rootView, layout, dialogHost, closeButton, priceView, subtitleView, actionButton, bottomBar, footerView, adContainer);
        }
        // The resource name of the missing id, e.g. one ending in id/adContainer, becomes the tail
        // of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

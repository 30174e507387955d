/*
 * Gives typed access to the dialog_prompt layout: a FrameLayout root, six images (glow, shake
 * icon, left, right, layer and a plain image), confirm and cancel texts and a close image. bind
 * resolves the nine children in a fixed order and only then builds the binding, so callers get
 * either every field set or an exception naming the first absent view. inflate never lets the
 * inflater attach the root; attaching is a separate addView step.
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

/** The one-video reward and prompt dialogs (EcccE925cc2.RewardAdDialog2, PromptDialogFragment). */
public final class DialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not looked up: bind passes the root for both this and rootView, so this public field is the
     * same FrameLayout that getRoot returns.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView glowLayer;

    @NonNull
    public final ImageView shakeIcon;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final ImageView layer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ImageView closeButton;

    private DialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView glowLayer,
            @NonNull ImageView shakeIcon,
            @NonNull ImageView leftImage,
            @NonNull ImageView rightImage,
            @NonNull ImageView layer,
            @NonNull ImageView imageView,
            @NonNull TextView confirmButton,
            @NonNull TextView cancelButton,
            @NonNull ImageView closeButton
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.glowLayer = glowLayer;
        this.shakeIcon = shakeIcon;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.layer = layer;
        this.imageView = imageView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated from the layout named dialog_prompt; parent, when given, only shapes the root's
        // layout params here, and attachToParent true with no parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        int id;
        // id is updated just before each search, so after a break it identifies the child that was
        // missing; with two absent views, only the earlier one in this sequence is reported.
        missingId: {
            id = R.id.glowLayer;
            // Lookups search only beneath rootView, so ids shared with other layouts, such as
            // closeButton, cannot pick up views from another dialog.
            ImageView glowLayer = ViewBindings.findChildViewById(rootView, id);
            if (glowLayer == null) {
                break missingId;
            }
            id = R.id.shakeIcon;
            ImageView shakeIcon = ViewBindings.findChildViewById(rootView, id);
            if (shakeIcon == null) {
                break missingId;
            }
            id = R.id.leftImage;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }
            id = R.id.rightImage;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }
            id = R.id.layer;
            ImageView layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // The root is cast twice, once for rootView and once for rootLayout; a root that is
            // not a FrameLayout throws ClassCastException here, after all lookups passed.
            return new DialogBinding((FrameLayout) rootView, (FrameLayout) rootView, glowLayer, shakeIcon, leftImage, rightImage, layer, imageView, confirmButton, cancelButton, closeButton);
        }
        // Builds the error text from the resource name of the missing id, e.g. a name ending in
        // id/cancelButton, so the message points at the view the XML lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

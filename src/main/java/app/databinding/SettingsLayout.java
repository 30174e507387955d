/*
 * Binds a page to its views. The root is a LinearLayout with back and close image buttons, a value
 * text, a CircularProgressView countdown and two FrameLayout containers. inflate builds the tree
 * from loading_page and hands it to bind. bind looks up the six children in order and returns a
 * binding only when all are present. Callers then use the fields directly. A missing child or a
 * root of the wrong type ends in an exception, never in a partly filled binding.
 */
package app.databinding;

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
import neo.android.ctscroge.tjb.R;
import widget.CircularProgressView;

/** The loading page (ad.loading.LoadingActivity). */
public final class SettingsLayout implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final CircularProgressView countdownView;

    @NonNull
    public final FrameLayout interstitialContainer;

    @NonNull
    public final FrameLayout bannerContainer;

    private SettingsLayout(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull ImageView btnClose,
            @NonNull TextView tvValue,
            @NonNull CircularProgressView countdownView,
            @NonNull FrameLayout interstitialContainer,
            @NonNull FrameLayout bannerContainer
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.tvValue = tvValue;
        this.countdownView = countdownView;
        this.interstitialContainer = interstitialContainer;
        this.bannerContainer = bannerContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsLayout inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsLayout inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false lets parent give layout parameters only. Adding to
        // parent happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.loading_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsLayout bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every search, so a break carries the id of the missing view. For
        // example, if tvValue exists but countdownView does not, the thrown message ends with
        // countdownView's resource name and later views are not searched.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }
            id = R.id.countdownView;
            // The result is cast to the variable's type. A view with this id that is not a
            // CircularProgressView therefore fails with ClassCastException rather than giving
            // null.
            CircularProgressView countdownView = ViewBindings.findChildViewById(rootView, id);
            if (countdownView == null) {
                break missingId;
            }
            id = R.id.interstitialContainer;
            FrameLayout interstitialContainer = ViewBindings.findChildViewById(rootView, id);
            if (interstitialContainer == null) {
                break missingId;
            }
            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            // This line is reached only after all six lookups succeed. The root is cast to
            // LinearLayout, which throws if the layout's root has another type.
            return new SettingsLayout((LinearLayout) rootView, btnBack, btnClose, tvValue, countdownView, interstitialContainer, bannerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

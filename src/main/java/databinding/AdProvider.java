/*
 * Binds the song_item layout: a LinearLayout root with an image and two text views, title and
 * time. inflate builds the tree and bind resolves the three children in that order; the first
 * missing one aborts with a NullPointerException naming its resource, so a returned binding never
 * has null fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class AdProvider implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView time;

    private AdProvider(
            @NonNull LinearLayout rootView,
            @NonNull ImageView image,
            @NonNull TextView title,
            @NonNull TextView time
    ) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdProvider inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are not applied until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdProvider inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.song_item, parent, false);
        // Requires a non-null parent when attaching; the view passed to bind is the inflated root
        // either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdProvider bind(@NonNull View rootView) {
        // After a break, id still holds the id of the view that could not be found.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            // ClassCastException here if the layout's root is not a LinearLayout.
            return new AdProvider((LinearLayout) rootView, image, title, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the text StringDecoder returns followed by the resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

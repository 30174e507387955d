/*
 * View binding for the music timer page. inflate builds the layout, and bind finds the top bar,
 * cover, title, progress bar and play button under the ConstraintLayout root, failing with the
 * name of the first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import com.mob.ui.musictimer.TopBar;
import neo.android.ctscroge.tjb.R;

public final class ActivityMusicTimerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The app's own TopBar; it shows nothing until its setup runs, since that is where its
     * children are added.
     */
    @NonNull
    public final TopBar topBar;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressSheet;

    @NonNull
    public final ImageView playButton;

    private ActivityMusicTimerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TopBar topBar,
            @NonNull ImageView cover,
            @NonNull TextView titleText,
            @NonNull ProgressBar progressSheet,
            @NonNull ImageView playButton
    ) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.cover = cover;
        this.titleText = titleText;
        this.progressSheet = progressSheet;
        this.playButton = playButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicTimerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached, then added to parent only on request; a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.activity_music_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMusicTimerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before testing, so a break carries the id that failed. For example,
        // with the cover missing, id is R.id.cover when control reaches the throw, and the later
        // views are not searched.
        missingId: {
            id = R.id.topBar;
            // findChildViewById is generic, so a view with this id but another class fails on
            // assignment with ClassCastException rather than being reported as missing.
            TopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.progressSheet;
            ProgressBar progressSheet = ViewBindings.findChildViewById(rootView, id);
            if (progressSheet == null) {
                break missingId;
            }
            id = R.id.playButton;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            return new ActivityMusicTimerBinding((ConstraintLayout) rootView, topBar, cover, titleText, progressSheet, playButton);
        }
        // The message ends with the resource name, such as package:id/cover, so the crash names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

/*
 * Holds typed references to the eleven child views of the crossword screen layout, which has a
 * FrameLayout root. Callers use inflate to build the view tree, or call bind directly on a tree
 * that already exists; both paths end in bind. bind fetches each child by id in field order and
 * stops at the first one it cannot find. Every field is final and set once, so a returned binding
 * always has all eleven views; a layout that lacks any of them yields a NullPointerException
 * instead of a binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldeto.mobile.ui.crossword.CrosswordGridView;

import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class FragmentCrosswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintsText;

  @NonNull
  public final LottieAnimationView hintButton;

  @NonNull
  public final RecyclerView lettersRecycler;

  @NonNull
  public final CrosswordGridView grid;

  @NonNull
  public final RecyclerView answersRecycler;

  @NonNull
  public final LinearLayout winView;

  @NonNull
  public final TextView loseText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final FrameLayout adContainer;

  private FragmentCrosswordBinding(@NonNull FrameLayout rootView, @NonNull TextView countText, @NonNull TextView statusText, @NonNull TextView hintsText, @NonNull LottieAnimationView hintButton, @NonNull RecyclerView lettersRecycler, @NonNull CrosswordGridView grid, @NonNull RecyclerView answersRecycler, @NonNull LinearLayout winView, @NonNull TextView loseText, @NonNull TextView actionButton, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.countText = countText;
    this.statusText = statusText;
    this.hintsText = hintsText;
    this.hintButton = hintButton;
    this.lettersRecycler = lettersRecycler;
    this.grid = grid;
    this.answersRecycler = answersRecycler;
    this.winView = winView;
    this.loseText = loseText;
    this.actionButton = actionButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrosswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached;
    // the caller attaches it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrosswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToParent is applied by hand
    // below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_crossword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrosswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out past the return to the
    // throw, with id still holding the resource id that failed.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names the view that was not
      // found; e.g. a layout with no hintButton leaves id at R.id.hintButton when the block is
      // left.
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.hintsText;
      TextView hintsText = ViewBindings.findChildViewById(rootView, id);
      if (hintsText == null) {
        break missingId;
      }

      id = R.id.hintButton;
      LottieAnimationView hintButton = ViewBindings.findChildViewById(rootView, id);
      if (hintButton == null) {
        break missingId;
      }

      id = R.id.lettersRecycler;
      RecyclerView lettersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lettersRecycler == null) {
        break missingId;
      }

      id = R.id.grid;
      CrosswordGridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.answersRecycler;
      RecyclerView answersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answersRecycler == null) {
        break missingId;
      }

      id = R.id.winView;
      LinearLayout winView = ViewBindings.findChildViewById(rootView, id);
      if (winView == null) {
        break missingId;
      }

      id = R.id.loseText;
      TextView loseText = ViewBindings.findChildViewById(rootView, id);
      if (loseText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // adContainer is looked up last, so it is checked only after all ten earlier views were
      // found.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout layout root; other root types raise
      // ClassCastException.
      return new FragmentCrosswordBinding((FrameLayout) rootView, countText, statusText, hintsText, hintButton, lettersRecycler, grid, answersRecycler, winView, loseText, actionButton, adContainer);
    }
    // The layout lacks the expected child view; report it by resource name.
    throw new NullPointerException(StringDecoder.decode("",
                                                        "").concat(rootView.getResources().getResourceName(id)));
  }
}

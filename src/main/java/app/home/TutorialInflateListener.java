/*
 * Binds the tutorial overlay once its ViewStub inflates. It first creates lf0 with
 * "TUTORIAL_VIEW_ADD_PHOTO_LAUNCH" and calls j(). It then looks up five required child views and
 * stores a TutorialBinding on the host activity. Finally it attaches click listeners to the
 * add-photo button, the root and the action button, and sets the status bar colour.
 */
package app.home;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.binding.TutorialBinding;

import com.google.android.gms.internal.ads.lf0;

import app.dialog.ActionClickListener4;
import app.dialog.DialogClickListener;
import app.dialog.PromptClickListener;

import helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.RotationFloatingActionButton;
import ixvelio.app.remove.screen.home.HomeActivity;

import utils.ViewUtils;

public final class TutorialInflateListener implements ViewStub.OnInflateListener {

  /** Host Activity */
  public final HomeActivity activity;

  public TutorialInflateListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onInflate(ViewStub stub, View inflated) {
    HomeActivity host = this.activity;
    Intrinsics.checkNotNullParameter(host, "this$0");
    new lf0("TUTORIAL_VIEW_ADD_PHOTO_LAUNCH").j();
    // missingId always holds the ID currently being looked up. When any lookup returns null, the
    // nested ifs fall through and the exception below names exactly that view.
    int missingId = R.id.btnTutorialAction;
    Button button = (Button) AppUtils.findChildViewById(R.id.btnTutorialAction, inflated);
    if (button != null) {
      missingId = R.id.layoutHighlight;
      FrameLayout frameLayout = (FrameLayout) AppUtils.findChildViewById(R.id.layoutHighlight, inflated);
      if (frameLayout != null) {
        missingId = R.id.line;
        ImageView imageView = (ImageView) AppUtils.findChildViewById(R.id.line, inflated);
        if (imageView != null) {
          missingId = R.id.tutorialAddPhoto;
          RotationFloatingActionButton floatingActionButton =
              (RotationFloatingActionButton) AppUtils.findChildViewById(R.id.tutorialAddPhoto, inflated);
          if (floatingActionButton != null) {
            missingId = R.id.tvGuideline;
            TextView textView = (TextView) AppUtils.findChildViewById(R.id.tvGuideline, inflated);
            if (textView != null) {
              // The line image and tvGuideline must exist but are not kept; the binding gets the
              // root, action button, highlight frame and add-photo button.
              host.tutorialBinding =
                  new TutorialBinding((ConstraintLayout) inflated, button, frameLayout, floatingActionButton);
              floatingActionButton.setOnClickListener(new PromptClickListener(host, 3));
              // The root and action-button listeners are attached by reading host.tutorialBinding
              // back, so it has to be assigned first.
              final TutorialBinding tutorialBinding = host.tutorialBinding;
              if (tutorialBinding != null) {
                final View root = tutorialBinding.root;
                if (root != null) root.setOnClickListener(new ActionClickListener4(host, 5));
              }
              final TutorialBinding tutorialBinding_2 = host.tutorialBinding;
              if (tutorialBinding_2 != null) {
                final View actionButton = tutorialBinding_2.btnTutorialAction;
                if (actionButton != null) actionButton.setOnClickListener(new DialogClickListener(host, 6));
              }
              // The status bar takes the tutorial_dimmed_background colour, and the false flag is
              // passed to ViewUtils unchanged.
              ViewUtils.setStatusBarColor(host, R.color.tutorial_dimmed_background, false);
              return;
            }
          }
        }
      }
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form
    // for the error message.
    String name = inflated.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

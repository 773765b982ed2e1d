/*
 * Dispatches a click by its action code to one of seven handlers, casting payload to the type the
 * chosen case needs; codes outside 0 to 6 reach the default case, which expects a SettingActivity.
 * Cases cancel a dialog, set a rating, move the anime result selection one item forward, request
 * storage permission from home, capture the edited bitmap for saving and open the FAQ link.
 */
package app.remove.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.lf0;
import com.karumi.dexter.Dexter;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.anime.result.AnimeMediaResult;
import app.anime.result.AnimeResultFragment;
import app.anime.result.AnimeResultUiState;
import app.anime.result.AnimeResultViewModel;
import app.dialog.EnhanceAnnouncementDialog;
import app.dialog.RatingDialogFragment;
import app.editor.model.SaveBitmapHandler;
import app.home.PermissionResultListener;
import app.layout.binding.EditorBinding2;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.setting.SettingActivity;

/** Dispatches a click to one of several handlers selected by {@code action}. */
public final class ClickRouter implements View.OnClickListener {
  public final int action; // 用于区分具体执行哪个逻辑的动作标识符
  public final Object payload; // 要传递给点击事件处理逻辑的额外数据

  public ClickRouter(Object payload, int action) {
    this.action = action;
    this.payload = payload;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        {
          // Same call as action 0 of ActionClickListener.
          androidx.media3.ui.c_2.a((androidx.media3.ui.c_2) payload);
          break;
        }

      case 1:
        {
          androidx.fragment.app.m_2 fragment = (EnhanceAnnouncementDialog) this.payload;
          // When H0 holds no Dialog the click does nothing.
          Dialog dialog = fragment.H0;
          if (dialog != null) {
            dialog.cancel();
          }
          break;
        }
      case 2:
        {
          RatingDialogFragment fragment = (RatingDialogFragment) this.payload;
          // Sets the rating to 5 stars, as action 2 of ActionClickListener does.
          fragment.updateStars(5);
          break;
        }
      case 3:
        {
          AnimeResultFragment fragment = (AnimeResultFragment) this.payload;
          MutableStateFlow q = ((AnimeResultViewModel) fragment.viewModel.getValue()).uiState;
          AnimeMediaResult animeMediaResult = ((AnimeResultUiState) q.getValue()).selected;

          if (animeMediaResult != null) {
            List<AnimeMediaResult> result = ((AnimeResultUiState) q.getValue()).items;
            int index = result.indexOf(animeMediaResult);
            // The selection moves only if the current item is in the list and isn't the last. With
            // 3 items and the third selected, index becomes 3, which exceeds 2, so nothing
            // changes; with the first selected it becomes 1 and the second item is picked.
            if (index != -1 && (index = index + 1) <= result.size() - 1) {
              AnimeMediaResult nextMedia = result.get(index);
              Object oldValue;
              // Select the next result, retrying until the state update succeeds
              do {
                // compareAndSet fails if another writer replaced the state after getValue, so the
                // copy is rebuilt from the newer value until it succeeds; nextMedia goes in as
                // copy's second argument.
                oldValue = q.getValue();
              } while (!q.compareAndSet(
                  oldValue,
                  AnimeResultUiState.copy(
                      (AnimeResultUiState) oldValue, null, nextMedia, null, null, null, false,
                      false, 0, false, false, false, null, 4093)));
            }
          }
          break;
        }
      case 4:
        {
          HomeActivity activity = (HomeActivity) this.payload;

          // The outcome of the permission check goes to PermissionResultListener; the lf0 call
          // below runs after check() whatever that outcome is.
          Dexter.withContext(activity).
              withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
              .withListener(new PermissionResultListener(activity))
              .check();

          lf0 trackEvent = new lf0("HOMEPAGE_CLICK_ADD_PHOTO");
          trackEvent.j();
          break;
        }
      case 5:
        {
          RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) this.payload;
          EditorBinding2 binding = fragment.binding;
          SaveBitmapHandler handler = new SaveBitmapHandler(fragment);
          // captureBitmap is given a SaveBitmapHandler built around the fragment.
          binding.editorView.captureBitmap(handler);

          lf0 trackEvent2 = new lf0("REMOVEBG_RESULT_CLICK_CROP");
          trackEvent2.j();
          break;
        }
      default:
        {
          Context context = (SettingActivity) this.payload;
          new lf0("SETTING_CLICK_FAQ").j();
          Intent intent =
              new Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.faq_url)));
          // The lf0 call above runs first, so it happens even when this launch throws and the
          // exception is swallowed.
          try {
            context.startActivity(intent);
          } catch (Exception e) {
            // No app can open the link
          }
        }
    }
  }
}

package app.remove.listener;

import android.view.View;

/** Applies the chosen option of a track selection list and closes the popup. */
public final class TrackOptionClickListener implements View.OnClickListener {
  public final androidx.media3.ui.c_2.d_2 item;

  // Index of the clicked option
  public final int position;

  public TrackOptionClickListener(androidx.media3.ui.c_2.d_2 item, int position) {
    this.item = item;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    androidx.media3.ui.c_2.d_2 adapter = item;
    int index = position;

    // An index equal to adapter.k skips the b call, so re-picking that option only closes the
    // popup.
    if (index != adapter.k) {
      androidx.media3.ui.c_2.b(adapter.this$0, adapter.j[index]);
    }
    // The popup is dismissed on every click, whether or not an option was applied.
    adapter.this$0.N0.dismiss();
  }
}

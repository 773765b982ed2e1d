/*
 * A hand-built list cell for one style: the constructor lays out a square thumbnail above a label,
 * and AnimeEffectModel.bind stores the effect and listener and then calls refresh to apply them.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import coil.Coil;
import coil.request.ImageRequest;
import ixvelio.app.remove.data.Effect;

/**
 * One anime style: its thumbnail above its name. setEffect and setClickListener only store;
 * refresh shows the stored effect and hands taps to the stored listener.
 */
public final class AnimeEffectItemView extends LinearLayout {
    private final ImageView thumbnail;
    private final TextView name;
    private Effect effect;
    private View.OnClickListener clickListener;

    public AnimeEffectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        thumbnail = new ImageView(context);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 96 dp in pixels, truncated by the cast: at density 2.75 this is 264 px, so the thumbnail
        // keeps one physical size across screens.
        int size = (int) (96 * context.getResources().getDisplayMetrics().density);
        addView(thumbnail, new LayoutParams(size, size));
        name = new TextView(context);
        addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setEffect(Effect effect) {
        this.effect = effect;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void refresh() {
        // The listener goes on the whole cell, so taps on the thumbnail or the name act alike; it
        // is null if refresh runs before setClickListener.
        setOnClickListener(clickListener);
        // With no effect stored, both the label text and the request data are null.
        name.setText(effect != null ? effect.getName() : null);
        ImageRequest request = new ImageRequest.Builder(getContext())
                .data(effect != null ? effect.getThumbnailUrl() : null)
                .target(thumbnail)
                .build();
        Coil.imageLoader(getContext()).enqueue(request);
    }
}

package epoxymodels;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import ixvelio.app.remove.R;
import model.HomeToolItem;

/** One tool tile: the tool's icon over its title; a click opens the tool. */
public final class ServiceView extends LinearLayout {
    public final ImageView icon;
    public final TextView title;

    public ServiceView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        // Narrow sides, so the title's longest word ("Background") fits a quarter of a small window's
        // row and the title breaks only between words.
        int side = (int) (2 * context.getResources().getDisplayMetrics().density);
        setPadding(side, padding, side, padding);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.view_service, this);
        icon = findViewById(R.id.ivServiceIcon);
        title = findViewById(R.id.tvServiceTitle);
    }

    public final void bind(HomeToolItem item, OnClickListener clickListener) {
        icon.setImageResource(item.icon);
        title.setText(item.title);
        setOnClickListener(clickListener);
    }
}

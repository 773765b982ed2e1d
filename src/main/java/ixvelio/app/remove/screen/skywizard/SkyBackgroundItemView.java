/*
 * Card view for one sky background tile. The constructor inflates the item layout and gathers its
 * five child views into a binding, throwing if any is absent. Callers set the photo background,
 * the selected and loading flags and the click listener through setters that only store values.
 * They then call bind, which pushes these into the views: thumbnail request, title, selection
 * marker, filter icon, spinning loading icon and click handler.
 */
package ixvelio.app.remove.screen.skywizard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.rj_2;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.SkyBackgroundItemBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.PhotoBackground;

public final class SkyBackgroundItemView extends CardView {
   public final SkyBackgroundItemBinding binding;
   public View.OnClickListener clickListener;
   /**
    * Supplies the RotateAnimation used on the loading icon, built from
    * SkyBackgroundItemViewFactory.
    */
   public final ii.i_2 loadingAnimation$delegate;
   public boolean loading;
   public PhotoBackground photoBackground;
   public boolean itemSelected;

   public SkyBackgroundItemView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(context).inflate(R.layout.sky_background_item_view, this);
      // missingId is moved to each ID just before its lookup, so when a lookup yields null the
      // exception below names exactly that ID.
      int missingId = R.id.filter;
      ImageView filter = (ImageView) ng.w_2.g(R.id.filter, this);
      if (filter != null) {
         missingId = R.id.image_view;
         ShapeableImageView imageView = (ShapeableImageView) ng.w_2.g(R.id.image_view, this);
         if (imageView != null) {
            missingId = R.id.loading;
            ImageView loadingView = (ImageView) ng.w_2.g(R.id.loading, this);
            if (loadingView != null) {
               missingId = R.id.selected_view;
               View selectedView = ng.w_2.g(R.id.selected_view, this);
               if (selectedView != null) {
                  missingId = R.id.title;
                  TextView title = (TextView) ng.w_2.g(R.id.title, this);
                  if (title != null) {
                     this.binding = new SkyBackgroundItemBinding(this, filter, imageView, loadingView, selectedView, title);
                     this.loadingAnimation$delegate = new ii.i_2<>(SkyBackgroundItemViewFactory.INSTANCE);
                     this.setCardElevation((float)this.getResources().getDimensionPixelSize(R.dimen.elevation_banner));
                     this.setRadius((float)this.getResources().getDimensionPixelSize(R.dimen.radius_6dp));
                     return;
                  }
               }
            }
         }
      }
      // Reached only when a child view is missing; for example, if only the title lookup fails,
      // the message carries the resource name of R.id.title.
      String resourceName = this.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   private final RotateAnimation getLoadingAnimation() {
      return (RotateAnimation)this.loadingAnimation$delegate.getValue();
   }

   /**
    * Must run after setPhotoBackground, because getPhotoBackground has no fallback for an unset
    * value; visibilities use 0 (VISIBLE) and 8 (GONE).
    */
   public final void bind() {
      SkyBackgroundItemBinding viewBinding = this.binding;
      ShapeableImageView imageView = viewBinding.imageView;
      vi.Intrinsics.e(imageView, "binding.imageView");
      String thumbnailUrl = this.getPhotoBackground().getThumbnailUrl();
      m4.f_2 imageLoader = rj_2.b(imageView.getContext());
      w4.g_2.a_2 requestBuilder = new w4.g_2.a_2(imageView.getContext());
      // The request carries the thumbnail URL as its data and the image view as its target before
      // it is built and handed to the object rj_2.b returns.
      requestBuilder.c = thumbnailUrl;
      requestBuilder.b(imageView);
      imageLoader.c(requestBuilder.a());
      viewBinding.title.setText((CharSequence)this.getPhotoBackground().getName());
      viewBinding.title.setSelected(this.itemSelected);
      View view = viewBinding.selectedView;
      vi.Intrinsics.e(view, "binding.selectedView");
      view.setVisibility(this.itemSelected ? 0 : 8);
      boolean showFilter;
      // The filter icon shows only for a selected tile that is not loading: selected and loading
      // shows the spinner alone, while selected and idle shows the filter icon.
      if (this.itemSelected && !this.loading) {
         showFilter = true;
      } else {
         showFilter = false;
      }

      view = viewBinding.filter;
      vi.Intrinsics.e(view, "binding.filter");
      view.setVisibility(showFilter ? 0 : 8);
      view = viewBinding.loading;
      vi.Intrinsics.e(view, "binding.loading");
      view.setVisibility(this.loading ? 0 : 8);
      // The animation starts only while loading; clearAnimation otherwise removes it once loading
      // has ended.
      if (this.loading) {
         view.startAnimation(this.getLoadingAnimation());
      } else {
         view.clearAnimation();
      }

      // The stored listener, possibly null, replaces whatever listener the card had before.
      this.setOnClickListener(this.clickListener);
   }

   public final View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   /**
    * Never returns null: if no background was set, it calls Intrinsics.l and then throws.
    */
   public final PhotoBackground getPhotoBackground() {
      PhotoBackground background = this.photoBackground;
      if (background != null) {
         return background;
      } else {
         vi.Intrinsics.l("photoBackground");
         throw null;
      }
   }

   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
   }

   public final void setItemSelected(boolean itemSelected) {
      this.itemSelected = itemSelected;
   }

   public final void setLoading(boolean loading) {
      this.loading = loading;
   }

   public final void setPhotoBackground(PhotoBackground photoBackground) {
      vi.Intrinsics.f(photoBackground, "<set-?>");
      this.photoBackground = photoBackground;
   }
}

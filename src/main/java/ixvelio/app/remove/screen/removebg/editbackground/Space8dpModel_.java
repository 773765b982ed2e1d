/*
 * Epoxy model for a spacer that holds no data. It builds a Space8dpView in code with wrap-content
 * size and has nothing to copy onto it, so bind, unbind and e do nothing beyond casting. Two
 * instances are equal whenever the base model's equals agrees, and the hash comes from the base
 * hash alone.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class Space8dpModel_ extends com.airbnb.epoxy.t_2 implements GeneratedModel {
   @Override
   public final void a(Object o, int position) {
      Space8dpView view = (Space8dpView)o;
      this.u(position, "The model was changed between being added to the controller and being bound.");
   }

   @Override
   public final View buildView(ViewGroup parent) {
      View view = new Space8dpView(parent.getContext());
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
      return view;
   }

   @Override
   public final void b(int position, Object o) {
      Space8dpView view = (Space8dpView)o;
      this.u(position, "The model was changed during the bind call.");
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.c(controller);
      // There are no required fields, so unlike PhotoItemViewModel nothing is checked after
      // adding.
      this.addWithDebugValidation(controller);
   }

   @Override
   public final void unbind(Object o) {
      Space8dpView view = (Space8dpView)o;
   }

   @Override
   public final void e(EpoxyModel previousModel, Object o) {
      Space8dpView view = (Space8dpView)o;
      if (previousModel instanceof Space8dpModel_) {
         Space8dpModel_ previous = (Space8dpModel_)previousModel;
      }

   }

   @Override
   public final void bind(Object o) {
      Space8dpView view = (Space8dpView)o;
   }

   @Override
   public final int getDefaultLayout() {
      // The view is built in buildView, so asking for a layout resource always throws.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final int j(int totalSpanCount) {
      return totalSpanCount;
   }

   @Override
   public final int getViewType() {
      return 0;
   }

   @Override
   public final EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final boolean equals(Object that) {
      if (that == this) {
         return true;
      } else if (!(that instanceof Space8dpModel_)) {
         return false;
      } else if (!super.equals(that)) {
         return false;
      } else {
         Space8dpModel_ other = (Space8dpModel_)that;
         // There are no fields to compare, so passing super.equals is enough.
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode();
      // The four zero terms add nothing, but each multiplies by 31, so a base hash h becomes
      // h*31^4. For example, h = 1 gives 923521, and larger values wrap on int overflow.
      return (((result * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
   }

   @Override
   public final String toString() {
      return "Space8dpModel_{}" + super.toString();
   }
}

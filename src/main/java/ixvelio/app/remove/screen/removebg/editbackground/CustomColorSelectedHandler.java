/*
 * Takes a hex color from the color picker, prefixes it with '#', and makes it the selected
 * background in the edit background view model. It appends the color to the first color category
 * in the current UI state, runs the list through distinct, and puts the updated category into a
 * copy of the category list at the same index. It then writes the new list and the selected pair
 * into the state flow with a compareAndSet loop and records a history step. If the state has no
 * category list, or the list has no color category, nothing changes.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import collections.CollectionUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CustomColorSelectedHandler extends Lambda implements Function1 {
   public final EditBackgroundFragment fragment;

   public CustomColorSelectedHandler(EditBackgroundFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object _colorHex) {
      String colorHex = (String)_colorHex;
      Intrinsics.checkNotNullParameter(colorHex, "colorHex");
      int tabIndex = EditBackgroundFragment.DEFAULT_TAB_INDEX;
      EditBackgroundViewModel viewModel = this.fragment.getViewModel();
      // The picker's value comes in without the leading '#'. For example, "FF0000" becomes
      // "#FF0000", and this full form is what goes into the category and the selection.
      String fullColorHex = "#".concat(colorHex);
      viewModel.getClass();
      Intrinsics.checkNotNullParameter(fullColorHex, "colorHex");
      MutableStateFlow state = viewModel.state;
      List<BackgroundCategory> backgroundTypes = ((EditBackgroundUiModel)state.getValue()).backgroundTypes;
      if (backgroundTypes != null) {
         Iterable<BackgroundCategory> iterable = (Iterable)backgroundTypes;
         ArrayList colorCategories = new ArrayList<>();

         for(Object item : iterable) {
            if (item instanceof BackgroundCategory.ColorBackgroundCategory) {
               colorCategories.add(item);
            }
         }

         // Only the first color category is updated, even if the list holds several.
         BackgroundCategory.ColorBackgroundCategory category = (BackgroundCategory.ColorBackgroundCategory)CollectionUtils.firstOrNull(colorCategories);
         if (category != null) {
            // category was taken from backgroundTypes itself, so indexOf finds a match and never
            // returns -1 here.
            int index = backgroundTypes.indexOf(category);
            ArrayList colors = CollectionUtils.toMutableList((Collection)category.colors);
            colors.add(fullColorHex);
            List distinctColors = CollectionUtils.distinct(colors);
            String name = category.name;
            Intrinsics.checkNotNullParameter(name, "name");
            BackgroundCategory.ColorBackgroundCategory updatedCategory = new BackgroundCategory.ColorBackgroundCategory(name, distinctColors);
            // A mutable copy of the category list is edited, and only that copy goes into the new
            // state.
            ArrayList colorbkg = CollectionUtils.toMutableList((Collection)backgroundTypes);
            colorbkg.set(index, updatedCategory);

            Object value;
            // If another writer changes the state between getValue and compareAndSet, the copy is
            // rebuilt from the fresh value and tried again. Only the list and selection arguments
            // carry new values.
            do {
               value = state.getValue();
            } while(!state.compareAndSet(value, EditBackgroundUiModel.copy((EditBackgroundUiModel)value, null, colorbkg, 0, new Pair<>(updatedCategory, fullColorHex), 0.0F, 0.0F, null, null, false, null, 1013)));

            // pushHistory runs only on the path where a color category was found and the state was
            // written.
            viewModel.pushHistory();
         }
      }

      return Unit.INSTANCE;
   }
}

package epoxymodels;

/** The epoxy model of a tool tile in the home screen's tools sheet: the same model as the grid's, under the sheet's name. */
public final class ServiceBottomSheetEpoxyModel_ extends ServiceViewModel_ {
}

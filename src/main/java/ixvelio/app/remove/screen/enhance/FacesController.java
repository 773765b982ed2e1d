package ixvelio.app.remove.screen.enhance;

import android.content.Context;
import android.view.View;

import callbacks.OnFaceClickHandler;
import callbacks.OnImageClickHandler;

import cm.EnhanceViewModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.google.android.gms.internal.ads.lf0;

import dm.AdditionalFaceEpoxyModel;
import dm.AdditionalFaceHolder;

import kotlin.Pair;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptyList;

import ixvelio.app.remove.R;

import vi.Intrinsics;

/**
 * Builds the face strip: an optional entry for the original image, then one entry per additional
 * face. At most one entry is marked selected, the one whose id matches selectedFaceId.
 */
public final class FacesController extends EpoxyController {
    // Face id used for the entry showing the original image
    private static final int IMAGE_ID = -1000;
    public static final Companion Companion = new Companion();
    private List<EnhanceViewModel.Face> additionalFaces;
    private final Context context;
    private String imageId;
    private FaceListener listener;
    private String originalImage;
    private boolean selectable;
    private Integer selectedFaceId;
    private int selectedModel;

    public FacesController(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.selectable = true;
        this.additionalFaces = EmptyList.INSTANCE;
        // The image entry's model id is a random UUID rather than a face id, so it cannot collide
        // with the ids of the face entries.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        this.imageId = uuid;
        // The image entry starts out selected.
        this.selectedFaceId = Integer.valueOf(IMAGE_ID);
    }

    // Entry points used by the click handler classes
    public static void handleFaceClick(FacesController controller, AdditionalFaceEpoxyModel model, AdditionalFaceHolder.Holder holder, View view, int i) {
        buildModels$lambda$5$lambda$4(controller, model, holder, view, i);
    }

    public static void handleImageClick(FacesController controller, AdditionalFaceEpoxyModel model, AdditionalFaceHolder.Holder holder, View view, int i) {
        buildModels$lambda$1$lambda$0(controller, model, holder, view, i);
    }

    /**
     * A tap on the image entry is ignored while it is already selected or the controller is not
     * selectable. Otherwise it becomes the selection, the listener hears onSelectionCleared and
     * the models are rebuilt.
     */
    private static final void buildModels$lambda$1$lambda$0(FacesController this$0, AdditionalFaceEpoxyModel model, AdditionalFaceHolder.Holder holder, View view, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Integer num = this$0.selectedFaceId;
        if ((num != null && num.intValue() == IMAGE_ID) || !this$0.selectable) {
            return;
        }
        this$0.selectedFaceId = Integer.valueOf(IMAGE_ID);
        FaceListener faceListener = this$0.listener;
        if (faceListener != null) {
            faceListener.onSelectionCleared();
        }
        this$0.requestModelBuild();
        new lf0("EDITOR_ENHANCE_CLICK_IMAGE").j();
    }

    /**
     * While the controller is not selectable, every face tap is ignored. A tap on an unselectable
     * face reports onUnselectableFaceTapped and keeps the current selection. Tapping the face that
     * is already selected does nothing.
     */
    private static final void buildModels$lambda$5$lambda$4(FacesController this$0, AdditionalFaceEpoxyModel faceModel, AdditionalFaceHolder.Holder holder, View view, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!this$0.selectable) {
            return;
        }
        if (faceModel.selectable) {
            Integer num = this$0.selectedFaceId;
            int clickedFaceId = faceModel.faceId;
            if (num == null || num.intValue() != clickedFaceId) {
                // The id is stored even when no face in additionalFaces carries it, but the
                // listener is told only when one does.
                this$0.selectedFaceId = Integer.valueOf(faceModel.faceId);
                Iterator<EnhanceViewModel.Face> it = this$0.additionalFaces.iterator();
                EnhanceViewModel.Face match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    } else {
                        match = it.next();
                        if (match.id == faceModel.faceId) {
                            break;
                        }
                    }
                }
                if (match != null) {
                    FaceListener faceListener = this$0.listener;
                    if (faceListener != null) {
                        faceListener.onFaceSelected(faceModel.faceId);
                    }
                }
                this$0.requestModelBuild();
                int faceId = faceModel.faceId;
                int selectedModel = this$0.selectedModel;
                lf0 event = new lf0("EDITOR_ENHANCE_CLICK_FACE");
                // This is the same event as for an unselectable face, carrying the tapped face id
                // and the current model.
                event.g(androidx.activity.o_2.f(new Pair("face_id", Integer.valueOf(faceId)), new Pair("model", Integer.valueOf(selectedModel))));
                event.j();
                return;
            }
            return;
        }
        FaceListener faceListener = this$0.listener;
        if (faceListener != null) {
            faceListener.onUnselectableFaceTapped();
        }
        int faceId = faceModel.faceId;
        int selectedModel = this$0.selectedModel;
        lf0 event = new lf0("EDITOR_ENHANCE_CLICK_FACE");
        event.g(androidx.activity.o_2.f(new Pair("face_id", Integer.valueOf(faceId)), new Pair("model", Integer.valueOf(selectedModel))));
        event.j();
    }

    @Override
    public void buildModels() {
        String str = this.originalImage;
        // No image entry is built while originalImage is null.
        if (str != null) {
            AdditionalFaceEpoxyModel imageModel = new AdditionalFaceEpoxyModel();
            imageModel.id("AdditionalFaceEpoxyModel", this.imageId);
            // Epoxy checks in onMutation() that a model is not changed after it has been added, so
            // every field is set before addInternal.
            imageModel.onMutation();
            imageModel.faceImage = null;
            imageModel.onMutation();
            imageModel.faceId = IMAGE_ID;
            imageModel.onMutation();
            imageModel.originalImage = str;
            String string = this.context.getString(R.string.editor_enhance_subtitle_image);
            imageModel.onMutation();
            imageModel.subtitle = string;
            Integer num = this.selectedFaceId;
            boolean selected = num != null && IMAGE_ID == num.intValue();
            imageModel.onMutation();
            imageModel.selected = selected;
            imageModel.onMutation();
            imageModel.selectable = true;
            OnImageClickHandler imageClickHandler = new OnImageClickHandler(this);
            imageModel.onMutation();
            imageModel.clickListener = new WrappedEpoxyModelClickListener<>(imageClickHandler);
            add(imageModel);
            imageModel.addWithDebugValidation(this);
        }
        for (EnhanceViewModel.Face face : this.additionalFaces) {
            AdditionalFaceEpoxyModel faceModel = new AdditionalFaceEpoxyModel();
            // Face ids become model ids, so they must be unique within additionalFaces.
            faceModel.id("AdditionalFaceEpoxyModel", String.valueOf(face.id));
            faceModel.onMutation();
            int faceId = face.id;
            faceModel.faceId = faceId;
            faceModel.onMutation();
            faceModel.faceImage = face.imageUrl;
            faceModel.onMutation();
            faceModel.originalImage = null;
            // Subtitle numbering starts at one: face id 0 is shown as 1, and id 4 as 5.
            String string2 = this.context.getString(R.string.editor_enhance_subtitle_face, Integer.valueOf(faceId + 1));
            faceModel.onMutation();
            faceModel.subtitle = string2;
            Integer num2 = this.selectedFaceId;
            boolean selected = num2 != null && faceId == num2.intValue();
            faceModel.onMutation();
            faceModel.selected = selected;
            faceModel.onMutation();
            faceModel.selectable = face.selectable;
            OnFaceClickHandler faceClickHandler = new OnFaceClickHandler(this, 6);
            faceModel.onMutation();
            faceModel.clickListener = new WrappedEpoxyModelClickListener<>(faceClickHandler);
            add(faceModel);
            faceModel.addWithDebugValidation(this);
        }
    }

    /**
     * Drops the faces and the selection, so no entry is marked selected, while the original image
     * stays. With selectedFaceId null, a tap on the image entry selects it again.
     */
    public final void clear() {
        this.additionalFaces = EmptyList.INSTANCE;
        this.selectedFaceId = null;
        requestModelBuild();
    }

    public final List<EnhanceViewModel.Face> getAdditionalFaces() {
        return this.additionalFaces;
    }

    public final String getImageId() {
        return this.imageId;
    }

    public final FaceListener getListener() {
        return this.listener;
    }

    public final String getOriginalImage() {
        return this.originalImage;
    }

    public final boolean getSelectable() {
        return this.selectable;
    }

    public final Integer getSelectedFaceId() {
        return this.selectedFaceId;
    }

    public final int getSelectedModel() {
        return this.selectedModel;
    }

    /**
     * These setters do not rebuild the models. Call requestModelBuild afterwards for a change to
     * show.
     */
    public final void setAdditionalFaces(List<EnhanceViewModel.Face> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.additionalFaces = list;
    }

    public final void setImageId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.imageId = str;
    }

    public final void setListener(FaceListener faceListener) {
        this.listener = faceListener;
    }

    /**
     * A new image gets a fresh model id, so Epoxy treats its entry as a new item instead of an
     * update of the old one.
     */
    public final void setOriginalImage(String str) {
        this.originalImage = str;
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        this.imageId = uuid;
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public final void setSelectedFaceId(Integer num) {
        this.selectedFaceId = num;
    }

    public final void setSelectedModel(int i) {
        this.selectedModel = i;
    }

    public interface FaceListener {
        void onFaceSelected(int i);

        void onSelectionCleared();

        void onUnselectableFaceTapped();
    }

    public static final class Companion {}
}

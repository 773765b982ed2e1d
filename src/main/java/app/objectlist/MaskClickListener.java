/*
 * Click handler for one row of the object list: it flips the selection of that row's detected
 * object in the adapter and reports the mask id and new selection to the adapter's selection
 * listener, if one is set.
 */
package app.objectlist;

import android.view.View;

import ixvelio.app.remove.network.model.DetectObjectModel;

public final class MaskClickListener implements View.OnClickListener {
    public final ObjectListAdapter adapter;
    public final DetectObjectModel obj;
    public final int position;

    public MaskClickListener(ObjectListAdapter objectListAdapter, DetectObjectModel detectObjectModel, int i) {
        this.adapter = objectListAdapter;
        this.obj = detectObjectModel;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ObjectListAdapter objectListAdapter = this.adapter;
        vi.j_2.f(objectListAdapter, "this$0");
        DetectObjectModel detectObjectModel = this.obj;
        vi.j_2.f(detectObjectModel, "$obj");
        // Removed objects can no longer be toggled
        if (!objectListAdapter.removedIds.contains(detectObjectModel.getRequiredMaskId())) {
            // The new value is read from objects at the stored position, while the update goes by
            // mask id, so position must still point at this same object when the click arrives.
            boolean z = !objectListAdapter.objects.get(this.position).isSelected();
            objectListAdapter.setObjectSelected(detectObjectModel.getRequiredMaskId(), z);
            ui.p binaryFunction = objectListAdapter.selectionListener;
            if (binaryFunction != null) {
                binaryFunction.n(detectObjectModel.getRequiredMaskId(), Boolean.valueOf(z));
            }
        }
    }
}

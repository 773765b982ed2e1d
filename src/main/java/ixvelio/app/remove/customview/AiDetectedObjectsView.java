package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.objectlist.ObjectListAdapter;
import app.remove.editor.OtherTabClickCallback;
import app.remove.editor.PeopleTabClickCallback;
import app.remove.listener.ViewClickHandler;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ixvelio.app.remove.R;
import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.network.model.ObjectType;

/**
 * The list of objects the AI scan found, in two tabs (people, other objects), with a select-all
 * button and a loading bar. A row tap or select-all tells the screen which mask ids changed.
 */
public final class AiDetectedObjectsView extends LinearLayout {
    public final ObjectListAdapter objectsAdapter = new ObjectListAdapter();
    public final ObjectListAdapter adapter = objectsAdapter;

    /** Every object of the last scan; the list shows those of the selected tab. */
    public final ArrayList<DetectObjectModel> detectedObjects = new ArrayList<>();

    private ObjectType shownType = ObjectType.person;

    private final View loading;

    private Function0<Unit> onObjectSelect;
    private Function2<? super List<String>, ? super Boolean, Unit> onPeopleSelect;
    private Function2<? super List<String>, ? super Boolean, Unit> onOtherSelect;

    /** Told the shown ids and the new state when select-all is tapped (or a row): the shown tab's listener gets them. */
    public ui.p<List<String>, Boolean, Unit> onSelectionChanged = (ids, checked) -> {
        Function2<? super List<String>, ? super Boolean, Unit> listener = shownType == ObjectType.person ? onPeopleSelect : onOtherSelect;
        if (listener != null) {
            listener.invoke(ids, checked);
        }
        if (onObjectSelect != null) {
            onObjectSelect.invoke();
        }
        return Unit.INSTANCE;
    };

    public AiDetectedObjectsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.ai_detected_objects_view, this);
        loading = findViewById(R.id.loading);
        RecyclerView list = findViewById(R.id.rv_objects);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(objectsAdapter);
        objectsAdapter.selectionListener = (maskId, selected) -> onSelectionChanged.n(Collections.singletonList(maskId), selected);
        findViewById(R.id.select_all).setOnClickListener(new ViewClickHandler(this, 1));
        TabLayout tabs = findViewById(R.id.tab_layout);
        tabs.addOnTabSelectedListener(new app.remove.listeners.AiTabSelectListener(this));
    }

    /** The people tab's callback (an event on the editor screen). */
    public Function0<Unit> getOnPeopleSelect() {
        return getContext() instanceof RemoveObjectActivity ? new PeopleTabClickCallback((RemoveObjectActivity) getContext()) : null;
    }

    /** The other-objects tab's callback (an event on the editor screen). */
    public Function0<Unit> getOnOtherSelect() {
        return getContext() instanceof RemoveObjectActivity ? new OtherTabClickCallback((RemoveObjectActivity) getContext()) : null;
    }

    public void setOnObjectSelect(Function0<Unit> listener) {
        onObjectSelect = listener;
    }

    /** The row callback in the form the list's listeners call it: the id and its new state. */
    public Function2<String, Boolean, Unit> getOnObjectSelect() {
        return onObjectSelect == null ? null : (maskId, selected) -> onObjectSelect.invoke();
    }

    /** Kept for the screen's call; select-all selects only the shown tab's objects, through that tab's listener. */
    public void setOnSelectAll(Function1<? super Boolean, Unit> listener) {
    }

    public void setOnPeopleSelect(Function2<? super List<String>, ? super Boolean, Unit> listener) {
        onPeopleSelect = listener;
    }

    public void setOnOtherSelect(Function2<? super List<String>, ? super Boolean, Unit> listener) {
        onOtherSelect = listener;
    }

    public void setLoadingVisibility(boolean visible) {
        loading.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Replaces the scan's objects; the selection and removed states are kept by mask id. */
    public void setObjects(List<DetectObjectModel> objects) {
        detectedObjects.clear();
        detectedObjects.addAll(objects);
        setLoadingVisibility(false);
        showObjectsOfType(shownType);
    }

    public void clear() {
        objectsAdapter.selectedIds.clear();
        objectsAdapter.removedIds.clear();
        setObjects(new ArrayList<>());
    }

    /** Lists the objects of one kind: people, or everything else. */
    public void showObjectsOfType(ObjectType type) {
        shownType = type;
        objectsAdapter.objects.clear();
        for (DetectObjectModel model : detectedObjects) {
            if (model.isPerson() == (type == ObjectType.person)) {
                objectsAdapter.objects.add(model);
            }
        }
        refresh();
    }

    public void refresh() {
        objectsAdapter.syncRemovedState();
        objectsAdapter.syncSelectedState();
        objectsAdapter.notifyDataSetChanged();
    }

    public void refreshSelection() {
        refresh();
    }

    public void refreshSelectionState() {
        refresh();
    }
}

/*
 * Turns a tab chosen in BottomToolsView into editor panel changes on RemoveObjectActivity. b maps
 * the tab position to a ToolMode by ordinal and stores it in selectedTool. Only when the view's
 * toolSelectListener is set does it cast the view's context to the activity and switch on the
 * ordinal: 0 shows the object-detect panel and starts a scan first if the view model is not yet
 * scanned, 1 shows the manual editor, and 2 shows the one-touch view and may start a one-touch
 * scan. After the switch it refreshes the editor UI and button states.
 */
package app.remove.listeners;

import android.view.View;

import viewmodel.RemoveObjectViewModel;
import app.remove.editor.ShowScanLoadingTask;
import app.remove.editor.StartAiScanContinuation;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.pb0;
import tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.r0_2;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

import app.layout.binding.RemoveObjectBinding;

public final class BottomToolsTabListener implements TabLayout.d_2 {
    public final BottomToolsView toolsView;

    public BottomToolsTabListener(BottomToolsView tv) {
        this.toolsView = tv;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(TabLayout.f_2 tab) {
        // A null tab or null position, and on the next line a negative position, leave validPos
        // null, so nothing changes, not even selectedTool.
        Integer pos = (tab != null) ? tab.d : null;
        Integer validPos = (pos != null && pos >= 0) ? pos : null;
        if (validPos != null) {
            int p = ((Number) validPos).intValue();

            // The position must be a valid ToolMode ordinal: position 2 picks values()[2], and a
            // position at or past the number of constants throws ArrayIndexOutOfBoundsException,
            // so there must be no more tabs than modes.
            BottomToolsView.ToolMode mode = BottomToolsView.ToolMode.values()[p];
            // Stored before the listener check, so selectedTool follows the tab even when no
            // toolSelectListener is set and none of the panel work below runs.
            this.toolsView.selectedTool = mode;

            // A set listener gates all the work below. That work runs on the view's context, which
            // must be a RemoveObjectActivity or the cast throws ClassCastException.
            BottomToolsView.ToolSelectListener listener = this.toolsView.toolSelectListener;
            if (listener != null) {
                RemoveObjectActivity activity = (RemoveObjectActivity) toolsView.getContext();
                int defaultIndex = RemoveObjectActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(mode, "tool");
                // ordinal() equals p here, since mode came from values()[p]. An ordinal with no
                // case below goes straight to the refresh calls.
                int ordinal = mode.ordinal();
                switch (ordinal) {
                    case 0:
                        // Runs for ordinal 0 before any panel change, whether or not a scan
                        // follows.
                        String id = activity.getSessionId();
                        new lf0("EDITOR_CLICK_AUTO_AI", id).j();
                        // When isScanned is already set, no new scan is launched and only the
                        // panels switch.
                        if (activity.getViewModel().isScanned) {
                            // activity.binding is read anew before each view access. If any read
                            // finds it null, throwUninitializedPropertyAccessException raises
                            // Kotlin's UninitializedPropertyAccessException for binding, so this
                            // whole path requires the activity's binding to be set already.
                            RemoveObjectBinding binding = activity.binding;
                            if (binding != null) {
                                View objectDetectView = binding.vObjectDetect;
                                Intrinsics.checkNotNullExpressionValue(objectDetectView, "binding.vObjectDetect");
                                // The detect panel shows while the editor and one-touch views hide.
                                objectDetectView.setVisibility(View.VISIBLE);
                                RemoveObjectBinding binding2 = activity.binding;
                                if (binding2 != null) {
                                    View editorView = binding2.vEditor;
                                    Intrinsics.checkNotNullExpressionValue(editorView, "binding.vEditor");
                                    editorView.setVisibility(View.GONE);
                                    RemoveObjectBinding binding3 = activity.binding;
                                    if (binding3 != null) {
                                        View oneTouchStateView = binding3.oneTouchStateView;
                                        Intrinsics.checkNotNullExpressionValue(oneTouchStateView, "binding.oneTouchStateView");
                                        oneTouchStateView.setVisibility(View.GONE);
                                        RemoveObjectBinding binding4 = activity.binding;
                                        if (binding4 != null) {
                                            // Set last, after the three visibility changes, in the
                                            // same order the scan branch below uses.
                                            binding4.toolStateView.setTool(BottomToolsView.ToolMode.AUTO);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            // throwUninitializedPropertyAccessException always
                                            // throws, so this throw null is never reached. The
                                            // same pair ends every null-binding branch in this
                                            // method.
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // Not scanned yet: the loading dialog with the scan message shows
                            // first, then the detect panel's own loading indicator turns on, and
                            // only then is the scan handed off.
                            String msg = activity.getString(R.string.popup_loading_scan_objects);
                            Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.popup_loading_scan_objects)");
                            activity.showLoadingDialog(msg);
                            RemoveObjectBinding binding5 = activity.binding;
                            if (binding5 != null) {
                                binding5.vObjectDetect.setLoadingVisibility(true);
                                RemoveObjectViewModel vm = activity.getViewModel();
                                // getClass() dereferences vm, so a null view model fails here
                                // before the scan task is created.
                                vm.getClass();
                                // The wall-clock start in milliseconds is widened to double and
                                // passed to StartAiScanContinuation together with the view model.
                                double start = System.currentTimeMillis();
                                // The scan task is handed to h_2.g with pb0.i(vm) and r0_2.b. The
                                // panel switch below follows this call and repeats the scanned
                                // branch's visibility changes and AUTO tool state.
                                kotlinx.coroutines.h_2.g(pb0.i(vm), r0_2.b, 0, new StartAiScanContinuation(vm, start, null), 2);
                                RemoveObjectBinding binding6 = activity.binding;
                                if (binding6 != null) {
                                    View objectDetectView2 = binding6.vObjectDetect;
                                    Intrinsics.checkNotNullExpressionValue(objectDetectView2, "binding.vObjectDetect");
                                    objectDetectView2.setVisibility(View.VISIBLE);
                                    RemoveObjectBinding binding7 = activity.binding;
                                    if (binding7 != null) {
                                        View editorView2 = binding7.vEditor;
                                        Intrinsics.checkNotNullExpressionValue(editorView2, "binding.vEditor");
                                        editorView2.setVisibility(View.GONE);
                                        RemoveObjectBinding binding8 = activity.binding;
                                        if (binding8 != null) {
                                            View oneTouchStateView2 = binding8.oneTouchStateView;
                                            Intrinsics.checkNotNullExpressionValue(oneTouchStateView2, "binding.oneTouchStateView");
                                            oneTouchStateView2.setVisibility(View.GONE);
                                            RemoveObjectBinding binding9 = activity.binding;
                                            if (binding9 != null) {
                                                binding9.toolStateView.setTool(BottomToolsView.ToolMode.AUTO);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Both ordinal 0 branches end here with the detect panel visible and the
                        // tool state AUTO.
                        break;
                    case 1:
                        String sessionId = activity.getSessionId();
                        // Ordinal 1 runs the same lf0 step with EDITOR_CLICK_MANUAL and the
                        // session id, before any view change.
                        new lf0("EDITOR_CLICK_MANUAL", sessionId).j();
                        RemoveObjectBinding binding2 = activity.binding;
                        if (binding2 != null) {
                            // Unlike ordinal 0, the tool state is set to MANUAL first, before the
                            // visibility changes.
                            binding2.toolStateView.setTool(BottomToolsView.ToolMode.MANUAL);
                            RemoveObjectBinding binding3 = activity.binding;
                            if (binding3 != null) {
                                View objectDetectView3 = binding3.vObjectDetect;
                                Intrinsics.checkNotNullExpressionValue(objectDetectView3, "binding.vObjectDetect");
                                // The detect panel and one-touch view hide and the editor shows,
                                // the reverse of ordinal 0 for the first two views.
                                objectDetectView3.setVisibility(View.GONE);
                                RemoveObjectBinding binding4 = activity.binding;
                                if (binding4 != null) {
                                    View editorView3 = binding4.vEditor;
                                    Intrinsics.checkNotNullExpressionValue(editorView3, "binding.vEditor");
                                    editorView3.setVisibility(View.VISIBLE);
                                    RemoveObjectBinding binding5 = activity.binding;
                                    if (binding5 != null) {
                                        View oneTouchStateView3 = binding5.oneTouchStateView;
                                        Intrinsics.checkNotNullExpressionValue(oneTouchStateView3, "binding.oneTouchStateView");
                                        oneTouchStateView3.setVisibility(View.GONE);
                                        // This break is the only normal exit from ordinal 1. Every
                                        // other branch throws, so control never falls through into
                                        // ordinal 2.
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    case 2:
                        // Ordinal 2 makes no lf0 call up front. It hides the detect panel and
                        // editor, shows the one-touch view and sets ONE_TOUCH before deciding on a
                        // scan.
                        RemoveObjectBinding oneTouchBinding = activity.binding;
                        if (oneTouchBinding != null) {
                            View objectDetectView4 = oneTouchBinding.vObjectDetect;
                            Intrinsics.checkNotNullExpressionValue(objectDetectView4, "binding.vObjectDetect");
                            objectDetectView4.setVisibility(View.GONE);
                            RemoveObjectBinding oneTouchBinding2 = activity.binding;
                            if (oneTouchBinding2 != null) {
                                View editorView4 = oneTouchBinding2.vEditor;
                                Intrinsics.checkNotNullExpressionValue(editorView4, "binding.vEditor");
                                editorView4.setVisibility(View.GONE);
                                RemoveObjectBinding oneTouchBinding3 = activity.binding;
                                if (oneTouchBinding3 != null) {
                                    View oneTouchStateView4 = oneTouchBinding3.oneTouchStateView;
                                    Intrinsics.checkNotNullExpressionValue(oneTouchStateView4, "binding.oneTouchStateView");
                                    oneTouchStateView4.setVisibility(View.VISIBLE);
                                    RemoveObjectBinding oneTouchBinding4 = activity.binding;
                                    if (oneTouchBinding4 != null) {
                                        oneTouchBinding4.toolStateView.setTool(BottomToolsView.ToolMode.ONE_TOUCH);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A scan starts only when the view model has no one-touch suggestion yet.
                        // With one already present, choosing the tab just switches panels.
                        if (!activity.getViewModel().hasOneTouchSuggestion) {
                            String msg2 = activity.getString(R.string.popup_loading_scan_objects);
                            Intrinsics.checkNotNullExpressionValue(msg2, "getString(R.string.popup_loading_scan_objects)");
                            // Unlike ordinal 0's direct showLoadingDialog call, the message goes
                            // through ShowScanLoadingTask passed to launchWhenStarted. That task
                            // is queued before startOneTouchScan runs.
                            dd.b_2.h(activity).launchWhenStarted(new ShowScanLoadingTask(activity, msg2, null));
                            activity.getViewModel().startOneTouchScan();
                            // This lf0 is built with the event name alone and no session id, and
                            // only when a scan was started.
                            new lf0("EDITOR_1TOUCH_LAUNCH").j();
                        }
                        break;
                }
                // Runs after any ordinal, including one with no case, as long as a
                // toolSelectListener is set.
                activity.refreshEditorUi();
                activity.updateButtonStates();
            }
        }
    }

    @Override
    public void c(TabLayout.f_2 tab) {
    }
}
